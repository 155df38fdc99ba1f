/*
 * Declares the Room operations on the ExternalPublicConfig table: replacing inserts, a single-row
 * update, clearing every row and reading all rows into a list.
 */
package com.quavevex.db.ex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quavevex.db.ex.entity.ExternalPublicConfig;

import java.util.List;

@Dao
public interface ExternalPublicConfigDao {
    /**
     * A row whose primary key already exists is replaced rather than rejected, so inserting a
     * config with a known id overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalPublicConfig... configs);

    @Update
    void update(ExternalPublicConfig config);

    @Query("DELETE FROM ExternalPublicConfig")
    void deleteAll();

    @Query("SELECT * FROM ExternalPublicConfig")
    List<ExternalPublicConfig> getExternalPublicConfig();
}
