/*
 * Opens the database that holds the ad_show_time table and hands out its AdShowTimeDao.
 * createOpenHelper wires a RoomOpenHelper delegate that does several jobs: it creates the schema
 * at version 1, drops it on destructive migration, checks on each open that the table on disk has
 * the expected columns, and forwards create and open events to registered callbacks.
 * createInvalidationTracker names the one observed table, and clearAllTables empties it.
 * adShowTimeDao lazily creates a single DAO that all callers share.
 */
package com.quavevex.db.ad.database;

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

import com.quavevex.db.ad.dao.AdShowTimeDao;
import com.quavevex.db.ad.dao.AdShowTimeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AdShowTimeDao _adShowTimeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the number RoomOpenHelper compares with the version stored in the file to
    // choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the only key, so at most one row exists per id,
        // whatever its date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_show_time` (`id` TEXT NOT NULL, `view_count` INTEGER NOT NULL, `times` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper below. On later
        // opens, a stored hash that matches neither makes Room refuse the file as a different
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f9767c0b774c2d00a20062d2f3dbd1d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ad_show_time`");
        // Callbacks run after the drop, so they see the database without the old table.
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
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both can use the open database.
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
        // Room removes its full-text sync triggers before any migration. This schema has no such
        // table, so its own data is untouched.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAdShowTime = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type, NOT NULL, position in the primary key (1 for id, 0
        // for the rest), default and origin. TableInfo.read must produce the same values for the
        // check to pass.
        _columnsAdShowTime.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdShowTime.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdShowTime.put("times", new TableInfo.Column("times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdShowTime.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdShowTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdShowTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdShowTime = new TableInfo("ad_show_time", _columnsAdShowTime, _foreignKeysAdShowTime, _indicesAdShowTime);
        final TableInfo _existingAdShowTime = TableInfo.read(_db, "ad_show_time");
        // Any difference fails validation, for example a date column stored as nullable. The
        // message includes both descriptions, and the database is not opened with a table the DAO
        // cannot map.
        if (! _infoAdShowTime.equals(_existingAdShowTime)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_show_time(com.quavevex.db.ad.entity.AdShowTime).\n"
                  + " Expected:\n" + _infoAdShowTime + "\n"
                  + " Found:\n" + _existingAdShowTime);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f9767c0b774c2d00a20062d2f3dbd1d", "d5978f80c47dd162a6522df03ad3db03");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ad_show_time is watched, with no shadow tables or views, so observers are notified only
    // for writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_show_time");
  }

  @Override
  public void clearAllTables() {
    // Room forbids this on the main thread because the delete, the checkpoint and VACUUM can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ad_show_time`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletes back into the main file before VACUUM compacts
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller holds an outer one,
      // endTransaction leaves it open and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(AdShowTimeDao.class, AdShowTimeDao_Impl.getRequiredConverters());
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
    // No auto-migrations exist, which matches the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public AdShowTimeDao adShowTimeDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock. The second null
    // check inside the lock stops two threads from each creating a DAO.
    if (_adShowTimeDao != null) {
      return _adShowTimeDao;
    } else {
      synchronized(this) {
        if(_adShowTimeDao == null) {
          _adShowTimeDao = new AdShowTimeDao_Impl(this);
        }
        return _adShowTimeDao;
      }
    }
  }
}
