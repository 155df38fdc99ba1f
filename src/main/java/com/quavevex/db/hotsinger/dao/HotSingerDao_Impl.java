/*
 * Implements HotSingerDao against a Room database backed by SQLite. Writes go through statement
 * helpers that are built once in the constructor and rebound for each call. Reads map cursor rows
 * into HotSinger objects column by column. Insert, update and deleteAll each run in their own
 * transaction, which commits only when the statement finishes without throwing. getAll and
 * findByCode borrow a pooled query, read every row into a new list, and then close the cursor and
 * return the query to the pool even when mapping fails.
 */
package com.quavevex.db.hotsinger.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.hotsinger.bean.HotSinger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method blocks the calling thread until SQLite finishes; none of them moves work to
 * another thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotSingerDao_Impl implements HotSingerDao {
  // Database that all statements, queries and transactions of this DAO go through.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity at a time into it; only insert uses
  // it.
  private final EntityInsertionAdapter<HotSinger> __insertionAdapterOfHotSinger;

  // Binds one entity into the UPDATE keyed on id and runs it; only update uses it.
  private final EntityDeletionOrUpdateAdapter<HotSinger> __updateAdapterOfHotSinger;

  // Reusable DELETE statement; acquiring and releasing it around each deleteAll lets the compiled
  // statement be reused rather than compiled again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HotSingerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotSinger = new EntityInsertionAdapter<HotSinger>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set does not
        // claim key 0; SQLite fills in a fresh rowid when id is the integer primary key. OR
        // REPLACE deletes any row that conflicts on a unique key, such as the same id, and then
        // inserts this one.
        return "INSERT OR REPLACE INTO `hotsinger` (`id`,`code`,`singerName`,`songId`,`singerDesc`,`singerAlbumCode`,`status`,`singerWeight`,`songNum`,`isHot`,`singerUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotSinger value) {
        // Positions 2 to 11 follow the column list in createQuery, so reordering either side
        // misplaces values. Each text field is checked because bindString does not accept null; a
        // null field is stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.singerName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.singerName);
        }
        if (value.songId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.songId);
        }
        if (value.singerDesc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.singerDesc);
        }
        if (value.singerAlbumCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.singerAlbumCode);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.singerWeight == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.singerWeight);
        }
        if (value.songNum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.songNum);
        }
        if (value.isHot == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isHot);
        }
        if (value.singerUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.singerUrl);
        }
      }
    };
    this.__updateAdapterOfHotSinger = new EntityDeletionOrUpdateAdapter<HotSinger>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes its changes, and the
        // exception leaves update before the transaction is marked successful.
        return "UPDATE OR ABORT `hotsinger` SET `id` = ?,`code` = ?,`singerName` = ?,`songId` = ?,`singerDesc` = ?,`singerAlbumCode` = ?,`status` = ?,`singerWeight` = ?,`songNum` = ?,`isHot` = ?,`singerUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotSinger value) {
        // id fills both SET id (position 1) and WHERE id (position 12), so the key never changes.
        // An entity with id 7 rewrites row 7; if no row 7 exists, nothing changes and no error is
        // raised.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.singerName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.singerName);
        }
        if (value.songId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.songId);
        }
        if (value.singerDesc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.singerDesc);
        }
        if (value.singerAlbumCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.singerAlbumCode);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.singerWeight == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.singerWeight);
        }
        if (value.songNum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.songNum);
        }
        if (value.isHot == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isHot);
        }
        if (value.singerUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.singerUrl);
        }
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so the one compiled statement can run again unchanged on every call.
        final String _query = "DELETE FROM hotsinger";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HotSinger... hotSinger) {
    // Room's check that this blocking call is not made on the wrong thread while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    // All entities passed in share this one transaction: if the third of three fails, the first
    // two are rolled back as well. An empty argument list commits a transaction that changes
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHotSinger.insert(hotSinger);
      // Reached only when the insert did not throw; without this call, endTransaction would roll
      // the rows back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing or rolling back according
      // to the flag above.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HotSinger hotSinger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped here, so callers cannot
      // tell whether a matching row existed.
      __updateAdapterOfHotSinger.handle(hotSinger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, so the statement is
    // not handed to another caller while it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, whatever the table holds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the next deleteAll can reuse the statement even after a failed
      // delete.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HotSinger> getAll() {
    final String _sql = "SELECT * FROM hotsinger";
    // Pooled query with zero bind arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. Each lookup throws if its column is
      // absent, so a table without singerUrl fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSingerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "singerDesc");
      final int _cursorIndexOfSingerAlbumCode = CursorUtil.getColumnIndexOrThrow(_cursor, "singerAlbumCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSingerWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "singerWeight");
      final int _cursorIndexOfSongNum = CursorUtil.getColumnIndexOrThrow(_cursor, "songNum");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfSingerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "singerUrl");
      // Sized to the row count up front; with no rows the method returns an empty list, never
      // null.
      final List<HotSinger> _result = new ArrayList<HotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotSinger _item;
        final int _tmpId;
        // The id column is read with no null check, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new HotSinger();
        _item.id = _tmpId;
        // Checking isNull first keeps SQL NULL as a Java null rather than reading the column as a
        // string.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _item.singerName = null;
        } else {
          _item.singerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _item.songId = null;
        } else {
          _item.songId = _cursor.getString(_cursorIndexOfSongId);
        }
        if (_cursor.isNull(_cursorIndexOfSingerDesc)) {
          _item.singerDesc = null;
        } else {
          _item.singerDesc = _cursor.getString(_cursorIndexOfSingerDesc);
        }
        if (_cursor.isNull(_cursorIndexOfSingerAlbumCode)) {
          _item.singerAlbumCode = null;
        } else {
          _item.singerAlbumCode = _cursor.getString(_cursorIndexOfSingerAlbumCode);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSingerWeight)) {
          _item.singerWeight = null;
        } else {
          _item.singerWeight = _cursor.getString(_cursorIndexOfSingerWeight);
        }
        if (_cursor.isNull(_cursorIndexOfSongNum)) {
          _item.songNum = null;
        } else {
          _item.songNum = _cursor.getString(_cursorIndexOfSongNum);
        }
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.isHot = null;
        } else {
          _item.isHot = _cursor.getString(_cursorIndexOfIsHot);
        }
        if (_cursor.isNull(_cursorIndexOfSingerUrl)) {
          _item.singerUrl = null;
        } else {
          _item.singerUrl = _cursor.getString(_cursorIndexOfSingerUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run in finally: the cursor is closed, and the query goes back to the pool even if a
      // column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HotSinger> findByCode(String code) {
    final String _sql = "SELECT * FROM hotsinger WHERE code = ?";
    // Pooled query with one bind argument, the code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true in SQL, so findByCode(null) returns an
    // empty list rather than rows whose code is NULL.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSingerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "singerDesc");
      final int _cursorIndexOfSingerAlbumCode = CursorUtil.getColumnIndexOrThrow(_cursor, "singerAlbumCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSingerWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "singerWeight");
      final int _cursorIndexOfSongNum = CursorUtil.getColumnIndexOrThrow(_cursor, "songNum");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfSingerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "singerUrl");
      // Uses the same row mapping as getAll; the query can match any number of rows, so the result
      // is a list.
      final List<HotSinger> _result = new ArrayList<HotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotSinger _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new HotSinger();
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _item.singerName = null;
        } else {
          _item.singerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _item.songId = null;
        } else {
          _item.songId = _cursor.getString(_cursorIndexOfSongId);
        }
        if (_cursor.isNull(_cursorIndexOfSingerDesc)) {
          _item.singerDesc = null;
        } else {
          _item.singerDesc = _cursor.getString(_cursorIndexOfSingerDesc);
        }
        if (_cursor.isNull(_cursorIndexOfSingerAlbumCode)) {
          _item.singerAlbumCode = null;
        } else {
          _item.singerAlbumCode = _cursor.getString(_cursorIndexOfSingerAlbumCode);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSingerWeight)) {
          _item.singerWeight = null;
        } else {
          _item.singerWeight = _cursor.getString(_cursorIndexOfSingerWeight);
        }
        if (_cursor.isNull(_cursorIndexOfSongNum)) {
          _item.songNum = null;
        } else {
          _item.songNum = _cursor.getString(_cursorIndexOfSongNum);
        }
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.isHot = null;
        } else {
          _item.isHot = _cursor.getString(_cursorIndexOfIsHot);
        }
        if (_cursor.isNull(_cursorIndexOfSingerUrl)) {
          _item.singerUrl = null;
        } else {
          _item.singerUrl = _cursor.getString(_cursorIndexOfSingerUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room needs no type converters here because every column maps to a string or to the int id.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
