/*
 * Keeps singer records in the SQLite table latelyhotsinger through Room, implementing
 * LatelyHotSingerDao with blocking calls that run on the caller's thread. The constructor builds
 * two entity adapters and two reusable delete statements, all tied to one RoomDatabase. The
 * insert, update and delete methods each wrap one statement in a transaction and return the
 * borrowed statement afterwards. The getAll and findByCode methods run a query, look up every
 * column index by name, and copy each cursor row into a new LatelyHotSinger, keeping SQL NULL as
 * Java null.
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

import com.quavevex.db.hotsinger.bean.LatelyHotSinger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction, so none of them may be called
 * from inside a coroutine-based Room transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatelyHotSingerDao_Impl implements LatelyHotSingerDao {
  // The database that all adapters and statements below are bound to; it also opens and ends the
  // transactions around each write.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a key or unique constraint is replaced
  // instead of making the insert fail.
  private final EntityInsertionAdapter<LatelyHotSinger> __insertionAdapterOfLatelyHotSinger;

  // Matches rows by id only; updating an object whose id has no row changes nothing and raises no
  // error.
  private final EntityDeletionOrUpdateAdapter<LatelyHotSinger> __updateAdapterOfLatelyHotSinger;

  // Shared statements are borrowed with acquire and must be handed back with release, which the
  // delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LatelyHotSingerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatelyHotSinger = new EntityInsertionAdapter<LatelyHotSinger>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new object whose id is still 0 is not
        // stored under key 0. An object with id 5 instead targets row 5, and OR REPLACE overwrites
        // that row.
        return "INSERT OR REPLACE INTO `latelyhotsinger` (`id`,`code`,`singerName`,`songId`,`singerDesc`,`singerAlbumCode`,`status`,`singerWeight`,`songNum`,`isHot`,`singerUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatelyHotSinger value) {
        // Parameters 1 to 11 follow the column order of the INSERT text; changing either one means
        // changing both.
        stmt.bindLong(1, value.id);
        // Android's bindString rejects null, so each nullable String column is bound as an
        // explicit NULL instead.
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
    this.__updateAdapterOfLatelyHotSinger = new EntityDeletionOrUpdateAdapter<LatelyHotSinger>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update() and rolls the change back.
        return "UPDATE OR ABORT `latelyhotsinger` SET `id` = ?,`code` = ?,`singerName` = ?,`songId` = ?,`singerDesc` = ?,`singerAlbumCode` = ?,`status` = ?,`singerWeight` = ?,`songNum` = ?,`isHot` = ?,`singerUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatelyHotSinger value) {
        // Parameter 1 sets id to the same value that parameter 12 matches on, so this adapter
        // cannot move a row to a new id.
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
        // The twelfth parameter fills the WHERE clause and uses the same id as the first.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM latelyhotsinger";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null code binds NULL, and "code = NULL" is never true in SQL, so such a call deletes
        // nothing.
        final String _query = "DELETE FROM latelyhotsinger WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LatelyHotSinger... singers) {
    __db.assertNotSuspendingTransaction();
    // All given singers are written in one transaction. If any row fails, endTransaction runs
    // without setTransactionSuccessful and none of them are kept.
    __db.beginTransaction();
    try {
      // With an empty varargs array the loop writes nothing, and an empty transaction still
      // commits.
      __insertionAdapterOfLatelyHotSinger.insert(singers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LatelyHotSinger singer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped, so callers cannot tell
      // whether a row matched.
      __updateAdapterOfLatelyHotSinger.handle(singer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next deleteAll call reuse the same compiled statement instead of
      // building a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The argument is bound before the transaction opens; see the note on the DELETE text for what
    // a null code does.
    if (code == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, which mirrors the order used by
      // deleteAll.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<LatelyHotSinger> getAll() {
    // LIMIT 0,6 means offset 0 and count 6, so only the six highest ids come back. With ids 1 to
    // 10 stored, the result is 10, 9, 8, 7, 6, 5 in that order.
    final String _sql = "SELECT * FROM latelyhotsinger ORDER BY id DESC limit 0,6";
    // The query has no parameters, hence an argument count of 0. The pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // result makes getColumnIndexOrThrow throw before any row is read.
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
      // The list is presized to the cursor's row count, at most six here. An empty table yields an
      // empty list, never null.
      final List<LatelyHotSinger> _result = new ArrayList<LatelyHotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LatelyHotSinger _item;
        _item = new LatelyHotSinger();
        // The id column is read with getInt, and the other ten columns are read as Strings.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each String column is checked with isNull first, so a stored NULL reaches the object as
        // null rather than as some cursor default.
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
      // The cursor is closed before the query object is released, on both normal return and
      // exception, so neither leaks when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LatelyHotSinger> findByCode(String code) {
    // The result is a list because nothing shown makes code unique. Every matching row is
    // returned, unordered and unlimited, unlike getAll.
    final String _sql = "SELECT * FROM latelyhotsinger WHERE code = ?";
    // One bind argument is reserved, and _argIndex 1 fills the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which matches no row, so the call returns an empty list.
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
      final List<LatelyHotSinger> _result = new ArrayList<LatelyHotSinger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LatelyHotSinger _item;
        _item = new LatelyHotSinger();
        // Rows are mapped exactly as in getAll, so any change to the columns must be made in both
        // loops.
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
      // Returns every matched row; when nothing matches, the list is empty, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is mapped directly as an int or a String, with no
  // TypeConverter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
