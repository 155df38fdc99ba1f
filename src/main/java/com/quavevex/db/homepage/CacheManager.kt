/*
 * Lazily opens one Room database file, cache.db, on first access and exposes its cache DAO;
 * queries may run on the main thread.
 */
package com.quavevex.db.homepage

import androidx.room.Room
import com.quavevex.db.homepage.dao.CacheDao
import com.quavevex.db.homepage.database.CacheDatabase
import com.quatatec.framework.App

object CacheManager {
    private val db: CacheDatabase by lazy {
        Room.databaseBuilder(
            App.getContext(),
            CacheDatabase::class.java,
            "cache.db"
        ).allowMainThreadQueries()
            .build()
    }

    fun cacheDao(): CacheDao {
        return db.cacheDao()
    }
}
