/*
 * Stores and reads ExternalSceneConfig rows in one SQLite table through Room. The constructor
 * builds three reusable statement helpers (insert-or-replace, update-by-key, delete-all), all
 * bound to the same RoomDatabase. Each write method wraps its helper in a begin, mark-successful,
 * end transaction, so an exception rolls back the whole call. The two queries resolve every column
 * index by name once, then rebuild each row with the entity's 17-argument constructor, turning the
 * integer isShow column back into a boolean. The column lists in the insert and update SQL must
 * stay in the same order as the bind indices 1 to 17 below.
 */
package com.quatatec.external.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatatec.external.room.entity.ExternalSceneConfig;

import java.util.ArrayList;
import java.util.List;

public final class ExternalSceneConfigDao_Impl implements ExternalSceneConfigDao {
  /**
   * Runs every statement and query in this class and owns their transactions, so all four write
   * methods go through its begin/end pair.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and rebinds it for each entity passed to either insert overload.
   */
  private final EntityInsertionAdapter<ExternalSceneConfig> __insertionAdapterOfExternalSceneConfig;

  /**
   * Its bind fills 18 placeholders: 17 SET values plus the key for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ExternalSceneConfig> __updateAdapterOfExternalSceneConfig;

  /**
   * Shared statement with no arguments; deleteAll must pair every acquire with a release or the
   * statement stays checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExternalSceneConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a new row breaks a unique or primary-key constraint,
    // SQLite deletes the existing row and inserts the new one instead of failing.
    this.__insertionAdapterOfExternalSceneConfig = new EntityInsertionAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExternalSceneConfig`(`key`,`sceneCode`,`closeIsShow`,`dayStartDateTimestamp`,`dayEndDateTimestamp`,`isAllDay`,`isAllTime`,`sort`,`timeStart`,`timeEnd`,`sceneTitle`,`sceneDesc`,`buttonName`,`sceneUrl`,`sceneImageUrl`,`marketUrl`,`isShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // The two timestamps and sort (index 8) are bound as integers with no null branch, so they
        // never reach the table as NULL through this adapter.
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
        // SQLite has no boolean column type, so isShow is stored as an integer: true binds 1 and
        // false binds 0. The readers below reverse this.
        final int _tmp;
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw and undo this statement. A row is found
    // by its current key, and the same key is written back in SET, so an update never changes
    // which key a row has.
    this.__updateAdapterOfExternalSceneConfig = new EntityDeletionOrUpdateAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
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
        // Same boolean-to-integer rule as the insert adapter, so both write paths store isShow
        // identically.
        final int _tmp;
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // Placeholder 18 feeds WHERE `key` = ?. A null key binds NULL, and `key` = NULL is never
        // true in SQL, so such an entity updates no rows and raises no error.
        if (value.getKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKey());
        }
      }
    };
    // Unconditional DELETE with no placeholders. It clears every row but leaves the table and its
    // schema in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalSceneConfig";
        return _query;
      }
    };
  }

  /**
   * All entities in the varargs array are written in one transaction. If any row throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written in
   * this call. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final ExternalSceneConfig... sceneConfigs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(sceneConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as the varargs overload, taking a List of entities instead of
   * an array.
   */
  @Override
  public void insert(final List<ExternalSceneConfig> sceneConfigs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(sceneConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, but this method discards it. Callers cannot tell a
   * successful update from a key that matched nothing.
   */
  @Override
  public void update(final ExternalSceneConfig sceneConfig) {
    __db.beginTransaction();
    try {
      __updateAdapterOfExternalSceneConfig.handle(sceneConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts. It is released in finally after
   * endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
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

  /**
   * Returns every row as a new list, which is empty rather than null when the table is empty.
   * There is no ORDER BY, so rows come back in SQLite's order, not sorted by the sort column.
   */
  @Override
  public List<ExternalSceneConfig> getExternalSceneConfig() {
    final String _sql = "SELECT * FROM ExternalSceneConfig";
    // Room pools these query objects. This one declares zero arguments and is released in finally,
    // so it is always returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up by column name once, before the loop, rather than for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of these 17
      // columns.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfSceneCode = _cursor.getColumnIndexOrThrow("sceneCode");
      final int _cursorIndexOfCloseIsShow = _cursor.getColumnIndexOrThrow("closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = _cursor.getColumnIndexOrThrow("dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = _cursor.getColumnIndexOrThrow("dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = _cursor.getColumnIndexOrThrow("isAllDay");
      final int _cursorIndexOfIsAllTime = _cursor.getColumnIndexOrThrow("isAllTime");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfTimeStart = _cursor.getColumnIndexOrThrow("timeStart");
      final int _cursorIndexOfTimeEnd = _cursor.getColumnIndexOrThrow("timeEnd");
      final int _cursorIndexOfSceneTitle = _cursor.getColumnIndexOrThrow("sceneTitle");
      final int _cursorIndexOfSceneDesc = _cursor.getColumnIndexOrThrow("sceneDesc");
      final int _cursorIndexOfButtonName = _cursor.getColumnIndexOrThrow("buttonName");
      final int _cursorIndexOfSceneUrl = _cursor.getColumnIndexOrThrow("sceneUrl");
      final int _cursorIndexOfSceneImageUrl = _cursor.getColumnIndexOrThrow("sceneImageUrl");
      final int _cursorIndexOfMarketUrl = _cursor.getColumnIndexOrThrow("marketUrl");
      final int _cursorIndexOfIsShow = _cursor.getColumnIndexOrThrow("isShow");
      // The cursor's row count is used as the initial capacity, so the list does not grow while
      // rows are added.
      final List<ExternalSceneConfig> _result = new ArrayList<ExternalSceneConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalSceneConfig _item;
        final String _tmpKey;
        // getString returns null for a NULL column, so a nullable field written through bindNull
        // reads back as null.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpSceneCode;
        _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        final String _tmpCloseIsShow;
        _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        final long _tmpDayStartDateTimestamp;
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        final String _tmpIsAllTime;
        _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        final String _tmpTimeEnd;
        _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        final String _tmpSceneTitle;
        _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        final String _tmpSceneDesc;
        _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        final String _tmpButtonName;
        _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        final String _tmpSceneUrl;
        _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        final String _tmpSceneImageUrl;
        _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        final String _tmpMarketUrl;
        _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        final boolean _tmpIsShow;
        final int _tmp;
        // Any non-zero stored value counts as shown: 1 gives true, 0 gives false, and 5 would also
        // give true.
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        _tmpIsShow = _tmp != 0;
        // Arguments are passed by position. If the constructor's parameter order changes, values
        // would land in the wrong fields without any error as long as the types still match.
        _item = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement, even if a column lookup or row read
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a config by sceneCode and returns at most one entity. A null sceneCode binds NULL,
   * and since sceneCode = NULL matches nothing in SQL, the method returns null. The double space
   * in the SQL has no effect.
   */
  @Override
  public ExternalSceneConfig getExternalSceneConfig(final String sceneCode) {
    final String _sql = "SELECT * FROM ExternalSceneConfig  WHERE sceneCode = ?";
    // Acquires a pooled query with one argument slot, which the binding below fills at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneCode);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfSceneCode = _cursor.getColumnIndexOrThrow("sceneCode");
      final int _cursorIndexOfCloseIsShow = _cursor.getColumnIndexOrThrow("closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = _cursor.getColumnIndexOrThrow("dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = _cursor.getColumnIndexOrThrow("dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = _cursor.getColumnIndexOrThrow("isAllDay");
      final int _cursorIndexOfIsAllTime = _cursor.getColumnIndexOrThrow("isAllTime");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfTimeStart = _cursor.getColumnIndexOrThrow("timeStart");
      final int _cursorIndexOfTimeEnd = _cursor.getColumnIndexOrThrow("timeEnd");
      final int _cursorIndexOfSceneTitle = _cursor.getColumnIndexOrThrow("sceneTitle");
      final int _cursorIndexOfSceneDesc = _cursor.getColumnIndexOrThrow("sceneDesc");
      final int _cursorIndexOfButtonName = _cursor.getColumnIndexOrThrow("buttonName");
      final int _cursorIndexOfSceneUrl = _cursor.getColumnIndexOrThrow("sceneUrl");
      final int _cursorIndexOfSceneImageUrl = _cursor.getColumnIndexOrThrow("sceneImageUrl");
      final int _cursorIndexOfMarketUrl = _cursor.getColumnIndexOrThrow("marketUrl");
      final int _cursorIndexOfIsShow = _cursor.getColumnIndexOrThrow("isShow");
      final ExternalSceneConfig _result;
      // Only the first row is read. If several rows share the sceneCode, which one is returned is
      // unspecified because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpSceneCode;
        _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        final String _tmpCloseIsShow;
        _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        final long _tmpDayStartDateTimestamp;
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        final String _tmpIsAllTime;
        _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        final String _tmpTimeEnd;
        _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        final String _tmpSceneTitle;
        _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        final String _tmpSceneDesc;
        _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        final String _tmpButtonName;
        _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        final String _tmpSceneUrl;
        _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        final String _tmpSceneImageUrl;
        _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        final String _tmpMarketUrl;
        _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        final boolean _tmpIsShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        _tmpIsShow = _tmp != 0;
        _result = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
      } else {
        // No matching row produces null rather than an exception, so callers must null-check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the list query: the cursor is closed first, then the pooled
      // statement is released.
      _cursor.close();
      _statement.release();
    }
  }
}
