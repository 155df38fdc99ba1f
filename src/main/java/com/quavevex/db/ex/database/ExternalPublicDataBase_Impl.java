/*
 * Concrete Room database that creates, checks and opens the SQLite file holding the two config
 * tables, and hands out one DAO instance per table. createOpenHelper wires a RoomOpenHelper
 * delegate. Its callbacks build the schema when a file is first created, drop it on a destructive
 * migration, and compare the live tables with the expected column sets when an existing file is
 * opened. The invalidation tracker watches the same two tables, so observed queries re-run after
 * writes. clearAllTables empties both tables in one transaction, and the DAO getters lazily build
 * their implementations, passing this database to each.
 */
package com.quavevex.db.ex.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavevex.db.ex.dao.ExternalPublicConfigDao;
import com.quavevex.db.ex.dao.ExternalPublicConfigDao_Impl;
import com.quavevex.db.ex.dao.ExternalSceneConfigDao;
import com.quavevex.db.ex.dao.ExternalSceneConfigDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPublicDataBase_Impl extends ExternalPublicDataBase {
  // Filled lazily by externalPublicConfigDao(). It is volatile so that a DAO built under the lock
  // is seen fully constructed by threads that read it on the unlocked fast path.
  private volatile ExternalPublicConfigDao _externalPublicConfigDao;

  // Filled lazily by externalSceneConfigDao(), volatile for the same reason as the field above.
  private volatile ExternalSceneConfigDao _externalSceneConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 goes to the delegate. The first hash string after the delegate is the same
    // identity hash that createAllTables writes into room_master_table, and RoomOpenHelper
    // compares the stored value with it when opening an existing file. The second string is the
    // legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so a null id on insert gets a fresh
        // rowid that SQLite never reuses. Every other column is NOT NULL because the entity keeps
        // those values as primitives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPublicConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dayLimit` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `delayTime` INTEGER NOT NULL, `externalSceneHideTime` INTEGER NOT NULL, `dayShowCount` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)");
        // The primary key is the TEXT key column. String fields stay nullable, while the long, int
        // and boolean fields are NOT NULL, with isShow stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalSceneConfig` (`key` TEXT NOT NULL, `sceneCode` TEXT, `closeIsShow` TEXT, `dayStartDateTimestamp` INTEGER NOT NULL, `dayEndDateTimestamp` INTEGER NOT NULL, `isAllDay` TEXT, `isAllTime` TEXT, `sort` INTEGER NOT NULL, `timeStart` TEXT, `timeEnd` TEXT, `sceneTitle` TEXT, `sceneDesc` TEXT, `buttonName` TEXT, `sceneUrl` TEXT, `sceneImageUrl` TEXT, `marketUrl` TEXT, `isShow` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single bookkeeping row holding the identity
        // hash, which later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83af4950188308d3304ced37f35b8f6c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it falls back to a destructive migration. The tables are dropped
        // without copying their data, and registered callbacks are then told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `ExternalPublicConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalSceneConfig`");
        // mCallbacks is null when no callbacks were added to the builder, hence the guard here and
        // in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables of a new file have been created, so callbacks already see the full
        // schema and may seed rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the invalidation tracker is initialised, because the
        // tracker sets up its tracking on this connection. Callbacks run last so that they see a
        // ready database.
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
        // Drops Room's FTS content-sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to redo after migrations, because this schema declares no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of ExternalPublicConfig. Each Column lists its name, SQLite type, NOT
        // NULL flag, primary-key position (1 for id, 0 otherwise) and default value. id is the
        // only nullable column, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsExternalPublicConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsExternalPublicConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("dayLimit", new TableInfo.Column("dayLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("intervalTime", new TableInfo.Column("intervalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("externalSceneHideTime", new TableInfo.Column("externalSceneHideTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("dayShowCount", new TableInfo.Column("dayShowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPublicConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPublicConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPublicConfig = new TableInfo("ExternalPublicConfig", _columnsExternalPublicConfig, _foreignKeysExternalPublicConfig, _indicesExternalPublicConfig);
        // Reads the live table's columns, foreign keys and indices. The comparison below fails on
        // any difference; for example, a file whose table lacks insertTime yields six columns
        // against the expected seven.
        final TableInfo _existingExternalPublicConfig = TableInfo.read(_db, "ExternalPublicConfig");
        if (!_infoExternalPublicConfig.equals(_existingExternalPublicConfig)) {
          // A false result stops validation here, so ExternalSceneConfig is not checked, and Room
          // aborts the open with this Expected/Found text.
          return new RoomOpenHelper.ValidationResult(false, "ExternalPublicConfig(com.quavevex.db.ex.entity.ExternalPublicConfig).\n"
                  + " Expected:\n" + _infoExternalPublicConfig + "\n"
                  + " Found:\n" + _existingExternalPublicConfig);
        }
        // Same check for the 17 columns of ExternalSceneConfig. key is NOT NULL with primary-key
        // position 1, and isShow is checked as INTEGER because booleans are stored as 0 or 1.
        final HashMap<String, TableInfo.Column> _columnsExternalSceneConfig = new HashMap<String, TableInfo.Column>(17);
        _columnsExternalSceneConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneCode", new TableInfo.Column("sceneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("closeIsShow", new TableInfo.Column("closeIsShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("dayStartDateTimestamp", new TableInfo.Column("dayStartDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("dayEndDateTimestamp", new TableInfo.Column("dayEndDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isAllDay", new TableInfo.Column("isAllDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isAllTime", new TableInfo.Column("isAllTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("timeStart", new TableInfo.Column("timeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("timeEnd", new TableInfo.Column("timeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneTitle", new TableInfo.Column("sceneTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneDesc", new TableInfo.Column("sceneDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneUrl", new TableInfo.Column("sceneUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneImageUrl", new TableInfo.Column("sceneImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("marketUrl", new TableInfo.Column("marketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalSceneConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalSceneConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalSceneConfig = new TableInfo("ExternalSceneConfig", _columnsExternalSceneConfig, _foreignKeysExternalSceneConfig, _indicesExternalSceneConfig);
        final TableInfo _existingExternalSceneConfig = TableInfo.read(_db, "ExternalSceneConfig");
        if (! _infoExternalSceneConfig.equals(_existingExternalSceneConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalSceneConfig(com.quavevex.db.ex.entity.ExternalSceneConfig).\n"
                  + " Expected:\n" + _infoExternalSceneConfig + "\n"
                  + " Found:\n" + _existingExternalSceneConfig);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83af4950188308d3304ced37f35b8f6c", "1356a2afee590d7e62258cbb9d4af6ae");
    // Ties the callback above to the file name from the builder configuration, so the helper runs
    // it on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration. The helper it returns is what
    // getOpenHelper() later yields, for example in clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views depend on these tables. Only the
    // two named tables are tracked, and a write to either marks observers of that table as stale.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExternalPublicConfig","ExternalSceneConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so a failure in the second also rolls back the first.
      // Rows are removed, but the schema and room_master_table stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExternalPublicConfig`");
      _db.execSQL("DELETE FROM `ExternalSceneConfig`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even if a DELETE throws. If
      // setTransactionSuccessful was not reached, it rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes the emptied state into the main file before VACUUM reclaims
      // space. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while this connection is
      // still inside an outer transaction begun by a caller.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares, so Room
    // can check, when the database is built, that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExternalPublicConfigDao.class, ExternalPublicConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalSceneConfigDao.class, ExternalSceneConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ExternalPublicConfigDao externalPublicConfigDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null check
    // under the lock stops two threads that both saw null from creating two DAO instances.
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
    // Same double-checked locking as externalPublicConfigDao(), locking on this database instance.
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
