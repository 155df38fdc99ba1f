/*
 * Room database at schema version 1 that holds only the ad_show_time table.
 */
package com.quatatec.hulumusic.ad.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AdShowTime::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun adShowTimeDao(): AdShowTimeDao
}
