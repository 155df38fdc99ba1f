/*
 * Stores `LocalSong` objects as rows of the SQLite table `song` through Room and reads them back,
 * mapping forty columns each way. Inserts go through an insertion adapter that binds every field
 * by position. The deletes and the favourite update each borrow a precompiled shared statement,
 * bind their arguments, run it in a transaction of its own, then hand the statement back. Reads
 * borrow a pooled query, run it to a cursor, look up each column index once by name, and copy
 * every row into a new `LocalSong`. Every data method runs synchronously against the one
 * `RoomDatabase` passed to the constructor, and each statement, query or cursor it acquires is
 * released in a finally block.
 */
package com.quavevex.db.song.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavevex.db.song.entity.LocalSong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings from the Room APIs used below; it changes nothing at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDao_Impl implements SongDao {
  // The database that every statement and query in this class runs against. It owns the connection
  // and the transaction state, so all methods of one instance share it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it turns one `LocalSong` into
  // one INSERT OR REPLACE execution.
  private final EntityInsertionAdapter<LocalSong> __insertionAdapterOfLocalSong;

  // Shared statement for the three-argument deleteAll. Each use must acquire it, bind page, type
  // and category, run it and release it, in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind deleteRecent; it takes a single argument, the category to wipe.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecent;

  // Shared statement with no arguments behind the no-argument deleteAll; the _1 suffix only keeps
  // it apart from the field used by the three-argument overload.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Shared statement behind update; it binds the new isFav value first and the code second.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared statement behind deleteLocalSongByCode; it takes one argument, the code.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalSongByCode;

  // Creates the insertion adapter and the five shared statements, each of which supplies its SQL
  // through createQuery. All of them are tied to the same database passed in here.
  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSong = new EntityInsertionAdapter<LocalSong>(__db) {
      @Override
      public String createQuery() {
        // The column list and the forty placeholders must stay in the same order as the bind
        // indexes below: placeholder n receives whatever is bound at index n. OR REPLACE makes a
        // row that clashes with an existing one on a unique or primary key constraint replace it
        // rather than fail. The 34th value, id, is wrapped in nullif(?, 0), so an id of 0 is
        // written as NULL instead of 0.
        return "INSERT OR REPLACE INTO `song` (`code`,`md5`,`songId`,`songName`,`songDesc`,`type`,`sourceSongId`,`cid`,`cCodes`,`songSingerHot`,`songSingerCode`,`songSingerName`,`songAlbumid`,`source`,`hascr`,`status`,`slyrics`,`playUrl`,`exampleUrl`,`splaybgUrl`,`scoverUrl`,`isFree`,`timelength`,`filesize`,`isFav`,`playNum`,`defaultBgCode`,`hotTag`,`tagText`,`tagTextShow`,`exampleSongCode`,`mixNum`,`cdnPre`,`id`,`likedDate`,`categoryCode`,`total`,`page`,`currentType`,`auditStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSong value) {
        // Index 1 is `code`, the column matched by update, deleteLocalSongByCode and findByCode.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // Indexes 2 to 24 follow the same null-or-string rule for md5 through filesize, each read
        // through its getter.
        if (value.getMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMd5());
        }
        if (value.getSongId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSongName());
        }
        if (value.getSongDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getSourceSongId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceSongId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCid());
        }
        if (value.getCCodes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCCodes());
        }
        if (value.getSongSingerHot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSongSingerHot());
        }
        if (value.getSongSingerCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSongSingerCode());
        }
        if (value.getSongSingerName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSongSingerName());
        }
        if (value.getSongAlbumid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSongAlbumid());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getHascr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHascr());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getSlyrics() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSlyrics());
        }
        if (value.getPlayUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlayUrl());
        }
        if (value.getExampleUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExampleUrl());
        }
        if (value.getSplaybgUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSplaybgUrl());
        }
        if (value.getScoverUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScoverUrl());
        }
        if (value.getIsFree() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsFree());
        }
        if (value.getTimelength() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTimelength());
        }
        if (value.getFilesize() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFilesize());
        }
        // isFav, mixNum, cdnPre, likedDate, categoryCode and total are read as public fields
        // rather than through getters; the binding rule is the same either way.
        if (value.isFav == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isFav);
        }
        if (value.getPlayNum() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlayNum());
        }
        if (value.getDefaultBgCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDefaultBgCode());
        }
        if (value.getHotTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHotTag());
        }
        if (value.getTagText() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTagText());
        }
        if (value.getTagTextShow() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTagTextShow());
        }
        if (value.getExampleSongCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExampleSongCode());
        }
        if (value.mixNum == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.mixNum);
        }
        if (value.cdnPre == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.cdnPre);
        }
        // id goes to the nullif(?, 0) placeholder. An id of 0 is stored as NULL. Any other id is
        // written as given and, because of OR REPLACE, overwrites an existing row with the same id
        // if that column is unique.
        stmt.bindLong(34, value.id);
        // likedDate is a boxed long. Null becomes SQL NULL, and any other value is bound as a
        // 64-bit integer, which the read methods restore with getLong.
        if (value.likedDate == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.likedDate);
        }
        // categoryCode at index 36 is the filter of the three-argument deleteAll, of deleteRecent
        // and of all three reads. A row inserted with null here is never returned or deleted by
        // any of them, because `= NULL` never matches.
        if (value.categoryCode == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.categoryCode);
        }
        if (value.total == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.total);
        }
        // page and currentType are primitive ints, so every inserted row carries a number in both
        // columns. Together with categoryCode they form the key that getSongPageList and the
        // three-argument deleteAll filter on.
        stmt.bindLong(38, value.page);
        stmt.bindLong(39, value.currentType);
        // auditStatus is the 40th and last placeholder. Adding a column means extending the column
        // list, the VALUES list, this numbering and the cursor mapping in all three reads
        // together.
        if (value.getAuditStatus() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAuditStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same WHERE clause as getSongPageList, so for equal arguments it deletes exactly
        // the rows that query would return.
        final String _query = "DELETE FROM song WHERE page = ? and currentType = ? and categoryCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the category, while findByCodeRecent returns at most 300 of them.
        final String _query = "DELETE FROM song WHERE categoryCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of every category, page and type is removed.
        final String _query = "DELETE FROM song";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on code alone, not categoryCode. A code stored under several categories
        // therefore has isFav changed in all of them at once.
        final String _query = "Update song SET isFav = ? WHERE code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalSongByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also matches code alone, so rows with that code are deleted from every category.
        final String _query = "DELETE FROM song WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocalSong... entity) {
    // Fails fast if this blocking call is made from inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    // Wrapping the loop in one transaction gives a multi-entity insert a single commit instead of
    // one commit per row.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement once, binds and executes it for each entity in
      // argument order, and releases it afterwards. Later entities with clashing keys replace
      // earlier ones.
      __insertionAdapterOfLocalSong.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception escapes. Without the setTransactionSuccessful above, ending
      // the transaction rolls its work back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(int page, int currType, String categoryCode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The matching release in the finally block
    // runs even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The arguments bind in the order of the WHERE clause. For example, deleteAll(2, 1, "x") binds
    // 2, 1 and "x" to indexes 1 to 3 and removes rows with page 2, currentType 1 and categoryCode
    // "x".
    _stmt.bindLong(_argIndex, page);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currType);
    _argIndex = 3;
    // A null categoryCode is bound as NULL. Since `categoryCode = NULL` is never true in SQL, such
    // a call deletes no rows.
    if (categoryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryCode);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but the count is dropped, so
      // callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned only once its work is
      // finished. Skipping it would keep the shared statement marked as in use, and later acquires
      // would compile fresh ones instead of reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteRecent(String categoryCode) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release order as the three-argument
    // deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecent.acquire();
    int _argIndex = 1;
    if (categoryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even when the delete failed, so the next deleteRecent can
      // reuse it.
      __preparedStmtOfDeleteRecent.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public void update(String isFav, String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (isFav == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isFav);
    }
    _argIndex = 2;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // Rows that already hold the same isFav value are still counted as updated, but the count is
      // dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteLocalSongByCode(String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalSongByCode.acquire();
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction, like the other writes, so a failure leaves the table
      // unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalSongByCode.release(_stmt);
    }
  }

  @Override
  public List<LocalSong> getSongPageList(int page, int currType, String categoryCode) {
    final String _sql = "SELECT * FROM song WHERE page = ? and currentType = ? and categoryCode = ?";
    // Borrows a pooled query object sized for three arguments. The finally block returns it with
    // release after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // page and currType bind as integers to indexes 1 and 2, and categoryCode to index 3, as in
    // the three-argument deleteAll.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currType);
    _argIndex = 3;
    if (categoryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryCode);
    }
    // The check runs after binding and before the query. The read itself opens no transaction of
    // its own.
    __db.assertNotSuspendingTransaction();
    // false uses the cursor directly rather than copying it, and null passes no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order SELECT * produces. A missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "songDesc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSourceSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSongId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "cCodes");
      final int _cursorIndexOfSongSingerHot = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerHot");
      final int _cursorIndexOfSongSingerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerCode");
      final int _cursorIndexOfSongSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerName");
      final int _cursorIndexOfSongAlbumid = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumid");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfHascr = CursorUtil.getColumnIndexOrThrow(_cursor, "hascr");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSlyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "slyrics");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfExampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleUrl");
      final int _cursorIndexOfSplaybgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splaybgUrl");
      final int _cursorIndexOfScoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoverUrl");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfTimelength = CursorUtil.getColumnIndexOrThrow(_cursor, "timelength");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "playNum");
      final int _cursorIndexOfDefaultBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBgCode");
      final int _cursorIndexOfHotTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hotTag");
      final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
      final int _cursorIndexOfTagTextShow = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTextShow");
      final int _cursorIndexOfExampleSongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleSongCode");
      final int _cursorIndexOfMixNum = CursorUtil.getColumnIndexOrThrow(_cursor, "mixNum");
      final int _cursorIndexOfCdnPre = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnPre");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLikedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "likedDate");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentType");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      // getCount only presizes the list. The loop still visits every row through moveToNext,
      // starting before the first row.
      final List<LocalSong> _result = new ArrayList<LocalSong>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a fresh `LocalSong`. Every String or Long column is checked with isNull
        // first, so SQL NULL is stored as Java null.
        final LocalSong _item;
        _item = new LocalSong();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        // Setters are used for the fields the insert adapter reads through getters, keeping the
        // two directions symmetric.
        _item.setCode(_tmpCode);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _item.setSongName(_tmpSongName);
        final String _tmpSongDesc;
        if (_cursor.isNull(_cursorIndexOfSongDesc)) {
          _tmpSongDesc = null;
        } else {
          _tmpSongDesc = _cursor.getString(_cursorIndexOfSongDesc);
        }
        _item.setSongDesc(_tmpSongDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSourceSongId;
        if (_cursor.isNull(_cursorIndexOfSourceSongId)) {
          _tmpSourceSongId = null;
        } else {
          _tmpSourceSongId = _cursor.getString(_cursorIndexOfSourceSongId);
        }
        _item.setSourceSongId(_tmpSourceSongId);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpCCodes;
        if (_cursor.isNull(_cursorIndexOfCCodes)) {
          _tmpCCodes = null;
        } else {
          _tmpCCodes = _cursor.getString(_cursorIndexOfCCodes);
        }
        _item.setCCodes(_tmpCCodes);
        final String _tmpSongSingerHot;
        if (_cursor.isNull(_cursorIndexOfSongSingerHot)) {
          _tmpSongSingerHot = null;
        } else {
          _tmpSongSingerHot = _cursor.getString(_cursorIndexOfSongSingerHot);
        }
        _item.setSongSingerHot(_tmpSongSingerHot);
        final String _tmpSongSingerCode;
        if (_cursor.isNull(_cursorIndexOfSongSingerCode)) {
          _tmpSongSingerCode = null;
        } else {
          _tmpSongSingerCode = _cursor.getString(_cursorIndexOfSongSingerCode);
        }
        _item.setSongSingerCode(_tmpSongSingerCode);
        final String _tmpSongSingerName;
        if (_cursor.isNull(_cursorIndexOfSongSingerName)) {
          _tmpSongSingerName = null;
        } else {
          _tmpSongSingerName = _cursor.getString(_cursorIndexOfSongSingerName);
        }
        _item.setSongSingerName(_tmpSongSingerName);
        final String _tmpSongAlbumid;
        if (_cursor.isNull(_cursorIndexOfSongAlbumid)) {
          _tmpSongAlbumid = null;
        } else {
          _tmpSongAlbumid = _cursor.getString(_cursorIndexOfSongAlbumid);
        }
        _item.setSongAlbumid(_tmpSongAlbumid);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpHascr;
        if (_cursor.isNull(_cursorIndexOfHascr)) {
          _tmpHascr = null;
        } else {
          _tmpHascr = _cursor.getString(_cursorIndexOfHascr);
        }
        _item.setHascr(_tmpHascr);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSlyrics;
        if (_cursor.isNull(_cursorIndexOfSlyrics)) {
          _tmpSlyrics = null;
        } else {
          _tmpSlyrics = _cursor.getString(_cursorIndexOfSlyrics);
        }
        _item.setSlyrics(_tmpSlyrics);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
        final String _tmpExampleUrl;
        if (_cursor.isNull(_cursorIndexOfExampleUrl)) {
          _tmpExampleUrl = null;
        } else {
          _tmpExampleUrl = _cursor.getString(_cursorIndexOfExampleUrl);
        }
        _item.setExampleUrl(_tmpExampleUrl);
        final String _tmpSplaybgUrl;
        if (_cursor.isNull(_cursorIndexOfSplaybgUrl)) {
          _tmpSplaybgUrl = null;
        } else {
          _tmpSplaybgUrl = _cursor.getString(_cursorIndexOfSplaybgUrl);
        }
        _item.setSplaybgUrl(_tmpSplaybgUrl);
        final String _tmpScoverUrl;
        if (_cursor.isNull(_cursorIndexOfScoverUrl)) {
          _tmpScoverUrl = null;
        } else {
          _tmpScoverUrl = _cursor.getString(_cursorIndexOfScoverUrl);
        }
        _item.setScoverUrl(_tmpScoverUrl);
        final String _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIsFree(_tmpIsFree);
        final String _tmpTimelength;
        if (_cursor.isNull(_cursorIndexOfTimelength)) {
          _tmpTimelength = null;
        } else {
          _tmpTimelength = _cursor.getString(_cursorIndexOfTimelength);
        }
        _item.setTimelength(_tmpTimelength);
        final String _tmpFilesize;
        if (_cursor.isNull(_cursorIndexOfFilesize)) {
          _tmpFilesize = null;
        } else {
          _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
        }
        _item.setFilesize(_tmpFilesize);
        // isFav, and later mixNum, cdnPre, likedDate, categoryCode and total, are assigned as
        // public fields, mirroring the field reads in the insert adapter.
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _item.isFav = null;
        } else {
          _item.isFav = _cursor.getString(_cursorIndexOfIsFav);
        }
        final String _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getString(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final String _tmpDefaultBgCode;
        if (_cursor.isNull(_cursorIndexOfDefaultBgCode)) {
          _tmpDefaultBgCode = null;
        } else {
          _tmpDefaultBgCode = _cursor.getString(_cursorIndexOfDefaultBgCode);
        }
        _item.setDefaultBgCode(_tmpDefaultBgCode);
        final String _tmpHotTag;
        if (_cursor.isNull(_cursorIndexOfHotTag)) {
          _tmpHotTag = null;
        } else {
          _tmpHotTag = _cursor.getString(_cursorIndexOfHotTag);
        }
        _item.setHotTag(_tmpHotTag);
        final String _tmpTagText;
        if (_cursor.isNull(_cursorIndexOfTagText)) {
          _tmpTagText = null;
        } else {
          _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
        }
        _item.setTagText(_tmpTagText);
        final String _tmpTagTextShow;
        if (_cursor.isNull(_cursorIndexOfTagTextShow)) {
          _tmpTagTextShow = null;
        } else {
          _tmpTagTextShow = _cursor.getString(_cursorIndexOfTagTextShow);
        }
        _item.setTagTextShow(_tmpTagTextShow);
        final String _tmpExampleSongCode;
        if (_cursor.isNull(_cursorIndexOfExampleSongCode)) {
          _tmpExampleSongCode = null;
        } else {
          _tmpExampleSongCode = _cursor.getString(_cursorIndexOfExampleSongCode);
        }
        _item.setExampleSongCode(_tmpExampleSongCode);
        if (_cursor.isNull(_cursorIndexOfMixNum)) {
          _item.mixNum = null;
        } else {
          _item.mixNum = _cursor.getString(_cursorIndexOfMixNum);
        }
        if (_cursor.isNull(_cursorIndexOfCdnPre)) {
          _item.cdnPre = null;
        } else {
          _item.cdnPre = _cursor.getString(_cursorIndexOfCdnPre);
        }
        // id, page and currentType are read with getInt and no isNull check, because they map to
        // primitive int fields.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLikedDate)) {
          _item.likedDate = null;
        } else {
          // Read as a long, matching the bindLong used for likedDate on insert.
          _item.likedDate = _cursor.getLong(_cursorIndexOfLikedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _item.categoryCode = null;
        } else {
          _item.categoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.page = _cursor.getInt(_cursorIndexOfPage);
        _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
        final String _tmpAuditStatus;
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _tmpAuditStatus = null;
        } else {
          _tmpAuditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
        }
        _item.setAuditStatus(_tmpAuditStatus);
        // Rows are appended in cursor order, so the list order is the order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees both, even if a column lookup or a
      // getter above threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalSong> findByCode(List<String> code, String categoryCode) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per code. For example, the codes ["a", "b", "c"] produce
    // "SELECT * FROM song WHERE code IN (?,?,?) and categoryCode = ?", with four arguments.
    _stringBuilder.append("SELECT * FROM song WHERE code IN (");
    final int _inputSize = code.size();
    // With an empty list no placeholder is written, giving `code IN ()`. SQLite accepts this and
    // treats it as false, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and categoryCode = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per code plus one for categoryCode. The pooled query must be sized to exactly
    // this count.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes bind to indexes 1 through n in list order. A null element binds NULL, and since `code
    // IN (NULL)` never matches, it adds no rows. A duplicate code only repeats a placeholder and
    // does not duplicate result rows.
    for (String _item : code) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // categoryCode takes the last index, n + 1. In the three-code example it binds at index 4.
    _argIndex = 1 + _inputSize;
    if (categoryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryCode);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same direct, non-cancellable cursor as getSongPageList.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and row mapping repeat those of getSongPageList. A schema change must
      // be applied here, in the other two reads and in the insert adapter.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "songDesc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSourceSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSongId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "cCodes");
      final int _cursorIndexOfSongSingerHot = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerHot");
      final int _cursorIndexOfSongSingerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerCode");
      final int _cursorIndexOfSongSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerName");
      final int _cursorIndexOfSongAlbumid = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumid");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfHascr = CursorUtil.getColumnIndexOrThrow(_cursor, "hascr");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSlyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "slyrics");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfExampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleUrl");
      final int _cursorIndexOfSplaybgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splaybgUrl");
      final int _cursorIndexOfScoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoverUrl");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfTimelength = CursorUtil.getColumnIndexOrThrow(_cursor, "timelength");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "playNum");
      final int _cursorIndexOfDefaultBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBgCode");
      final int _cursorIndexOfHotTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hotTag");
      final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
      final int _cursorIndexOfTagTextShow = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTextShow");
      final int _cursorIndexOfExampleSongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleSongCode");
      final int _cursorIndexOfMixNum = CursorUtil.getColumnIndexOrThrow(_cursor, "mixNum");
      final int _cursorIndexOfCdnPre = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnPre");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLikedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "likedDate");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentType");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      // Result order follows the cursor, not the order of the input list. Codes with no matching
      // row simply contribute nothing.
      final List<LocalSong> _result = new ArrayList<LocalSong>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalSong _item_1;
        _item_1 = new LocalSong();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item_1.setCode(_tmpCode);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item_1.setMd5(_tmpMd5);
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _item_1.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _item_1.setSongName(_tmpSongName);
        final String _tmpSongDesc;
        if (_cursor.isNull(_cursorIndexOfSongDesc)) {
          _tmpSongDesc = null;
        } else {
          _tmpSongDesc = _cursor.getString(_cursorIndexOfSongDesc);
        }
        _item_1.setSongDesc(_tmpSongDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpSourceSongId;
        if (_cursor.isNull(_cursorIndexOfSourceSongId)) {
          _tmpSourceSongId = null;
        } else {
          _tmpSourceSongId = _cursor.getString(_cursorIndexOfSourceSongId);
        }
        _item_1.setSourceSongId(_tmpSourceSongId);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item_1.setCid(_tmpCid);
        final String _tmpCCodes;
        if (_cursor.isNull(_cursorIndexOfCCodes)) {
          _tmpCCodes = null;
        } else {
          _tmpCCodes = _cursor.getString(_cursorIndexOfCCodes);
        }
        _item_1.setCCodes(_tmpCCodes);
        final String _tmpSongSingerHot;
        if (_cursor.isNull(_cursorIndexOfSongSingerHot)) {
          _tmpSongSingerHot = null;
        } else {
          _tmpSongSingerHot = _cursor.getString(_cursorIndexOfSongSingerHot);
        }
        _item_1.setSongSingerHot(_tmpSongSingerHot);
        final String _tmpSongSingerCode;
        if (_cursor.isNull(_cursorIndexOfSongSingerCode)) {
          _tmpSongSingerCode = null;
        } else {
          _tmpSongSingerCode = _cursor.getString(_cursorIndexOfSongSingerCode);
        }
        _item_1.setSongSingerCode(_tmpSongSingerCode);
        final String _tmpSongSingerName;
        if (_cursor.isNull(_cursorIndexOfSongSingerName)) {
          _tmpSongSingerName = null;
        } else {
          _tmpSongSingerName = _cursor.getString(_cursorIndexOfSongSingerName);
        }
        _item_1.setSongSingerName(_tmpSongSingerName);
        final String _tmpSongAlbumid;
        if (_cursor.isNull(_cursorIndexOfSongAlbumid)) {
          _tmpSongAlbumid = null;
        } else {
          _tmpSongAlbumid = _cursor.getString(_cursorIndexOfSongAlbumid);
        }
        _item_1.setSongAlbumid(_tmpSongAlbumid);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item_1.setSource(_tmpSource);
        final String _tmpHascr;
        if (_cursor.isNull(_cursorIndexOfHascr)) {
          _tmpHascr = null;
        } else {
          _tmpHascr = _cursor.getString(_cursorIndexOfHascr);
        }
        _item_1.setHascr(_tmpHascr);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpSlyrics;
        if (_cursor.isNull(_cursorIndexOfSlyrics)) {
          _tmpSlyrics = null;
        } else {
          _tmpSlyrics = _cursor.getString(_cursorIndexOfSlyrics);
        }
        _item_1.setSlyrics(_tmpSlyrics);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item_1.setPlayUrl(_tmpPlayUrl);
        final String _tmpExampleUrl;
        if (_cursor.isNull(_cursorIndexOfExampleUrl)) {
          _tmpExampleUrl = null;
        } else {
          _tmpExampleUrl = _cursor.getString(_cursorIndexOfExampleUrl);
        }
        _item_1.setExampleUrl(_tmpExampleUrl);
        final String _tmpSplaybgUrl;
        if (_cursor.isNull(_cursorIndexOfSplaybgUrl)) {
          _tmpSplaybgUrl = null;
        } else {
          _tmpSplaybgUrl = _cursor.getString(_cursorIndexOfSplaybgUrl);
        }
        _item_1.setSplaybgUrl(_tmpSplaybgUrl);
        final String _tmpScoverUrl;
        if (_cursor.isNull(_cursorIndexOfScoverUrl)) {
          _tmpScoverUrl = null;
        } else {
          _tmpScoverUrl = _cursor.getString(_cursorIndexOfScoverUrl);
        }
        _item_1.setScoverUrl(_tmpScoverUrl);
        final String _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item_1.setIsFree(_tmpIsFree);
        final String _tmpTimelength;
        if (_cursor.isNull(_cursorIndexOfTimelength)) {
          _tmpTimelength = null;
        } else {
          _tmpTimelength = _cursor.getString(_cursorIndexOfTimelength);
        }
        _item_1.setTimelength(_tmpTimelength);
        final String _tmpFilesize;
        if (_cursor.isNull(_cursorIndexOfFilesize)) {
          _tmpFilesize = null;
        } else {
          _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
        }
        _item_1.setFilesize(_tmpFilesize);
        // isFav is assigned straight to the public field, as in the other reads.
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _item_1.isFav = null;
        } else {
          _item_1.isFav = _cursor.getString(_cursorIndexOfIsFav);
        }
        final String _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getString(_cursorIndexOfPlayNum);
        }
        _item_1.setPlayNum(_tmpPlayNum);
        final String _tmpDefaultBgCode;
        if (_cursor.isNull(_cursorIndexOfDefaultBgCode)) {
          _tmpDefaultBgCode = null;
        } else {
          _tmpDefaultBgCode = _cursor.getString(_cursorIndexOfDefaultBgCode);
        }
        _item_1.setDefaultBgCode(_tmpDefaultBgCode);
        final String _tmpHotTag;
        if (_cursor.isNull(_cursorIndexOfHotTag)) {
          _tmpHotTag = null;
        } else {
          _tmpHotTag = _cursor.getString(_cursorIndexOfHotTag);
        }
        _item_1.setHotTag(_tmpHotTag);
        final String _tmpTagText;
        if (_cursor.isNull(_cursorIndexOfTagText)) {
          _tmpTagText = null;
        } else {
          _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
        }
        _item_1.setTagText(_tmpTagText);
        final String _tmpTagTextShow;
        if (_cursor.isNull(_cursorIndexOfTagTextShow)) {
          _tmpTagTextShow = null;
        } else {
          _tmpTagTextShow = _cursor.getString(_cursorIndexOfTagTextShow);
        }
        _item_1.setTagTextShow(_tmpTagTextShow);
        final String _tmpExampleSongCode;
        if (_cursor.isNull(_cursorIndexOfExampleSongCode)) {
          _tmpExampleSongCode = null;
        } else {
          _tmpExampleSongCode = _cursor.getString(_cursorIndexOfExampleSongCode);
        }
        _item_1.setExampleSongCode(_tmpExampleSongCode);
        if (_cursor.isNull(_cursorIndexOfMixNum)) {
          _item_1.mixNum = null;
        } else {
          _item_1.mixNum = _cursor.getString(_cursorIndexOfMixNum);
        }
        if (_cursor.isNull(_cursorIndexOfCdnPre)) {
          _item_1.cdnPre = null;
        } else {
          _item_1.cdnPre = _cursor.getString(_cursorIndexOfCdnPre);
        }
        // id is read without a null check into its int field. findByCodeRecent sorts on this same
        // column.
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLikedDate)) {
          _item_1.likedDate = null;
        } else {
          _item_1.likedDate = _cursor.getLong(_cursorIndexOfLikedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _item_1.categoryCode = null;
        } else {
          _item_1.categoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item_1.total = null;
        } else {
          _item_1.total = _cursor.getString(_cursorIndexOfTotal);
        }
        _item_1.page = _cursor.getInt(_cursorIndexOfPage);
        _item_1.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
        final String _tmpAuditStatus;
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _tmpAuditStatus = null;
        } else {
          _tmpAuditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
        }
        _item_1.setAuditStatus(_tmpAuditStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to its pool, whether or not
      // mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalSong> findByCodeRecent(String categoryCode) {
    // "limit 0,300" is SQLite's offset,count form: skip 0 rows and return at most 300. With 450
    // matching rows, only the 300 with the highest ids come back, highest first.
    final String _sql = "SELECT * FROM song WHERE categoryCode = ? ORDER BY id DESC limit 0,300";
    // A single argument, the category, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs as a plain read with no transaction and no cancellation signal, like the other two
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once. Any column missing from the table throws here
      // instead of producing partly filled songs.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "songDesc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSourceSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSongId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "cCodes");
      final int _cursorIndexOfSongSingerHot = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerHot");
      final int _cursorIndexOfSongSingerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerCode");
      final int _cursorIndexOfSongSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "songSingerName");
      final int _cursorIndexOfSongAlbumid = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumid");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfHascr = CursorUtil.getColumnIndexOrThrow(_cursor, "hascr");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSlyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "slyrics");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfExampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleUrl");
      final int _cursorIndexOfSplaybgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splaybgUrl");
      final int _cursorIndexOfScoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoverUrl");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfTimelength = CursorUtil.getColumnIndexOrThrow(_cursor, "timelength");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "playNum");
      final int _cursorIndexOfDefaultBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBgCode");
      final int _cursorIndexOfHotTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hotTag");
      final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
      final int _cursorIndexOfTagTextShow = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTextShow");
      final int _cursorIndexOfExampleSongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exampleSongCode");
      final int _cursorIndexOfMixNum = CursorUtil.getColumnIndexOrThrow(_cursor, "mixNum");
      final int _cursorIndexOfCdnPre = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnPre");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLikedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "likedDate");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentType");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      // The list never holds more than 300 entries, because of the LIMIT clause.
      final List<LocalSong> _result = new ArrayList<LocalSong>(_cursor.getCount());
      // Rows arrive already sorted by descending id, and the list keeps that order.
      while (_cursor.moveToNext()) {
        final LocalSong _item;
        _item = new LocalSong();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _item.setSongName(_tmpSongName);
        final String _tmpSongDesc;
        if (_cursor.isNull(_cursorIndexOfSongDesc)) {
          _tmpSongDesc = null;
        } else {
          _tmpSongDesc = _cursor.getString(_cursorIndexOfSongDesc);
        }
        _item.setSongDesc(_tmpSongDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSourceSongId;
        if (_cursor.isNull(_cursorIndexOfSourceSongId)) {
          _tmpSourceSongId = null;
        } else {
          _tmpSourceSongId = _cursor.getString(_cursorIndexOfSourceSongId);
        }
        _item.setSourceSongId(_tmpSourceSongId);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpCCodes;
        if (_cursor.isNull(_cursorIndexOfCCodes)) {
          _tmpCCodes = null;
        } else {
          _tmpCCodes = _cursor.getString(_cursorIndexOfCCodes);
        }
        _item.setCCodes(_tmpCCodes);
        final String _tmpSongSingerHot;
        if (_cursor.isNull(_cursorIndexOfSongSingerHot)) {
          _tmpSongSingerHot = null;
        } else {
          _tmpSongSingerHot = _cursor.getString(_cursorIndexOfSongSingerHot);
        }
        _item.setSongSingerHot(_tmpSongSingerHot);
        final String _tmpSongSingerCode;
        if (_cursor.isNull(_cursorIndexOfSongSingerCode)) {
          _tmpSongSingerCode = null;
        } else {
          _tmpSongSingerCode = _cursor.getString(_cursorIndexOfSongSingerCode);
        }
        _item.setSongSingerCode(_tmpSongSingerCode);
        final String _tmpSongSingerName;
        if (_cursor.isNull(_cursorIndexOfSongSingerName)) {
          _tmpSongSingerName = null;
        } else {
          _tmpSongSingerName = _cursor.getString(_cursorIndexOfSongSingerName);
        }
        _item.setSongSingerName(_tmpSongSingerName);
        final String _tmpSongAlbumid;
        if (_cursor.isNull(_cursorIndexOfSongAlbumid)) {
          _tmpSongAlbumid = null;
        } else {
          _tmpSongAlbumid = _cursor.getString(_cursorIndexOfSongAlbumid);
        }
        _item.setSongAlbumid(_tmpSongAlbumid);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpHascr;
        if (_cursor.isNull(_cursorIndexOfHascr)) {
          _tmpHascr = null;
        } else {
          _tmpHascr = _cursor.getString(_cursorIndexOfHascr);
        }
        _item.setHascr(_tmpHascr);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSlyrics;
        if (_cursor.isNull(_cursorIndexOfSlyrics)) {
          _tmpSlyrics = null;
        } else {
          _tmpSlyrics = _cursor.getString(_cursorIndexOfSlyrics);
        }
        _item.setSlyrics(_tmpSlyrics);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
        final String _tmpExampleUrl;
        if (_cursor.isNull(_cursorIndexOfExampleUrl)) {
          _tmpExampleUrl = null;
        } else {
          _tmpExampleUrl = _cursor.getString(_cursorIndexOfExampleUrl);
        }
        _item.setExampleUrl(_tmpExampleUrl);
        final String _tmpSplaybgUrl;
        if (_cursor.isNull(_cursorIndexOfSplaybgUrl)) {
          _tmpSplaybgUrl = null;
        } else {
          _tmpSplaybgUrl = _cursor.getString(_cursorIndexOfSplaybgUrl);
        }
        _item.setSplaybgUrl(_tmpSplaybgUrl);
        final String _tmpScoverUrl;
        if (_cursor.isNull(_cursorIndexOfScoverUrl)) {
          _tmpScoverUrl = null;
        } else {
          _tmpScoverUrl = _cursor.getString(_cursorIndexOfScoverUrl);
        }
        _item.setScoverUrl(_tmpScoverUrl);
        final String _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIsFree(_tmpIsFree);
        final String _tmpTimelength;
        if (_cursor.isNull(_cursorIndexOfTimelength)) {
          _tmpTimelength = null;
        } else {
          _tmpTimelength = _cursor.getString(_cursorIndexOfTimelength);
        }
        _item.setTimelength(_tmpTimelength);
        final String _tmpFilesize;
        if (_cursor.isNull(_cursorIndexOfFilesize)) {
          _tmpFilesize = null;
        } else {
          _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
        }
        _item.setFilesize(_tmpFilesize);
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _item.isFav = null;
        } else {
          _item.isFav = _cursor.getString(_cursorIndexOfIsFav);
        }
        final String _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getString(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final String _tmpDefaultBgCode;
        if (_cursor.isNull(_cursorIndexOfDefaultBgCode)) {
          _tmpDefaultBgCode = null;
        } else {
          _tmpDefaultBgCode = _cursor.getString(_cursorIndexOfDefaultBgCode);
        }
        _item.setDefaultBgCode(_tmpDefaultBgCode);
        final String _tmpHotTag;
        if (_cursor.isNull(_cursorIndexOfHotTag)) {
          _tmpHotTag = null;
        } else {
          _tmpHotTag = _cursor.getString(_cursorIndexOfHotTag);
        }
        _item.setHotTag(_tmpHotTag);
        final String _tmpTagText;
        if (_cursor.isNull(_cursorIndexOfTagText)) {
          _tmpTagText = null;
        } else {
          _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
        }
        _item.setTagText(_tmpTagText);
        final String _tmpTagTextShow;
        if (_cursor.isNull(_cursorIndexOfTagTextShow)) {
          _tmpTagTextShow = null;
        } else {
          _tmpTagTextShow = _cursor.getString(_cursorIndexOfTagTextShow);
        }
        _item.setTagTextShow(_tmpTagTextShow);
        final String _tmpExampleSongCode;
        if (_cursor.isNull(_cursorIndexOfExampleSongCode)) {
          _tmpExampleSongCode = null;
        } else {
          _tmpExampleSongCode = _cursor.getString(_cursorIndexOfExampleSongCode);
        }
        _item.setExampleSongCode(_tmpExampleSongCode);
        if (_cursor.isNull(_cursorIndexOfMixNum)) {
          _item.mixNum = null;
        } else {
          _item.mixNum = _cursor.getString(_cursorIndexOfMixNum);
        }
        if (_cursor.isNull(_cursorIndexOfCdnPre)) {
          _item.cdnPre = null;
        } else {
          _item.cdnPre = _cursor.getString(_cursorIndexOfCdnPre);
        }
        // id is read back without a null check. Its descending order decides which rows fell
        // inside the 300-row limit.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLikedDate)) {
          _item.likedDate = null;
        } else {
          _item.likedDate = _cursor.getLong(_cursorIndexOfLikedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _item.categoryCode = null;
        } else {
          _item.categoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.page = _cursor.getInt(_cursorIndexOfPage);
        _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
        final String _tmpAuditStatus;
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _tmpAuditStatus = null;
        } else {
          _tmpAuditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
        }
        _item.setAuditStatus(_tmpAuditStatus);
        _result.add(_item);
      }
      // Returns the list even when it is empty. Callers never receive null from this method.
      return _result;
    } finally {
      // Frees the cursor and the pooled query on every path, including exceptions thrown during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no Room type converters: every column maps straight to a String,
  // Long or int field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
