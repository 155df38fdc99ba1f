/*
 * Persists AdShowTime records in the ad_show_time table through Room and reads one back by id and
 * date. The constructor builds a single insertion adapter that newOrUpdate reuses, and both
 * methods work against the same RoomDatabase passed in. Writes run inside a transaction. The
 * lookup binds its two arguments, runs a query and maps the first row, if any, into a new
 * AdShowTime.
 */
package com.quatatec.hulumusic.ad.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdShowTimeDao_Impl implements AdShowTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdShowTime> __insertionAdapterOfAdShowTime;

  public AdShowTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's bind fills the four placeholders in the same order as the column list in
    // createQuery, so the two must change together.
    this.__insertionAdapterOfAdShowTime = new EntityInsertionAdapter<AdShowTime>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing, which is how newOrUpdate covers both insert and update.
        return "INSERT OR REPLACE INTO `ad_show_time` (`id`,`viewCount`,`times`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdShowTime value) {
        // Null strings need bindNull, since bindString does not accept null.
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
  public void newOrUpdate(AdShowTime history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfAdShowTime.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdShowTime findByIdAndDate(String id, String date) {
    final String _sql = "SELECT * FROM ad_show_time WHERE id=? and date=?";
    // The statement comes from a shared pool sized for two arguments and goes back to it in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQL, `id=NULL` is never true, so a null id or date matches no row and the method returns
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
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final AdShowTime _result;
      // Only the first row is mapped, so if several rows share an id and date the rest are
      // ignored; with no match the result is null.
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
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
