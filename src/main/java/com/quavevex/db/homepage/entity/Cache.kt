/*
 * String-keyed cache row; every field defaults to an empty string, so Cache() needs no arguments.
 */
package com.quavevex.db.homepage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Cache(
    @PrimaryKey
    @ColumnInfo
    val id: String = "",
    @ColumnInfo
    val value: String = "", // 数据
    @ColumnInfo(name = "updated_at")
    val updatedAt: String = "" // 数据更新时间
)
