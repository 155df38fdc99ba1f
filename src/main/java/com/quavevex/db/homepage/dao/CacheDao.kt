/*
 * Key-value access to the cache table: lookup by id returns null on a miss, and saving an existing
 * id overwrites it.
 */
package com.quavevex.db.homepage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.quavevex.db.homepage.entity.Cache

@Dao
interface CacheDao {

    @Query("SELECT * FROM cache WHERE id = :id")
    fun findById(id: String): Cache?

    @Insert(onConflict = REPLACE)
    fun newOrUpdate(cache: Cache)
}
