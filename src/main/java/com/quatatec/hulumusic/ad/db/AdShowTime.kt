/*
 * Room entity for the ad_show_time table. It is keyed only by id, so each id has a single row, and
 * its date column is indexed.
 */
package com.quatatec.hulumusic.ad.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_show_time")
data class AdShowTime(
    @PrimaryKey
    var id: String,
    var viewCount: Int = 0, // 总展示次数
    var times: Int = 0, // 当天展示次数
    @ColumnInfo(name = "date", index = true)
    var date: String
)
