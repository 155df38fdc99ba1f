/*
 * Opens and maintains the song database. Through a RoomOpenHelper delegate it creates the
 * 40-column song table, validates an existing file column by column, and forwards create, open and
 * destructive-migration events to registered callbacks. onOpen stores the connection and starts
 * the tracker from createInvalidationTracker, which watches only song. songDao returns one shared
 * SongDao_Impl built on first use, and clearAllTables deletes every song row, checkpoints the log
 * and compacts the file. The create statement, the validation map and the entity must list the
 * same columns with the same types and nullability, or opening an existing file fails.
 */
package com.quavevex.db.song.database;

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

import com.quavevex.db.song.dao.SongDao;
import com.quavevex.db.song.dao.SongDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDataBase_Impl extends SongDataBase {
  // Holds the single DAO once built. volatile makes a write from one thread visible to the
  // unlocked read in songDao on another.
  private volatile SongDao _songDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. RoomOpenHelper receives the strings
    // after the delegate and compares the first with the value stored in room_master_table when an
    // existing file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the auto-incremented key even though it sits in the middle of the column list.
        // page and currentType are the only other NOT NULL columns, both INTEGER, so every row
        // must carry them. likedDate is a nullable INTEGER, and all remaining columns are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song` (`code` TEXT, `md5` TEXT, `songId` TEXT, `songName` TEXT, `songDesc` TEXT, `type` TEXT, `sourceSongId` TEXT, `cid` TEXT, `cCodes` TEXT, `songSingerHot` TEXT, `songSingerCode` TEXT, `songSingerName` TEXT, `songAlbumid` TEXT, `source` TEXT, `hascr` TEXT, `status` TEXT, `slyrics` TEXT, `playUrl` TEXT, `exampleUrl` TEXT, `splaybgUrl` TEXT, `scoverUrl` TEXT, `isFree` TEXT, `timelength` TEXT, `filesize` TEXT, `isFav` TEXT, `playNum` TEXT, `defaultBgCode` TEXT, `hotTag` TEXT, `tagText` TEXT, `tagTextShow` TEXT, `exampleSongCode` TEXT, `mixNum` TEXT, `cdnPre` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `likedDate` INTEGER, `categoryCode` TEXT, `total` TEXT, `page` INTEGER NOT NULL, `currentType` INTEGER NOT NULL, `auditStatus` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key makes INSERT OR REPLACE overwrite one row instead of adding a second on a
        // rerun.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bdcacc73e8c184d8ea42ecd5e5705f6a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The song table is dropped before callbacks hear onDestructiveMigration, so they see the
        // data already gone.
        _db.execSQL("DROP TABLE IF EXISTS `song`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // On first creation of the file, registered onCreate callbacks run after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is kept in mDatabase and the tracker is initialised before user
        // callbacks, so those callbacks see a database that is ready to use.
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
        // Full-text-search sync triggers are dropped before any migration; song has none, so this
        // finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized 40, one entry per column of the create statement. The Column arguments
        // are name, type, not-null, primary-key position, default and origin.
        final HashMap<String, TableInfo.Column> _columnsLocalSong = new HashMap<String, TableInfo.Column>(40);
        _columnsLocalSong.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songDesc", new TableInfo.Column("songDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("sourceSongId", new TableInfo.Column("sourceSongId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("cCodes", new TableInfo.Column("cCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songSingerHot", new TableInfo.Column("songSingerHot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songSingerCode", new TableInfo.Column("songSingerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songSingerName", new TableInfo.Column("songSingerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("songAlbumid", new TableInfo.Column("songAlbumid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("hascr", new TableInfo.Column("hascr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("slyrics", new TableInfo.Column("slyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("exampleUrl", new TableInfo.Column("exampleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("splaybgUrl", new TableInfo.Column("splaybgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("scoverUrl", new TableInfo.Column("scoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("isFree", new TableInfo.Column("isFree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("timelength", new TableInfo.Column("timelength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("filesize", new TableInfo.Column("filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("isFav", new TableInfo.Column("isFav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("playNum", new TableInfo.Column("playNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("defaultBgCode", new TableInfo.Column("defaultBgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("hotTag", new TableInfo.Column("hotTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("tagText", new TableInfo.Column("tagText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("tagTextShow", new TableInfo.Column("tagTextShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("exampleSongCode", new TableInfo.Column("exampleSongCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("mixNum", new TableInfo.Column("mixNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("cdnPre", new TableInfo.Column("cdnPre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, at position 1, and is not null.
        _columnsLocalSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // likedDate is INTEGER like id but nullable, so rows without a value still validate.
        _columnsLocalSong.put("likedDate", new TableInfo.Column("likedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // page and currentType are INTEGER and not null but sit at key position 0, so they are
        // required without being part of the key.
        _columnsLocalSong.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("currentType", new TableInfo.Column("currentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSong.put("auditStatus", new TableInfo.Column("auditStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalSong = new TableInfo("song", _columnsLocalSong, _foreignKeysLocalSong, _indicesLocalSong);
        // TableInfo.read describes the table as found in the file; the comparison below covers
        // columns, foreign keys and indices.
        final TableInfo _existingLocalSong = TableInfo.read(_db, "song");
        // A single mismatch, such as page found nullable, fails validation; the message names the
        // entity and prints both schemas, and RoomOpenHelper then throws instead of opening.
        if (! _infoLocalSong.equals(_existingLocalSong)) {
          return new RoomOpenHelper.ValidationResult(false, "song(com.quavevex.db.song.entity.LocalSong).\n"
                  + " Expected:\n" + _infoLocalSong + "\n"
                  + " Found:\n" + _existingLocalSong);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bdcacc73e8c184d8ea42ecd5e5705f6a", "e2a3c8d5d2dcf9c90653fc4a7cbd7bc4");
    // The helper comes from the factory in the builder configuration, using the configured file
    // name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The maps of shadow tables and views stay empty, so invalidations come only from writes to
    // song.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "song");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because the delete, the checkpoint and VACUUM may all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction and commits only if setTransactionSuccessful is
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `song`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint after the transaction copies write-ahead-log pages into the main file,
      // so VACUUM works on current data.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped when a caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records which converter classes SongDao_Impl reports needing, so Room can check them against
    // those supplied to the builder.
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set of auto-migration specs stays empty, and getAutoMigrations returns no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SongDao songDao() {
    // Returns the cached DAO without locking once it exists; only the first callers contend for
    // the lock.
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        // The re-check under the lock ensures that two threads arriving together create only one
        // SongDao_Impl.
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }
}
