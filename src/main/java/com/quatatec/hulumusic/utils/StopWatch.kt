/*
 * Adds up, in a SharedPreferences file, the seconds during which a condition holds, and fires a
 * callback once the stored total reaches a target. start() runs a daemon fixed-rate timer that
 * polls check() every checkSeconds. Each true poll adds checkSeconds to the total stored under
 * key. The total is kept across stop() and later start() calls until clearState() removes it.
 */
package com.quatatec.hulumusic.utils

import android.content.Context

import java.util.Timer

import kotlin.concurrent.fixedRateTimer

class StopWatch(val context: Context,
                val checkSeconds: Long,
                val accomplishSeconds: Long,
                val key: String,
                val check: () -> Boolean,
                val accomplish: (Long,StopWatch) -> Unit) {

    val bucketName = "StopWatch"

    var timer: Timer? = null


    fun start() {
        timer?.cancel()
        // Every checkSeconds, add the period to the stored total while check() holds
        timer = fixedRateTimer(name = "", daemon = true, initialDelay = 0, period = checkSeconds * 1000L) {
            if (check()) {
                saveState(checkSeconds)
                val sec = timeLasts()
                Apputils.log("stopWatch 当前听歌计时器时间-----$sec")
                // The callback also runs on every later true poll: with a target of 60 and a
                // period of 10, it fires at 60, 70, 80 and so on, unless the callback stops the
                // timer or clears the total.
                if (sec >= accomplishSeconds) {
                    accomplish(sec,this@StopWatch)
                }
            }

        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    fun clearState() {
        val editor = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE).edit()
        editor.remove(key)
        editor.apply()
    }

    fun timeLasts(): Long {
        val pref = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE)
        return pref.getLong(key, 0)
    }

    private fun saveState(addPeriod: Long) {
        val pref = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE)
        val pecious = pref.getLong(key, 0)
        val editor = pref.edit()
        editor.putLong(key, pecious + addPeriod)
        editor.apply()
    }

}
