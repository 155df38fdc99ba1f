/*
 * Room row keyed by ad id alone, holding two counters and the date string they apply to.
 */
package com.quavevex.db.ad.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_show_time")
data class AdShowTime(
    @PrimaryKey
    var id: String,

    @ColumnInfo(name = "view_count")
    var viewCount: Int = 0,

    var times: Int = 0,  // 当天展示了几次

    var date: String
)
