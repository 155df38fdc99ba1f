/*
 * Room DAO for the hotsinger table. insert replaces a row on key conflict, update matches rows by
 * primary key, and the queries delete all rows, list all rows, or list the rows whose code equals
 * the argument.
 */
package com.quatatec.hulumusic.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatatec.hulumusic.room.entity.HotSinger;

import java.util.List;

@Dao
public interface HotSingerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HotSinger... hotSingers);

    @Update
    void update(HotSinger hotSinger);

    @Query("DELETE FROM hotsinger")
    void deleteAll();

    @Query("SELECT * FROM hotsinger")
    List<HotSinger> getAll();

    @Query("SELECT * FROM hotsinger WHERE code = :code")
    List<HotSinger> findByCode(String code);



}
