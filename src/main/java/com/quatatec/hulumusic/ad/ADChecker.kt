/*
 * Limits ad loads per position in two ways: a daily cap kept in the database under the position
 * and a "yyyy-MM-dd" date, and a minimum gap between loads kept in memory. canLoad(position,
 * showTimes) creates or refreshes today's record and compares its cap with the exposure count,
 * which notifyAdExposure raises. An exposure is counted only if canLoad has already written that
 * day's record. The gap map is lost when the process restarts.
 */
package com.quatatec.hulumusic.ad

import android.os.SystemClock
import androidx.collection.ArrayMap
import com.quavevex.db.ad.DBManager
import com.quavevex.db.ad.entity.AdShowTime
import java.text.SimpleDateFormat
import java.util.Date

object ADChecker {

    /**
     * The date uses the device's default time zone, so that zone decides where each day starts.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val adShowTimeIntervalMap = ArrayMap<String, Long>()
    /**
     * Milliseconds; it stays at 1000 until config is called.
     */
    private var adShowTimeInterval = 1000

    /**
     * 根据广告位判断是否可以展示拉取广告
     */
    fun canLoad(adPosition: String, showTimes: Int): Boolean {
        // 没有配置展示次数，允许拉取
        if (showTimes == 0) {
            // A cap of zero means unlimited, and no record is written.
            return true
        }
        val curDate = getCurDate()
        val adShowTimeDao = DBManager.adShowTimeDao()
        var findByIdAndDate = adShowTimeDao.findByIdAndDate(adPosition, curDate)
        if (findByIdAndDate == null) {
            findByIdAndDate = AdShowTime(adPosition, 0, showTimes, curDate)
        } else {
            // The stored cap is replaced and viewCount is kept, so a changed cap takes effect the
            // same day.
            findByIdAndDate.times = showTimes
        }
        adShowTimeDao.newOrUpdate(findByIdAndDate)
        // Example: times 3 and viewCount 3 returns false.
        return findByIdAndDate.times > findByIdAndDate.viewCount
    }

    /**
     * 根据广告位通知广告曝光成功
     */
    fun notifyAdExposure(adPosition: String) {
        val curDate = getCurDate()
        val adShowTimeDao = DBManager.adShowTimeDao()
        val findByIdAndDate = adShowTimeDao.findByIdAndDate(adPosition, curDate)
        // If no record exists for today, the exposure is dropped and not counted.
        if (findByIdAndDate == null) return
        findByIdAndDate.viewCount = findByIdAndDate.viewCount + 1
        adShowTimeDao.newOrUpdate(findByIdAndDate)
    }

    private fun getCurDate(): String {
        return dateFormat.format(Date(System.currentTimeMillis()))
    }

    fun config(adShowTimeInterval: Int) {
        // Seconds are turned into milliseconds, so 5 becomes 5000.
        this.adShowTimeInterval = adShowTimeInterval * 1000
    }

    /**
     * 根据广告位判断是否可以(时间间隔)展示广告
     */
    fun canLoad(adPosition: String): Boolean {
        if (!adShowTimeIntervalMap.containsKey(adPosition)) {
            // The first call for a position is always allowed and records the time.
            adShowTimeIntervalMap[adPosition] = SystemClock.elapsedRealtime()
            return true
        }

        var oldTime = adShowTimeIntervalMap[adPosition]!!
        // The test is strictly greater, so exactly 1000 ms elapsed is still refused.
        // elapsedRealtime is not affected by changes to the wall clock.
        var canLoad = SystemClock.elapsedRealtime() - oldTime > adShowTimeInterval

        if (canLoad) {
            // The time is reset only when a load is allowed, so refused calls do not lengthen the
            // wait.
            adShowTimeIntervalMap[adPosition] = SystemClock.elapsedRealtime()
        }

        return canLoad
    }

}
