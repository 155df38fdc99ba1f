/*
 * Carries out the SearchDao queries on a RoomDatabase. Inserts go through an entity adapter,
 * deletes go through reusable prepared statements, and getAll maps each cursor row to a new
 * SearchHistory. Every write first asserts that it is not inside a suspending transaction, then
 * runs in a Room transaction that commits only after setTransactionSuccessful. Statements borrowed
 * with acquire are always released in a finally block so the next call can reuse them.
 */
package com.quavevex.db.search.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.search.bean.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next key, while an
        // explicit uid such as 7 is stored as given. OR ABORT makes a duplicate uid throw.
        return "INSERT OR ABORT INTO `SearchHistory` (`uid`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.uid);
        // A null name binds SQL NULL, which the nullable name column accepts.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    // Shared statements are compiled once and lent out by acquire; delete rebinds its single
    // parameter on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchhistory WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchhistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistory... searchHistories) {
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction, so if the third of five rows aborts, none of the
    // five are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and name = NULL never matches, so nothing is deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so it can be
      // acquired again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which has no parameters, so it runs without any binding.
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
  public List<SearchHistory> getAll() {
    final String _sql = "SELECT * FROM searchhistory";
    // The query has zero bind arguments; the query object is pooled and handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, rather than reading from a wrong index.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistory _item;
        _item = new SearchHistory();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because uid and name map directly to SQLite types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
