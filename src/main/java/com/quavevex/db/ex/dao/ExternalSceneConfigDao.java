/*
 * Declares the Room operations on the ExternalSceneConfig table: replacing inserts from varargs or
 * a list, a single-row update, clearing the table, and reads of either one row or all rows.
 */
package com.quavevex.db.ex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quavevex.db.ex.entity.ExternalSceneConfig;

import java.util.List;

@Dao
public interface ExternalSceneConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalSceneConfig... configs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ExternalSceneConfig> configs);

    @Update
    void update(ExternalSceneConfig config);

    @Query("DELETE FROM ExternalSceneConfig")
    void deleteAll();

    /**
     * Looks up a config by its externalDispatchId; Room returns null when no row matches.
     */
    @Query( "SELECT * FROM ExternalSceneConfig WHERE externalDispatchId = :externalDispatchId ")
    ExternalSceneConfig getExternalSceneConfig(String externalDispatchId);

    @Query( "SELECT * FROM ExternalSceneConfig ")
    List<ExternalSceneConfig> getExternalSceneConfig();
}
