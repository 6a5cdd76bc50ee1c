/*
 * Maps CardPhoto objects to and from the card_detail table. insert writes one row inside a
 * transaction through an insertion adapter built once in the constructor. getAllCards and
 * getRecentCards each return LiveData that reruns its query whenever card_detail changes. Both
 * readers bind their arguments once, turn each cursor row into a new CardPhoto, and release the
 * pooled query statement only when the callable is finalized.
 */
package com.calbedor.passportphotomaker.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.CardPhoto;
import repository.CardPhotoDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardPhotoDao_Impl implements CardPhotoDao {
  // Database shared by every operation here: it runs the insert transaction, executes queries and
  // supplies the invalidation tracker that drives the LiveData results.
  public final RoomDatabase __db;

  // Holds the insert SQL and its bind logic and is reused for every insert call.
  public final EntityInsertionAdapter<CardPhoto> __insertionAdapterOfCardPhoto;

  public CardPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardPhoto = new EntityInsertionAdapter<CardPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbID of 0 into NULL, so SQLite assigns the next autoincrement key;
        // a new CardPhoto with dbID 0 gets a fresh key, while dbID 7 is stored as 7. OR ABORT
        // makes an existing dbID fail the statement with an exception.
        return "INSERT OR ABORT INTO `card_detail` (`dbID`,`id`,`nameCard`,`backgroundCard`,`width`,`height`,`isRecent`,`isCommon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardPhoto value) {
        // Bind positions are 1-based and must follow the column order written in createQuery.
        stmt.bindLong(1, value.getDbID());
        stmt.bindLong(2, value.getId());
        // A null name is stored as SQL NULL, which the nullable TEXT column accepts and the
        // readers map back to null.
        if (value.getNameCard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameCard());
        }
        if (value.getBackgroundCard() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundCard());
        }
        // Width and height are widened to double for the REAL columns; the readers narrow them
        // back with getFloat.
        stmt.bindDouble(5, value.getWidth());
        stmt.bindDouble(6, value.getHeight());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers treat any nonzero
        // value as true.
        _tmp = value.isRecent() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCommon() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // The delete-all statement is created but not kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from card_detail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CardPhoto cardPhoto) {
    // Runs on the calling thread. The builder does not allow main-thread queries, so callers must
    // already be on a worker thread such as databaseWriteExecutor.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate dbID, setTransactionSuccessful is skipped
      // and endTransaction rolls the row back.
      __insertionAdapterOfCardPhoto.insert(cardPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CardPhoto>> getAllCards() {
    // Ascending order on nameCard puts rows with a NULL name first, as SQLite does for ascending
    // sorts.
    final String _sql = "select *from card_detail order by nameCard asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again in the background whenever card_detail is invalidated while the
    // LiveData has observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"card_detail"}, false, new Callable<List<CardPhoto>>() {
      @Override
      public List<CardPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, and a missing column throws instead of
          // silently reading the wrong one.
          final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCard");
          final int _cursorIndexOfBackgroundCard = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCard");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
          final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommon");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<CardPhoto> _result = new ArrayList<CardPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardPhoto _item;
            _item = new CardPhoto();
            _item.setDbID(_cursor.getInt(_cursorIndexOfDbID));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpNameCard;
            // The explicit NULL check keeps a missing name as null on the object.
            if (_cursor.isNull(_cursorIndexOfNameCard)) {
              _tmpNameCard = null;
            } else {
              _tmpNameCard = _cursor.getString(_cursorIndexOfNameCard);
            }
            _item.setNameCard(_tmpNameCard);
            final String _tmpBackgroundCard;
            if (_cursor.isNull(_cursorIndexOfBackgroundCard)) {
              _tmpBackgroundCard = null;
            } else {
              _tmpBackgroundCard = _cursor.getString(_cursorIndexOfBackgroundCard);
            }
            _item.setBackgroundCard(_tmpBackgroundCard);
            _item.setWidth(_cursor.getFloat(_cursorIndexOfWidth));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpIsRecent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRecent);
            _tmpIsRecent = _tmp != 0;
            _item.setRecent(_tmpIsRecent);
            final boolean _tmpIsCommon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCommon);
            _tmpIsCommon = _tmp_1 != 0;
            _item.setCommon(_tmpIsCommon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, but the statement stays acquired because
          // the next invalidation reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only once this callable is garbage-collected, because
        // every rerun needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CardPhoto>> getRecentCards(boolean isRecent) {
    // true binds 1 and false binds 0, so getRecentCards(true) returns the rows stored with
    // isRecent 1. There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "select*from card_detail where isRecent= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isRecent ? 1 : 0;
    // The argument is bound once, so each returned LiveData stays tied to the flag value it was
    // created with.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"card_detail"}, false, new Callable<List<CardPhoto>>() {
      @Override
      public List<CardPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCard");
          final int _cursorIndexOfBackgroundCard = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCard");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
          final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommon");
          // Row mapping is the same as in getAllCards: NULL text stays null, and any nonzero flag
          // becomes true.
          final List<CardPhoto> _result = new ArrayList<CardPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardPhoto _item;
            _item = new CardPhoto();
            _item.setDbID(_cursor.getInt(_cursorIndexOfDbID));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpNameCard;
            if (_cursor.isNull(_cursorIndexOfNameCard)) {
              _tmpNameCard = null;
            } else {
              _tmpNameCard = _cursor.getString(_cursorIndexOfNameCard);
            }
            _item.setNameCard(_tmpNameCard);
            final String _tmpBackgroundCard;
            if (_cursor.isNull(_cursorIndexOfBackgroundCard)) {
              _tmpBackgroundCard = null;
            } else {
              _tmpBackgroundCard = _cursor.getString(_cursorIndexOfBackgroundCard);
            }
            _item.setBackgroundCard(_tmpBackgroundCard);
            _item.setWidth(_cursor.getFloat(_cursorIndexOfWidth));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpIsRecent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecent);
            _tmpIsRecent = _tmp_1 != 0;
            _item.setRecent(_tmpIsRecent);
            final boolean _tmpIsCommon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCommon);
            _tmpIsCommon = _tmp_2 != 0;
            _item.setCommon(_tmpIsCommon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters, and the database reports this empty list for it.
  public static List<Class<?>> getConverters() {
    return Collections.emptyList();
  }
}
