/*
 * Declares Room operations on the lately_hot_singer table. They mirror the hotsinger DAO and add a
 * delete by code, which removes every row whose code matches. Insert replaces conflicting rows,
 * and lookups by code return lists because several rows may match.
 */
package com.quavevex.db.hotsinger.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quavevex.db.hotsinger.bean.LatelyHotSinger;

import java.util.List;

@Dao
public interface LatelyHotSingerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LatelyHotSinger... latelyHotSinger);

    @Update
    void update(LatelyHotSinger latelyHotSinger);

    @Query("DELETE FROM lately_hot_singer WHERE code = :code")
    void delete(String code);

    @Query("DELETE FROM lately_hot_singer")
    void deleteAll();

    @Query("SELECT * FROM lately_hot_singer")
    List<LatelyHotSinger> getAll();

    @Query("SELECT * FROM lately_hot_singer WHERE code = :code")
    List<LatelyHotSinger> findByCode(String code);

}
