/*
 * Saves and reads key-value rows of the Cache table through Room. The constructor prepares the
 * insertion adapter that newOrUpdate reuses. findById runs a one-argument pooled query and maps
 * its first row to a Cache. Both methods use the RoomDatabase passed in for transactions and
 * cursors.
 */
package com.quavevex.db.homepage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.homepage.entity.Cache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cache> __insertionAdapterOfCache;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCache = new EntityInsertionAdapter<Cache>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE is keyed on id: saving id "k" twice keeps only the second value and
        // updated_at.
        return "INSERT OR REPLACE INTO `Cache` (`id`,`value`,`updated_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cache value) {
        // Nulls are bound as SQL NULL, but all three columns are declared NOT NULL, so a null in
        // any of them makes the insert fail.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
      }
    };
  }

  @Override
  public void newOrUpdate(final Cache cache) {
    __db.assertNotSuspendingTransaction();
    // Each save is its own transaction and is rolled back if bind or insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCache.insert(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cache findById(final String id) {
    // SQLite matches table names without regard to case, so cache here finds the Cache table.
    final String _sql = "SELECT * FROM cache WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing in SQL, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final Cache _result;
      // No matching row yields null. Because id is the key, there is never more than one.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result = new Cache(_tmpId,_tmpValue,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement returns to Room's pool, even after an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
