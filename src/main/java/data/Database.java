/*
 * The signatures mirror SQLiteDatabase's update, delete, insert and query, so an implementation
 * can delegate to it with the same where-clause and args conventions.
 */
package data;

import android.content.ContentValues;
import android.database.Cursor;

public interface Database {
    int update(String table, ContentValues values, String where, String[] args);
    int delete(String table, String where, String[] args);
    void insert(String table, ContentValues values);
    Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy);

}
