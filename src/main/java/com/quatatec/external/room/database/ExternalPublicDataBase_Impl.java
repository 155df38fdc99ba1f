/*
 * Implements ExternalPublicDataBase on top of Room. createOpenHelper builds a RoomOpenHelper
 * delegate that creates the two tables, records the schema identity hash and checks the live
 * schema after migrations, then gives that callback to the configured SQLite helper factory.
 * createInvalidationTracker registers the same two tables so observers hear of writes to them, and
 * clearAllTables empties both in one transaction. The DAO getters lazily create one DAO per
 * database instance and pass this database to it. Table names and column sets are repeated in
 * several places here and must stay in step with each other and with the entity classes.
 */
package com.quatatec.external.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quatatec.external.room.dao.ExternalPublicConfigDao;
import com.quatatec.external.room.dao.ExternalPublicConfigDao_Impl;
import com.quatatec.external.room.dao.ExternalSceneConfigDao;
import com.quatatec.external.room.dao.ExternalSceneConfigDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPublicDataBase_Impl extends ExternalPublicDataBase {
  // Lazily created DAO; volatile so a thread that skips the synchronized block in
  // externalPublicConfigDao still sees a fully constructed instance.
  private volatile ExternalPublicConfigDao _externalPublicConfigDao;

  // Same lazy, volatile pattern as _externalPublicConfigDao, serving externalSceneConfigDao.
  private volatile ExternalSceneConfigDao _externalSceneConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4; the first string after the delegate is the identity hash that
    // createAllTables also writes into room_master_table, and RoomOpenHelper checks the stored
    // hash against these on open to catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns here must match both the entity fields and validateMigration; id has no NOT NULL
        // so it stays nullable, and AUTOINCREMENT stops SQLite from reusing the ids of deleted
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPublicConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dayLimit` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `delayTime` INTEGER NOT NULL, `externalSceneHideTime` INTEGER NOT NULL, `dayShowCount` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)");
        // key is a NOT NULL TEXT primary key, so every stored scene needs a non-null key and a
        // second row with the same key conflicts with the first; isShow is the only INTEGER column
        // among the flag-like fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalSceneConfig` (`key` TEXT NOT NULL, `sceneCode` TEXT, `closeIsShow` TEXT, `dayStartDateTimestamp` INTEGER NOT NULL, `dayEndDateTimestamp` INTEGER NOT NULL, `isAllDay` TEXT, `isAllTime` TEXT, `sort` INTEGER NOT NULL, `timeStart` TEXT, `timeEnd` TEXT, `sceneTitle` TEXT, `sceneDesc` TEXT, `buttonName` TEXT, `sceneUrl` TEXT, `sceneImageUrl` TEXT, `marketUrl` TEXT, `isShow` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // room_master_table holds the schema identity hash, and INSERT OR REPLACE with a fixed id
        // keeps it at a single row however often createAllTables runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"83af4950188308d3304ced37f35b8f6c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and leaves room_master_table, so a destructive rebuild
        // can call createAllTables again afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `ExternalPublicConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalSceneConfig`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase callbacks registered when the database was built and
        // may be null, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on this connection, and
        // registered callbacks run last so they see a database ready for queries.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, rebuilds the expected shape of each table and compares it with what the
      // live database holds; any difference throws IllegalStateException listing both, so a
      // migration that misses a column fails at open rather than at a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsExternalPublicConfig = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type, not-null and primary-key position: id is nullable with
        // position 1, while the other six are not-null with position 0, matching the CREATE TABLE
        // text.
        _columnsExternalPublicConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsExternalPublicConfig.put("dayLimit", new TableInfo.Column("dayLimit", "INTEGER", true, 0));
        _columnsExternalPublicConfig.put("intervalTime", new TableInfo.Column("intervalTime", "INTEGER", true, 0));
        _columnsExternalPublicConfig.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0));
        _columnsExternalPublicConfig.put("externalSceneHideTime", new TableInfo.Column("externalSceneHideTime", "INTEGER", true, 0));
        _columnsExternalPublicConfig.put("dayShowCount", new TableInfo.Column("dayShowCount", "INTEGER", true, 0));
        _columnsExternalPublicConfig.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0));
        // No foreign keys or indices are declared, so both expected sets are empty and an index
        // added only in SQL would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPublicConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPublicConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPublicConfig = new TableInfo("ExternalPublicConfig", _columnsExternalPublicConfig, _foreignKeysExternalPublicConfig, _indicesExternalPublicConfig);
        // TableInfo.read loads the table's actual columns, keys and indices from the open database
        // for equals() to compare.
        final TableInfo _existingExternalPublicConfig = TableInfo.read(_db, "ExternalPublicConfig");
        if (!_infoExternalPublicConfig.equals(_existingExternalPublicConfig)) {
          throw new IllegalStateException("Migration didn't properly handle ExternalPublicConfig(com.quatatec.external.room.entity.ExternalPublicConfig).\n"
                  + " Expected:\n" + _infoExternalPublicConfig + "\n"
                  + " Found:\n" + _existingExternalPublicConfig);
        }
        // Capacity 17 equals the column count; key is the only not-null TEXT column and the sole
        // primary-key part.
        final HashMap<String, TableInfo.Column> _columnsExternalSceneConfig = new HashMap<String, TableInfo.Column>(17);
        _columnsExternalSceneConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsExternalSceneConfig.put("sceneCode", new TableInfo.Column("sceneCode", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("closeIsShow", new TableInfo.Column("closeIsShow", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("dayStartDateTimestamp", new TableInfo.Column("dayStartDateTimestamp", "INTEGER", true, 0));
        _columnsExternalSceneConfig.put("dayEndDateTimestamp", new TableInfo.Column("dayEndDateTimestamp", "INTEGER", true, 0));
        _columnsExternalSceneConfig.put("isAllDay", new TableInfo.Column("isAllDay", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("isAllTime", new TableInfo.Column("isAllTime", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsExternalSceneConfig.put("timeStart", new TableInfo.Column("timeStart", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("timeEnd", new TableInfo.Column("timeEnd", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("sceneTitle", new TableInfo.Column("sceneTitle", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("sceneDesc", new TableInfo.Column("sceneDesc", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("sceneUrl", new TableInfo.Column("sceneUrl", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("sceneImageUrl", new TableInfo.Column("sceneImageUrl", "TEXT", false, 0));
        _columnsExternalSceneConfig.put("marketUrl", new TableInfo.Column("marketUrl", "TEXT", false, 0));
        // isShow is a not-null INTEGER, whereas isAllDay, isAllTime and closeIsShow are nullable
        // TEXT columns.
        _columnsExternalSceneConfig.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalSceneConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalSceneConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalSceneConfig = new TableInfo("ExternalSceneConfig", _columnsExternalSceneConfig, _foreignKeysExternalSceneConfig, _indicesExternalSceneConfig);
        final TableInfo _existingExternalSceneConfig = TableInfo.read(_db, "ExternalSceneConfig");
        if (!_infoExternalSceneConfig.equals(_existingExternalSceneConfig)) {
          throw new IllegalStateException("Migration didn't properly handle ExternalSceneConfig(com.quatatec.external.room.entity.ExternalSceneConfig).\n"
                  + " Expected:\n" + _infoExternalSceneConfig + "\n"
                  + " Found:\n" + _existingExternalSceneConfig);
        }
      }
    }, "83af4950188308d3304ced37f35b8f6c", "1356a2afee590d7e62258cbb9d4af6ae");
    // A null configuration.name gives an in-memory database; otherwise the name selects the
    // database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when the database was built supplies the concrete SQLite helper, and the
    // callback above drives creation, migration and opening.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so both maps are empty; the two names passed are the only
    // tables observers are told about and must match the CREATE TABLE names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExternalPublicConfig","ExternalSceneConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so neither table is emptied unless the other is too.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExternalPublicConfig`");
      _db.execSQL("DELETE FROM `ExternalSceneConfig`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, rolling back if setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // The checkpoint cursor is closed at once; only the side effect of copying the write-ahead
      // log into the main file matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ExternalPublicConfigDao externalPublicConfigDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (_externalPublicConfigDao != null) {
      return _externalPublicConfigDao;
    } else {
      synchronized(this) {
        if(_externalPublicConfigDao == null) {
          _externalPublicConfigDao = new ExternalPublicConfigDao_Impl(this);
        }
        return _externalPublicConfigDao;
      }
    }
  }

  @Override
  public ExternalSceneConfigDao externalSceneConfigDao() {
    // Same double-checked pattern as externalPublicConfigDao, yielding one
    // ExternalSceneConfigDao_Impl per database instance.
    if (_externalSceneConfigDao != null) {
      return _externalSceneConfigDao;
    } else {
      synchronized(this) {
        if(_externalSceneConfigDao == null) {
          _externalSceneConfigDao = new ExternalSceneConfigDao_Impl(this);
        }
        return _externalSceneConfigDao;
      }
    }
  }
}
