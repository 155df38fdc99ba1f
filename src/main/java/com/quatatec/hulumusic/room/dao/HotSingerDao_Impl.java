/*
 * Implements HotSingerDao on a RoomDatabase, mapping each HotSinger field to a column of the
 * hotsinger table. The constructor builds three reusable pieces: an insert adapter, an update
 * adapter and a shared delete statement. The write methods run these inside a transaction that
 * commits only if no exception is thrown. The two reads follow one path: acquire a pooled query,
 * bind any argument, open a cursor, and look up every column index by name. Each row is then
 * copied into a new HotSinger, with SQL NULL kept as Java null, before the cursor is closed and
 * the query released.
 */
package com.quatatec.hulumusic.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatatec.hulumusic.room.entity.HotSinger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HotSingerDao_Impl implements HotSingerDao {
  /**
   * The database that every statement and transaction in this class runs against; it is fixed at
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes HotSinger rows with INSERT OR REPLACE and is used only by insert.
   */
  private final EntityInsertionAdapter<HotSinger> __insertionAdapterOfHotSinger;

  /**
   * Writes HotSinger rows with an UPDATE keyed on id and is used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<HotSinger> __updateAdapterOfHotSinger;

  /**
   * Compiled DELETE statement shared across deleteAll calls; it is acquired and released around
   * each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HotSingerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotSinger = new EntityInsertionAdapter<HotSinger>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved lets the
        // database choose the key when id is an integer primary key. A non-zero id is written as
        // given, and REPLACE first deletes any existing row that conflicts on that key or another
        // unique column.
        return "INSERT OR REPLACE INTO `hotsinger` (`id`,`code`,`singerName`,`songId`,`singerDesc`,`singerAlbumCode`,`status`,`singerWeight`,`songNum`,`isHot`,`singerUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotSinger value) {
        // Placeholder indexes start at 1 and follow the column list in the query, so reordering
        // the columns means renumbering every bind.
        stmt.bindLong(1, value.id);
        // Each string field is checked for null and bound as SQL NULL instead, because binding a
        // null string directly throws.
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
        // UPDATE OR ABORT stops the statement and undoes its changes if any constraint fails. A
        // HotSinger whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `hotsinger` SET `id` = ?,`code` = ?,`singerName` = ?,`songId` = ?,`singerDesc` = ?,`singerAlbumCode` = ?,`status` = ?,`singerWeight` = ?,`songNum` = ?,`isHot` = ?,`singerUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotSinger value) {
        // The id is bound twice: at 1 to set the column, and at 12 for the WHERE clause, so the
        // row is found by its current id.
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
        // Deletes every row, with no WHERE clause and no arguments, so the same compiled statement
        // serves every call.
        final String _query = "DELETE FROM hotsinger";
        return _query;
      }
    };
  }

  /**
   * All entities are written in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole batch, so either every row lands or none does.
   * An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final HotSinger... hotSingers) {
    // Room's guard against running this blocking call from a coroutine context inherited from a
    // suspending transaction that this thread is not inside; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHotSinger.insert(hotSingers);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every exit, so the transaction is committed or rolled back even when an insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Runs the keyed UPDATE for one entity inside a transaction, with the same commit-or-rollback
   * rule as insert.
   */
  @Override
  public void update(final HotSinger hotSinger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this id. The count
      // is dropped here, so a missing row is not reported to the caller.
      __updateAdapterOfHotSinger.handle(hotSinger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside a transaction, reusing the shared DELETE statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last in finally, so it returns
    // for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HotSinger> getAll() {
    final String _sql = "SELECT * FROM hotsinger";
    // Takes a pooled query object sized for 0 arguments; the finally block releases it after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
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
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<HotSinger> _result = new ArrayList<HotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotSinger _item;
        _item = new HotSinger();
        // The id column is read as an int. The string columns below are tested with isNull first,
        // so SQL NULL stays Java null rather than being read as text.
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
      // Closes the cursor and returns the query to the pool on every exit, including a throw
      // inside the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAll, filtered by code.
   */
  @Override
  public List<HotSinger> findByCode(final String code) {
    final String _sql = "SELECT * FROM hotsinger WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and code = NULL is never true in SQL, so a null argument returns
    // an empty list rather than the rows whose code is null.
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
      final List<HotSinger> _result = new ArrayList<HotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotSinger _item;
        _item = new HotSinger();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
      // The result holds every matching row in the order the database returns them, and may
      // contain none, one or several.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column binds as a long or a string, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
