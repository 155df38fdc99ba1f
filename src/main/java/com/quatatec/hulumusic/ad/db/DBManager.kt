/*
 * Singleton holding one Room database file, app.db. It is built on first use from
 * HuluMusicApplication.getInstance() and allows queries on the main thread.
 */
package com.quatatec.hulumusic.ad.db

import androidx.room.Room
import com.quatatec.hulumusic.HuluMusicApplication

object DBManager {
    private val db: AppDatabase by lazy {
        Room.databaseBuilder(
            HuluMusicApplication.getInstance(),
            AppDatabase::class.java, "app.db"
        ).allowMainThreadQueries().build()
    }

    fun adShowTimeDao(): AdShowTimeDao {
        return db.adShowTimeDao()
    }
}
