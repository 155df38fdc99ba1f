/*
 * Implements the ExternalPublicConfig data access interface on top of a RoomDatabase. The
 * constructor builds three reusable statement holders (insert, update, delete-all), and each write
 * method wraps one of them in a begin/mark-successful/end transaction so that a thrown exception
 * rolls the write back. Reads run a raw query and map each cursor row, column by column, into a
 * new ExternalPublicConfig. All methods share the one database handle passed in at construction.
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

import com.quavevex.db.ex.entity.ExternalPublicConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPublicConfigDao_Impl implements ExternalPublicConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExternalPublicConfig> __insertionAdapterOfExternalPublicConfig;

  private final EntityDeletionOrUpdateAdapter<ExternalPublicConfig> __updateAdapterOfExternalPublicConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only SQL text and binding logic are set up here; the statements are compiled against the
  // database when the adapters first use them.
  public ExternalPublicConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalPublicConfig = new EntityInsertionAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExternalPublicConfig` (`id`,`dayLimit`,`intervalTime`,`delayTime`,`externalSceneHideTime`,`dayShowCount`,`insertTime`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder order must match the column list in the INSERT text: id is 1 and insertTime is
      // 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPublicConfig value) {
        // A null id is bound as SQL NULL, so SQLite can assign the key itself.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getDayLimit());
        stmt.bindLong(3, value.getIntervalTime());
        stmt.bindLong(4, value.getDelayTime());
        stmt.bindLong(5, value.getExternalSceneHideTime());
        stmt.bindLong(6, value.getDayShowCount());
        stmt.bindLong(7, value.getInsertTime());
      }
    };
    // The update statement sets every column, id included, and then matches the row by id, so it
    // needs eight bindings rather than seven.
    this.__updateAdapterOfExternalPublicConfig = new EntityDeletionOrUpdateAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ExternalPublicConfig` SET `id` = ?,`dayLimit` = ?,`intervalTime` = ?,`delayTime` = ?,`externalSceneHideTime` = ?,`dayShowCount` = ?,`insertTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPublicConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getDayLimit());
        stmt.bindLong(3, value.getIntervalTime());
        stmt.bindLong(4, value.getDelayTime());
        stmt.bindLong(5, value.getExternalSceneHideTime());
        stmt.bindLong(6, value.getDayShowCount());
        stmt.bindLong(7, value.getInsertTime());
        // The eighth placeholder is the WHERE key. With a null id, `id = NULL` is never true in
        // SQL, so such an update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalPublicConfig";
        return _query;
      }
    };
  }

  @Override
  public void insert(ExternalPublicConfig... configs) {
    // Room throws here if the call happens inside a suspending transaction, where this blocking
    // path would not join the right transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalPublicConfig.insert(configs);
      // Without marking success, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExternalPublicConfig config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExternalPublicConfig.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared holder and must be handed back after use,
    // which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after the transaction ends, even on failure, so the shared statement can be
      // reused by the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ExternalPublicConfig> getExternalPublicConfig() {
    final String _sql = "SELECT * FROM ExternalPublicConfig";
    // The query has zero bind arguments; the acquired query object comes from Room's pool and is
    // returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of silently reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLimit");
      final int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalTime");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfExternalSceneHideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "externalSceneHideTime");
      final int _cursorIndexOfDayShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayShowCount");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // Sized from the row count, so an empty table yields an empty list, never null.
      final List<ExternalPublicConfig> _result = new ArrayList<ExternalPublicConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalPublicConfig _item;
        final Long _tmpId;
        // Only id is nullable here; the remaining columns are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpDayLimit;
        _tmpDayLimit = _cursor.getInt(_cursorIndexOfDayLimit);
        final int _tmpIntervalTime;
        _tmpIntervalTime = _cursor.getInt(_cursorIndexOfIntervalTime);
        final int _tmpDelayTime;
        _tmpDelayTime = _cursor.getInt(_cursorIndexOfDelayTime);
        final long _tmpExternalSceneHideTime;
        _tmpExternalSceneHideTime = _cursor.getLong(_cursorIndexOfExternalSceneHideTime);
        final int _tmpDayShowCount;
        _tmpDayShowCount = _cursor.getInt(_cursorIndexOfDayShowCount);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        // Constructor arguments follow the table's column order, id first and insertTime last.
        _item = new ExternalPublicConfig(_tmpId,_tmpDayLimit,_tmpIntervalTime,_tmpDelayTime,_tmpExternalSceneHideTime,_tmpDayShowCount,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
