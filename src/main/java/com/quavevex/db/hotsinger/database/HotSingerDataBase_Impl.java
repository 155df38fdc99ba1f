/*
 * Opens the database behind the hotsinger table and hands out its HotSingerDao. createOpenHelper
 * builds a RoomOpenHelper delegate that creates the schema at version 1 and drops it on
 * destructive migration. It also validates the table's eleven columns on every open and relays
 * create and open events to registered callbacks. The invalidation tracker observes only
 * hotsinger, clearAllTables empties it, and hotSingerDao lazily builds one shared DAO.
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

import com.quavevex.db.hotsinger.dao.HotSingerDao;
import com.quavevex.db.hotsinger.dao.HotSingerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HotSingerDataBase_Impl extends HotSingerDataBase {
  private volatile HotSingerDao _hotSingerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This must equal version = 1 on HotSingerDataBase. RoomOpenHelper compares it with the file's
    // stored version to choose create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses an id, even after rows are deleted. All other
        // columns are nullable TEXT, matching the String fields of HotSinger.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hotsinger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `singerName` TEXT, `songId` TEXT, `singerDesc` TEXT, `singerAlbumCode` TEXT, `status` TEXT, `singerWeight` TEXT, `songNum` TEXT, `isHot` TEXT, `singerUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash passed to RoomOpenHelper below. A stored hash
        // matching neither makes Room refuse the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84d00d87d491a0abbeca150a9ee3050b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `hotsinger`");
        // Callbacks are notified once the table has already been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the callbacks both work on the
        // opened database.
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
        // Room drops its full-text sync triggers before migrating. This schema has none, so
        // hotsinger rows are untouched.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHotSinger = new HashMap<String, TableInfo.Column>(11);
        // Only id is NOT NULL, and it is primary-key position 1. The later columns pass false and
        // 0, meaning nullable and not part of the key.
        _columnsHotSinger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("singerDesc", new TableInfo.Column("singerDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("singerAlbumCode", new TableInfo.Column("singerAlbumCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("singerWeight", new TableInfo.Column("singerWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("songNum", new TableInfo.Column("songNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("isHot", new TableInfo.Column("isHot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotSinger.put("singerUrl", new TableInfo.Column("singerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotSinger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotSinger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotSinger = new TableInfo("hotsinger", _columnsHotSinger, _foreignKeysHotSinger, _indicesHotSinger);
        final TableInfo _existingHotSinger = TableInfo.read(_db, "hotsinger");
        // Any difference fails the open, for example singerName stored as NOT NULL or a column
        // missing on disk. The message shows the expected and found tables.
        if (! _infoHotSinger.equals(_existingHotSinger)) {
          return new RoomOpenHelper.ValidationResult(false, "hotsinger(com.quavevex.db.hotsinger.bean.HotSinger).\n"
                  + " Expected:\n" + _infoHotSinger + "\n"
                  + " Found:\n" + _existingHotSinger);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "84d00d87d491a0abbeca150a9ee3050b", "be6aeb43165f65997b9bc8353649e14d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only hotsinger is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hotsinger");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread, since delete, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hotsinger`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves the deletes out of the WAL into the main file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is illegal inside a transaction, so it is skipped when an outer transaction
      // outlives endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers whatever converter list HotSingerDao_Impl reports for the DAO.
    _typeConvertersMap.put(HotSingerDao.class, HotSingerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, consistent with the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public HotSingerDao hotSingerDao() {
    // Double-checked locking on a volatile field: later calls return without locking, and the
    // repeated check under the lock keeps two threads from each creating a DAO.
    if (_hotSingerDao != null) {
      return _hotSingerDao;
    } else {
      synchronized(this) {
        if(_hotSingerDao == null) {
          _hotSingerDao = new HotSingerDao_Impl(this);
        }
        return _hotSingerDao;
      }
    }
  }
}
