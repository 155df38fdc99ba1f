/*
 * Declares the Room operations for the ExternalSceneConfig table: replacing inserts from varargs
 * or a list, an update, clearing every row, and reading all rows or the single row for a key.
 */
package com.quatatec.external.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatatec.external.room.entity.ExternalSceneConfig;

import java.util.List;

@Dao
public interface ExternalSceneConfigDao {

    /**
     * Both insert overloads replace any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalSceneConfig... config);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ExternalSceneConfig> config);

    @Update
    void update(ExternalSceneConfig config);

    /**
     * 删除表中所有数据,只留表结构
     */
    @Query("delete from ExternalSceneConfig")
    void deleteAll();

    @Query("select * from ExternalSceneConfig")
    List<ExternalSceneConfig> getExternalSceneConfig();

    /**
     * The key parameter is bound into the query; the result is null when no row matches.
     */
    @Query("select * from ExternalSceneConfig where `key` = :key")
    ExternalSceneConfig getExternalSceneConfig(String key);

}
