/*
 * Stores ExternalSceneConfig records in a SQLite table through Room and reads them back. The
 * constructor builds three reusable statement holders on one RoomDatabase: an insert-or-replace
 * adapter, an update adapter that matches rows on `key`, and a shared delete-all statement. Each
 * write method wraps its statement in a transaction on that database, so a batch either commits
 * whole or rolls back whole. The two read methods run SELECT queries through DBUtil, look up every
 * column by name, copy each row into a new ExternalSceneConfig, and then close the cursor and
 * return the pooled query object in a finally block.
 */
package com.quavevex.db.ex.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.ex.entity.ExternalSceneConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ExternalSceneConfigDao. Instances hold no row data, only the database and
 * its prepared statement holders, so every call goes straight to the table.
 */
@SuppressWarnings("unchecked")
public final class ExternalSceneConfigDao_Impl implements ExternalSceneConfigDao {
  /**
   * Shared by all three adapters and every method; each transaction is begun and ended on this
   * object.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so if a new row hits a uniqueness conflict, SQLite deletes the
   * existing row and stores the new one instead of throwing.
   */
  private final EntityInsertionAdapter<ExternalSceneConfig> __insertionAdapterOfExternalSceneConfig;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement with an exception, and a
   * config whose key matches no row changes nothing and is not inserted.
   */
  private final EntityDeletionOrUpdateAdapter<ExternalSceneConfig> __updateAdapterOfExternalSceneConfig;

  /**
   * Holds one compiled DELETE statement that deleteAll acquires and releases, so repeated calls
   * can reuse it instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; no SQL runs here, and each holder compiles its query only
   * when it is first used.
   */
  public ExternalSceneConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalSceneConfig = new EntityInsertionAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers 1 to 17 that bind fills; reordering
        // one side without the other would put values into the wrong columns.
        return "INSERT OR REPLACE INTO `ExternalSceneConfig` (`key`,`sceneCode`,`closeIsShow`,`dayStartDateTimestamp`,`dayEndDateTimestamp`,`isAllDay`,`isAllTime`,`sort`,`timeStart`,`timeEnd`,`sceneTitle`,`sceneDesc`,`buttonName`,`sceneUrl`,`sceneImageUrl`,`marketUrl`,`isShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalSceneConfig value) {
        // Every nullable String field goes through this null check, because bindString does not
        // accept null; a null field is stored as SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getSceneCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneCode());
        }
        if (value.getCloseIsShow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseIsShow());
        }
        // The two timestamps and sort are primitives, so they are bound directly with no null
        // branch.
        stmt.bindLong(4, value.getDayStartDateTimestamp());
        stmt.bindLong(5, value.getDayEndDateTimestamp());
        if (value.getIsAllDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsAllDay());
        }
        if (value.getIsAllTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsAllTime());
        }
        stmt.bindLong(8, value.getSort());
        if (value.getTimeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeStart());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeEnd());
        }
        if (value.getSceneTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSceneTitle());
        }
        if (value.getSceneDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSceneDesc());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonName());
        }
        if (value.getSceneUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSceneUrl());
        }
        if (value.getSceneImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSceneImageUrl());
        }
        if (value.getMarketUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMarketUrl());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers turn any
        // nonzero value back into true.
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.__updateAdapterOfExternalSceneConfig = new EntityDeletionOrUpdateAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 17 set every column, including `key` itself, and the 18th is the key
        // in the WHERE clause that picks which row to change.
        return "UPDATE OR ABORT `ExternalSceneConfig` SET `key` = ?,`sceneCode` = ?,`closeIsShow` = ?,`dayStartDateTimestamp` = ?,`dayEndDateTimestamp` = ?,`isAllDay` = ?,`isAllTime` = ?,`sort` = ?,`timeStart` = ?,`timeEnd` = ?,`sceneTitle` = ?,`sceneDesc` = ?,`buttonName` = ?,`sceneUrl` = ?,`sceneImageUrl` = ?,`marketUrl` = ?,`isShow` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalSceneConfig value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getSceneCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneCode());
        }
        if (value.getCloseIsShow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseIsShow());
        }
        stmt.bindLong(4, value.getDayStartDateTimestamp());
        stmt.bindLong(5, value.getDayEndDateTimestamp());
        if (value.getIsAllDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsAllDay());
        }
        if (value.getIsAllTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsAllTime());
        }
        stmt.bindLong(8, value.getSort());
        if (value.getTimeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeStart());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeEnd());
        }
        if (value.getSceneTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSceneTitle());
        }
        if (value.getSceneDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSceneDesc());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonName());
        }
        if (value.getSceneUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSceneUrl());
        }
        if (value.getSceneImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSceneImageUrl());
        }
        if (value.getMarketUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMarketUrl());
        }
        final int _tmp;
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // The key is bound a second time for the WHERE clause. If it is null, the condition `key`
        // = NULL is never true in SQL, so no row is updated and no error is raised.
        if (value.getKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ExternalSceneConfig";
        return _query;
      }
    };
  }

  /**
   * All given configs are written in one transaction, so if any single insert throws, none of them
   * are kept. An empty array commits a transaction that writes nothing.
   */
  @Override
  public void insert(final ExternalSceneConfig... config) {
    // Every method starts with this check, which stops a blocking call from running inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(config);
      // Must come before endTransaction; if an exception skips this call, endTransaction rolls
      // back everything written since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form, but for a list; the whole list commits or rolls back together.
   */
  @Override
  public void insert(final List<ExternalSceneConfig> config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the config's fields and key and runs the UPDATE once. The count of changed rows
   * is not returned, so a caller cannot tell whether a row matched.
   */
  @Override
  public void update(final ExternalSceneConfig config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExternalSceneConfig.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row. The query has no ORDER BY, so the list order is whatever SQLite yields; the
   * sort column is only copied into each item and is not used to order them here.
   */
  @Override
  public List<ExternalSceneConfig> getExternalSceneConfig() {
    final String _sql = "SELECT * FROM ExternalSceneConfig";
    // Takes a query object from Room's pool with zero arguments; it must go back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the loop below reads rows straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the loop does not depend
      // on the table's column order; a missing column throws here before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSceneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCode");
      final int _cursorIndexOfCloseIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfSceneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTitle");
      final int _cursorIndexOfSceneDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneDesc");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
      final int _cursorIndexOfSceneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUrl");
      final int _cursorIndexOfSceneImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneImageUrl");
      final int _cursorIndexOfMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "marketUrl");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<ExternalSceneConfig> _result = new ArrayList<ExternalSceneConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalSceneConfig _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpSceneCode;
        if (_cursor.isNull(_cursorIndexOfSceneCode)) {
          _tmpSceneCode = null;
        } else {
          _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        }
        final String _tmpCloseIsShow;
        if (_cursor.isNull(_cursorIndexOfCloseIsShow)) {
          _tmpCloseIsShow = null;
        } else {
          _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        }
        final long _tmpDayStartDateTimestamp;
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        }
        final String _tmpIsAllTime;
        if (_cursor.isNull(_cursorIndexOfIsAllTime)) {
          _tmpIsAllTime = null;
        } else {
          _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final String _tmpSceneTitle;
        if (_cursor.isNull(_cursorIndexOfSceneTitle)) {
          _tmpSceneTitle = null;
        } else {
          _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        }
        final String _tmpSceneDesc;
        if (_cursor.isNull(_cursorIndexOfSceneDesc)) {
          _tmpSceneDesc = null;
        } else {
          _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        }
        final String _tmpButtonName;
        if (_cursor.isNull(_cursorIndexOfButtonName)) {
          _tmpButtonName = null;
        } else {
          _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        }
        final String _tmpSceneUrl;
        if (_cursor.isNull(_cursorIndexOfSceneUrl)) {
          _tmpSceneUrl = null;
        } else {
          _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        }
        final String _tmpSceneImageUrl;
        if (_cursor.isNull(_cursorIndexOfSceneImageUrl)) {
          _tmpSceneImageUrl = null;
        } else {
          _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        }
        final String _tmpMarketUrl;
        if (_cursor.isNull(_cursorIndexOfMarketUrl)) {
          _tmpMarketUrl = null;
        } else {
          _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        }
        final boolean _tmpIsShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        // Only 0 maps to false, so a stored 2 would read back as true.
        _tmpIsShow = _tmp != 0;
        // The arguments follow the entity constructor's parameter order, the same order as the
        // INSERT columns; swapping two String fields here would compile but mix up their values.
        _item = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one config by sceneCode, or returns null when no row matches.
   */
  @Override
  public ExternalSceneConfig getExternalSceneConfig(final String scenecode) {
    // There is no LIMIT or ORDER BY, so if several rows share a sceneCode only the first the
    // cursor yields is returned, and which one that is is not fixed by the query.
    final String _sql = "SELECT * FROM ExternalSceneConfig  WHERE sceneCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scenecode is bound as NULL, and sceneCode = NULL never matches in SQL, so that call
    // always returns null, even if rows have a null sceneCode.
    if (scenecode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scenecode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as the list query; a missing column throws before any row is
      // read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSceneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCode");
      final int _cursorIndexOfCloseIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfSceneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTitle");
      final int _cursorIndexOfSceneDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneDesc");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
      final int _cursorIndexOfSceneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUrl");
      final int _cursorIndexOfSceneImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneImageUrl");
      final int _cursorIndexOfMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "marketUrl");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final ExternalSceneConfig _result;
      // Only the first row is read; any more matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpSceneCode;
        if (_cursor.isNull(_cursorIndexOfSceneCode)) {
          _tmpSceneCode = null;
        } else {
          _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        }
        final String _tmpCloseIsShow;
        if (_cursor.isNull(_cursorIndexOfCloseIsShow)) {
          _tmpCloseIsShow = null;
        } else {
          _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        }
        final long _tmpDayStartDateTimestamp;
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        }
        final String _tmpIsAllTime;
        if (_cursor.isNull(_cursorIndexOfIsAllTime)) {
          _tmpIsAllTime = null;
        } else {
          _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final String _tmpSceneTitle;
        if (_cursor.isNull(_cursorIndexOfSceneTitle)) {
          _tmpSceneTitle = null;
        } else {
          _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        }
        final String _tmpSceneDesc;
        if (_cursor.isNull(_cursorIndexOfSceneDesc)) {
          _tmpSceneDesc = null;
        } else {
          _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        }
        final String _tmpButtonName;
        if (_cursor.isNull(_cursorIndexOfButtonName)) {
          _tmpButtonName = null;
        } else {
          _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        }
        final String _tmpSceneUrl;
        if (_cursor.isNull(_cursorIndexOfSceneUrl)) {
          _tmpSceneUrl = null;
        } else {
          _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        }
        final String _tmpSceneImageUrl;
        if (_cursor.isNull(_cursorIndexOfSceneImageUrl)) {
          _tmpSceneImageUrl = null;
        } else {
          _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        }
        final String _tmpMarketUrl;
        if (_cursor.isNull(_cursorIndexOfMarketUrl)) {
          _tmpMarketUrl = null;
        } else {
          _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        }
        final boolean _tmpIsShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        // Same integer-to-boolean rule as the list query: any nonzero value is true.
        _tmpIsShow = _tmp != 0;
        _result = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when row mapping throws, so the cursor and the pooled query are always released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to String, long, int or boolean, which need no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
