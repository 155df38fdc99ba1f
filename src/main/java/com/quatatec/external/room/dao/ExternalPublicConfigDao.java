/*
 * Declares the Room operations for the ExternalPublicConfig table: replacing inserts, an update by
 * primary key, clearing every row, and reading all rows.
 */
package com.quatatec.external.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatatec.external.room.entity.ExternalPublicConfig;

import java.util.List;

@Dao
public interface ExternalPublicConfigDao {

    /**
     * A row whose primary key already exists is overwritten instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalPublicConfig... configs);

    @Update
    void update(ExternalPublicConfig config);

    /**
     * 删除表中所有数据,只留表结构
     */
    @Query("DELETE FROM ExternalPublicConfig")
    void deleteAll();

    @Query("SELECT * FROM ExternalPublicConfig")
    List<ExternalPublicConfig> getExternalPublicConfig();


}
