/*
 * Implements the ExternalPublicConfig data access interface on a RoomDatabase by turning each
 * method into a prepared SQLite statement. The constructor builds an insertion adapter, an update
 * adapter and a shared delete statement, all bound to the same database. Insert, update and
 * deleteAll each run their statement inside a transaction. The read maps each cursor row back into
 * an entity through its seven-argument constructor. The column order in the SQL strings must match
 * the bind indices and the cursor column names.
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

import com.quatatec.external.room.entity.ExternalPublicConfig;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPublicConfigDao_Impl implements ExternalPublicConfigDao {
  // This database owns the transactions and the statements that every method here uses.
  private final RoomDatabase __db;

  // Binds an entity's seven columns into the INSERT OR REPLACE statement, so inserting an existing
  // id overwrites that row.
  private final EntityInsertionAdapter __insertionAdapterOfExternalPublicConfig;

  // Binds the seven columns and then the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExternalPublicConfig;

  // A reusable DELETE statement; each acquire must be paired with a release so the statement can
  // be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExternalPublicConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalPublicConfig = new EntityInsertionAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExternalPublicConfig`(`id`,`dayLimit`,`intervalTime`,`delayTime`,`externalSceneHideTime`,`dayShowCount`,`insertTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPublicConfig value) {
        // The id is a boxed Long, so null is bound as SQL NULL; passing it to bindLong would unbox
        // it and throw a NullPointerException.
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
    this.__updateAdapterOfExternalPublicConfig = new EntityDeletionOrUpdateAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts the statement; the eighth placeholder
        // selects the row by its current id.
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
        // Parameter 8 repeats the id for the WHERE clause; if the id is null, `id = NULL` matches
        // no row and nothing is updated.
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
    // Every entity in the varargs array is written in one transaction; if any bind or insert
    // throws, setTransactionSuccessful is skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalPublicConfig.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExternalPublicConfig config) {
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
    // The statement is acquired before the transaction begins and released in finally after the
    // transaction ends, so it goes back to the shared slot even when execution throws.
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
  public List<ExternalPublicConfig> getExternalPublicConfig() {
    final String _sql = "SELECT * FROM ExternalPublicConfig";
    // The query has no placeholders, so it takes zero bind arguments; the pooled query is released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDayLimit = _cursor.getColumnIndexOrThrow("dayLimit");
      final int _cursorIndexOfIntervalTime = _cursor.getColumnIndexOrThrow("intervalTime");
      final int _cursorIndexOfDelayTime = _cursor.getColumnIndexOrThrow("delayTime");
      final int _cursorIndexOfExternalSceneHideTime = _cursor.getColumnIndexOrThrow("externalSceneHideTime");
      final int _cursorIndexOfDayShowCount = _cursor.getColumnIndexOrThrow("dayShowCount");
      final int _cursorIndexOfInsertTime = _cursor.getColumnIndexOrThrow("insertTime");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<ExternalPublicConfig> _result = new ArrayList<ExternalPublicConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalPublicConfig _item;
        final Long _tmpId;
        // The id is checked for NULL explicitly so that it stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The remaining columns map to primitives and are read without null checks: dayLimit,
        // intervalTime, delayTime and dayShowCount as int, externalSceneHideTime and insertTime as
        // long.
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
        _item = new ExternalPublicConfig(_tmpId,_tmpDayLimit,_tmpIntervalTime,_tmpDelayTime,_tmpExternalSceneHideTime,_tmpDayShowCount,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on both a normal return and an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
