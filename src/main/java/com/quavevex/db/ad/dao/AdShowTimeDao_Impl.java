/*
 * Stores and looks up AdShowTime rows in the ad_show_time table through Room. The constructor
 * builds one insertion adapter, whose statement and binder newOrUpdate reuses. findByIdAndDate
 * binds its two arguments into a pooled query, reads at most the first row and maps it back to an
 * AdShowTime. Both methods run on the RoomDatabase passed in, which supplies the transaction and
 * the cursor.
 */
package com.quavevex.db.ad.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.ad.entity.AdShowTime;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdShowTimeDao_Impl implements AdShowTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdShowTime> __insertionAdapterOfAdShowTime;

  public AdShowTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdShowTime = new EntityInsertionAdapter<AdShowTime>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a second save with the same id overwrite the first. Because id
        // alone is the table's key, saving id "a" for a new date replaces the row stored for the
        // old date.
        return "INSERT OR REPLACE INTO `ad_show_time` (`id`,`view_count`,`times`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdShowTime value) {
        // A null id or date is bound as NULL, but the table declares both NOT NULL, so such a row
        // makes the insert fail instead of being stored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getViewCount());
        stmt.bindLong(3, value.getTimes());
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
      }
    };
  }

  @Override
  public void newOrUpdate(final AdShowTime adShowTime) {
    // The insert runs in its own transaction, so if bind or the statement throws, it rolls back
    // and nothing is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdShowTime.insert(adShowTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdShowTime findByIdAndDate(final String id, final String date) {
    final String _sql = "SELECT * FROM ad_show_time WHERE id = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument becomes SQL NULL, and id = NULL never matches, so such a lookup returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final AdShowTime _result;
      // Since id is the key, at most one row can match. No row gives null, for example when the id
      // is stored only for another date.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new AdShowTime(_tmpId,_tmpViewCount,_tmpTimes,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
