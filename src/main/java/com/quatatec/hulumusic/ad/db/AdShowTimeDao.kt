/*
 * Room access for ad_show_time. The lookup returns null unless both id and date match, and an
 * insert replaces any row with the same id.
 */
package com.quatatec.hulumusic.ad.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AdShowTimeDao {

    @Query("SELECT * FROM ad_show_time WHERE id=:id and date=:date")
    fun findByIdAndDate(id: String, date: String): AdShowTime?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun newOrUpdate(adShowTime: AdShowTime)
}
