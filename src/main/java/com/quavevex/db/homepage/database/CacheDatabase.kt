/*
 * Version 1 Room database holding only the Cache table, served through one DAO; no schema file is
 * exported.
 */
package com.quavevex.db.homepage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavevex.db.homepage.dao.CacheDao
import com.quavevex.db.homepage.entity.Cache

@Database(
    entities = [Cache::class],
    version = 1,
    exportSchema = false
)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
}
