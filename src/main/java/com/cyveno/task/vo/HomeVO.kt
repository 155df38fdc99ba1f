/*
 * This pairs an optional activity entry with the ordered home item list.
 */
package com.cyveno.task.vo

data class HomeVO(
    val activityVO: HomeActivityVO?,
    val homes: ArrayList<BaseHomeItemVO>
)
