/*
 * Builds the SQLite open helper for the latelyhotsinger database and supplies the hooks Room calls
 * while opening it: table creation, destructive drop, schema validation and callback dispatch.
 * createOpenHelper wraps a RoomOpenHelper delegate in the helper made by the configured factory.
 * On open, the delegate stores the connection in mDatabase and starts the tracker built by
 * createInvalidationTracker. hotSingerDao lazily builds one DAO bound to this object, and
 * clearAllTables empties the single table and compacts the file. The create statement and the
 * columns expected in onValidateSchema must describe the same table, or opening an existing file
 * fails.
 */
package com.quavevex.db.hotsinger.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavevex.db.hotsinger.dao.LatelyHotSingerDao;
import com.quavevex.db.hotsinger.dao.LatelyHotSingerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LatelyHotSingerDataBase_Impl extends LatelyHotSingerDataBase {
  // Cached DAO. It is volatile so the unlocked read in hotSingerDao sees a fully built instance
  // that another thread published.
  private volatile LatelyHotSingerDao _latelyHotSingerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must equal the @Database version. The two strings passed after the
    // delegate go to RoomOpenHelper, which checks the first one against the value createAllTables
    // writes to room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL and auto-incremented; every other column is nullable TEXT, so any
        // entity field may be stored as null. IF NOT EXISTS keeps a rerun from failing on a table
        // that already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latelyhotsinger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `singerName` TEXT, `songId` TEXT, `singerDesc` TEXT, `singerAlbumCode` TEXT, `status` TEXT, `singerWeight` TEXT, `songNum` TEXT, `isHot` TEXT, `singerUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, which is overwritten rather than
        // duplicated when this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '358df9ec71be4ae2bb00dd28f0a472b2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped first and the registered callbacks are told afterwards, so they
        // learn that the data was discarded; the null check covers the case where there is no
        // callback list.
        _db.execSQL("DROP TABLE IF EXISTS `latelyhotsinger`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the registered onCreate callbacks for a newly created file, after createAllTables
        // has built the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up before the callbacks
        // run, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration runs; this database declares no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the schema the entity expects and compares it with what TableInfo.read finds in
        // the file. The Column arguments are name, type, not-null, primary-key position, default
        // and origin: id is not null at key position 1, and each TEXT column is nullable with
        // position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsLatelyHotSinger = new HashMap<String, TableInfo.Column>(11);
        _columnsLatelyHotSinger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("singerDesc", new TableInfo.Column("singerDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("singerAlbumCode", new TableInfo.Column("singerAlbumCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("singerWeight", new TableInfo.Column("singerWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("songNum", new TableInfo.Column("songNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("isHot", new TableInfo.Column("isHot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatelyHotSinger.put("singerUrl", new TableInfo.Column("singerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatelyHotSinger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatelyHotSinger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatelyHotSinger = new TableInfo("latelyhotsinger", _columnsLatelyHotSinger, _foreignKeysLatelyHotSinger, _indicesLatelyHotSinger);
        final TableInfo _existingLatelyHotSinger = TableInfo.read(_db, "latelyhotsinger");
        // Any difference, such as a column stored as INTEGER instead of TEXT, returns a failed
        // result whose message lists both schemas, and RoomOpenHelper then throws instead of
        // opening.
        if (! _infoLatelyHotSinger.equals(_existingLatelyHotSinger)) {
          return new RoomOpenHelper.ValidationResult(false, "latelyhotsinger(com.quavevex.db.hotsinger.bean.LatelyHotSinger).\n"
                  + " Expected:\n" + _infoLatelyHotSinger + "\n"
                  + " Found:\n" + _existingLatelyHotSinger);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "358df9ec71be4ae2bb00dd28f0a472b2", "8cb105d2eab9ee73eec30bab6cf02d22");
    // The helper comes from the factory held in the builder configuration, so the file name and
    // the callback above decide which file opens and how it is prepared.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and the tracker watches only
    // latelyhotsinger.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "latelyhotsinger");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, the checkpoint and VACUUM can all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through Room's own transaction methods so the delete commits as one unit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `latelyhotsinger`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the converter classes its implementation reports, which lets Room check
    // that those converters were supplied.
    _typeConvertersMap.put(LatelyHotSingerDao.class, LatelyHotSingerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so no spec classes are required and getAutoMigrations
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public LatelyHotSingerDao hotSingerDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_latelyHotSingerDao != null) {
      return _latelyHotSingerDao;
    } else {
      synchronized(this) {
        if(_latelyHotSingerDao == null) {
          _latelyHotSingerDao = new LatelyHotSingerDao_Impl(this);
        }
        return _latelyHotSingerDao;
      }
    }
  }
}
