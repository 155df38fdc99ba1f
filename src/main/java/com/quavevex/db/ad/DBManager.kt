/*
 * Lazily builds one Room database file, app.db, on first use and hands out its ad-show-time DAO,
 * with main-thread queries allowed.
 */
package com.quavevex.db.ad

import androidx.room.Room
import com.quavevex.db.ad.dao.AdShowTimeDao
import com.quavevex.db.ad.database.AppDatabase
import com.quatatec.framework.App

object DBManager {
    private val db: AppDatabase by lazy {
        Room.databaseBuilder(
            App.getContext(),
            AppDatabase::class.java,
            "app.db"
        ).allowMainThreadQueries()
            .build()
    }

    fun adShowTimeDao(): AdShowTimeDao {
        return db.adShowTimeDao()
    }
}
