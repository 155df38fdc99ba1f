/*
 * Declares the reads and writes on the song table, where rows are grouped by page, currentType and
 * categoryCode and matched by code.
 */
package com.quavevex.db.song.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavevex.db.song.entity.LocalSong;

import java.util.List;

@Dao
public interface SongDao {

    /**
     * A conflict on id, the table's only key, replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalSong... entity);

    /**
     * Removes exactly one group: the rows matching all three of page, currentType and
     * categoryCode.
     */
    @Query("DELETE FROM song WHERE page = :page and currentType = :currType and categoryCode = :categoryCode")
    void deleteAll(int page, int currType, String categoryCode);

    @Query("DELETE FROM song WHERE categoryCode = :categoryCode")
    void deleteRecent(String categoryCode);

    @Query("DELETE FROM song")
    void deleteAll();

    /**
     * Changes isFav on every row with this code, across all categories and pages at once.
     */
    @Query("Update song SET isFav = :isFav WHERE code = :code")
    void update(String isFav, String code);

    @Query("DELETE FROM song WHERE code = :code")
    void deleteLocalSongByCode(String code);

    @Query("SELECT * FROM song WHERE page = :page and currentType = :currType and categoryCode = :categoryCode")
    List<LocalSong> getSongPageList(int page, int currType, String categoryCode);

    /**
     * Each element of code is bound as one value of the IN list, and rows must also match
     * categoryCode.
     */
    @Query("SELECT * FROM song WHERE code IN (:code) and categoryCode = :categoryCode")
    List<LocalSong> findByCode(List<String> code, String categoryCode);

    /**
     * limit 0,300 means offset 0 and at most 300 rows, highest id first; with ids 1 to 500 in a
     * category it returns ids 500 down to 201.
     */
    @Query("SELECT * FROM song WHERE categoryCode = :categoryCode ORDER BY id DESC limit 0,300")
    List<LocalSong> findByCodeRecent(String categoryCode);
}
