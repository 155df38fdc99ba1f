/*
 * Room DAO for the latelyhotsinger table, with the same operations as the hot singer DAO:
 * replace-on-conflict insert, keyed update, delete-all, list all and find by code, plus delete by
 * code.
 */
package com.quatatec.hulumusic.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatatec.hulumusic.room.entity.LatelyHotSinger;

import java.util.List;

@Dao
public interface LatelyHotSingerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LatelyHotSinger... latelyHotSingers);

    @Update
    void update(LatelyHotSinger latelyHotSinger);

    @Query("delete from latelyhotsinger")
    void deleteAll();

    @Query("SELECT * FROM latelyhotsinger")
    List<LatelyHotSinger> getAll();

    @Query("SELECT * FROM latelyhotsinger WHERE code = :code")
    List<LatelyHotSinger> findByCode(String code);

    /**
     * Removes every row with this code, not just one. A code with no rows changes nothing.
     */
    @Query("delete from latelyhotsinger where code= :code")
    void delete(String code);
}
