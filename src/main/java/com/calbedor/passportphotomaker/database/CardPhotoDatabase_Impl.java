/*
 * Supplies the concrete database. createOpenHelper wires a callback that creates, drops, validates
 * and opens the card_detail table. createInvalidationTracker registers that table so LiveData
 * queries rerun on change, and cardPhotoDao lazily builds one shared DAO. On open, RoomOpenHelper
 * compares schema version 1 and the identity hash kept in room_master_table to decide whether to
 * create, migrate or reject the file.
 */
package com.calbedor.passportphotomaker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import repository.CardPhotoDao;

public final class CardPhotoDatabase_Impl extends CardPhotoDatabase {
  /**
   * volatile makes a DAO built on one thread visible to readers on the fast path in cardPhotoDao.
   */
  private volatile CardPhotoDao _cardPhotoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate must equal the @Database version, 1, or the stored schema
    // is treated as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and types here must match both the insert SQL in the DAO and the
        // expectations in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_detail` (`dbID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `nameCard` TEXT, `backgroundCard` TEXT, `width` REAL NOT NULL, `height` REAL NOT NULL, `isRecent` INTEGER NOT NULL, `isCommon` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so later opens can detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69e3c8f0a3f57c726062806e36a1e216')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `card_detail`");
        // mCallbacks is null when no callbacks were added to the builder, so every loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear of the destructive migration after card_detail has been dropped.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, so the tracker and the callbacks see
        // the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null, primary-key position (1 for dbID, 0 for the
        // others) and default value.
        final HashMap<String, TableInfo.Column> _columnsCardDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsCardDetail.put("dbID", new TableInfo.Column("dbID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("nameCard", new TableInfo.Column("nameCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("backgroundCard", new TableInfo.Column("backgroundCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("isCommon", new TableInfo.Column("isCommon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardDetail = new TableInfo("card_detail", _columnsCardDetail, _foreignKeysCardDetail, _indicesCardDetail);
        final TableInfo _existingCardDetail = TableInfo.read(db, "card_detail");
        // On a mismatch the result carries both table descriptions, and RoomOpenHelper refuses to
        // open the database.
        if (! _infoCardDetail.equals(_existingCardDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "card_detail(com.calbedor.passportphotomaker.model.CardPhoto).\n"
                  + " Expected:\n" + _infoCardDetail + "\n"
                  + " Found:\n" + _existingCardDetail);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69e3c8f0a3f57c726062806e36a1e216", "b8bb435c3038dd167242de3ad9012309");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the builder decides which SQLite helper
    // backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables or views; only card_detail is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "card_detail");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can be slow, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `card_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so WAL pages are folded into the main file.
      // VACUUM is skipped while an outer transaction is open, because SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(CardPhotoDao.class, CardPhotoDao_Impl.getConverters());
    return _typeConvertersMap;
  }

  @Override
  public CardPhotoDao cardPhotoDao() {
    // The fast path avoids the lock; the recheck under synchronized(this) ensures only one DAO is
    // ever created.
    if (_cardPhotoDao != null) {
      return _cardPhotoDao;
    } else {
      synchronized(this) {
        if(_cardPhotoDao == null) {
          _cardPhotoDao = new CardPhotoDao_Impl(this);
        }
        return _cardPhotoDao;
      }
    }
  }
}
