/*
 * Declares the Room operations on the hotsinger table: a replace-on-conflict insert of any number
 * of rows, an update by entity, clear-all, read-all and a lookup by code that returns a list.
 */
package com.quavevex.db.hotsinger.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quavevex.db.hotsinger.bean.HotSinger;

import java.util.List;

@Dao
public interface HotSingerDao {

    @Insert(onConflict = REPLACE)
    void insert(HotSinger... hotSinger);

    @Update
    void update(HotSinger hotSinger);

    @Query("DELETE FROM hotsinger")
    void deleteAll();

    @Query("SELECT * FROM hotsinger")
    List<HotSinger> getAll();

    @Query("SELECT * FROM hotsinger WHERE code = :code")
    List<HotSinger> findByCode(String code);

}
