/*
 * Pages add the links they show to one of two sets. batchXiaoMan then sends a whole set as a
 * single custom statistics event and empties it, so each link is reported once per batch.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import com.quavevex.bean.statistics.HLAggregationStatistics
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exposure of the xiaoman entries: links shown on a page are collected, then reported in one
 * batch for the user while the page is shown.
 */
object XiaoManUtils {

    @JvmField
    val homeBatchlist = LinkedHashSet<String>()

    @JvmField
    val mineBatchlist = LinkedHashSet<String>()

    /**
     * The event name passed to batchXiaoMan; one name is used for each page.
     */
    const val homeBatch = "xiaoman_home_exposure"
    const val mineBatch = "xiaoman_mine_exposure"

    @JvmStatic
    fun addHomeExposure(url: String) {
        homeBatchlist.add(url)
    }

    /**
     * Reports the collected links once and empties the list; an empty list reports nothing.
     */
    @JvmStatic
    fun batchXiaoMan(list: MutableSet<String>, batch: String, type: Int, userCode: String?, context: Context) {
        if (list.isEmpty()) return
        val obj = JSONObject()
        obj.put("type", type)
        obj.put("user", userCode ?: "")
        obj.put("urls", JSONArray(list))
        // The batch name fills both of sendCustomEvent's name arguments, and the JSON holds type,
        // user and the links. A null userCode is sent as "".
        HLAggregationStatistics.sendCustomEvent(context, batch, batch, obj)
        // Cleared only after sending, so the next display of the page starts a fresh batch. The
        // set passed in must therefore be mutable.
        list.clear()
    }
}
