/*
 * Reads and saves ad show records.
 */
package com.quavevex.db.ad.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.quavevex.db.ad.entity.AdShowTime

@Dao
interface AdShowTimeDao {

    /**
     * Returns null when nothing matches; id alone is the key, so saving replaces that id's row
     * whatever its date.
     */
    @Query("SELECT * FROM ad_show_time WHERE id = :id AND date = :date")
    fun findByIdAndDate(id: String, date: String): AdShowTime?

    @Insert(onConflict = REPLACE)
    fun newOrUpdate(adShowTime: AdShowTime)
}
