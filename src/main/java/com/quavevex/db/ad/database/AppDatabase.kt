/*
 * Version 1 Room database holding only the ad_show_time table; Room generates its implementation
 * and DAO.
 */
package com.quavevex.db.ad.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavevex.db.ad.dao.AdShowTimeDao
import com.quavevex.db.ad.entity.AdShowTime

@Database(
    entities = [AdShowTime::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun adShowTimeDao(): AdShowTimeDao
}
