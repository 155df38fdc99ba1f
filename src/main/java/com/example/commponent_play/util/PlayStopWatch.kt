/*
 * Accumulated seconds live in SharedPreferences, so they persist across stop, start and new
 * instances that share the same key. Only ticks where check returns true add time. The timer runs
 * on a daemon background thread, so check and accomplish are invoked off the main thread.
 */
package com.example.commponent_play.util

import android.content.Context
import java.util.Timer
import kotlin.concurrent.timer

/**
 * Runs check every checkSeconds, adds checkSeconds to the total each time it returns true, and calls
 * accomplish once the total reaches accomplishSeconds; totals are stored under key in the
 * PlayStopWatch preferences.
 */
class PlayStopWatch(
    val context: Context,
    val checkSeconds: Long,
    val accomplishSeconds: Long,
    val key: String,
    val check: () -> Boolean,
    val accomplish: (watch: PlayStopWatch) -> Void?
) {
    var timer: Timer? = null
    val bucketName = "PlayStopWatch"
    /**
     * 启动计算
     */
    fun start() {
        // Cancelling first keeps a single timer running when start is called again.
        timer?.cancel()
        // The period is checkSeconds in milliseconds, so 10 gives 10000 ms. With accomplishSeconds
        // 60 and a stored total of 0, the sixth passing check brings the total to 60 and triggers
        // accomplish. Timer rejects a period of zero or less.
        timer = timer(bucketName, true, initialDelay = 0, period = checkSeconds * 1000L) {
            if (check.invoke()) {
                saveState(checkSeconds)
                if (timeLasts() >= accomplishSeconds) {
                    accomplish.invoke(this@PlayStopWatch)
                }
            }
        }
    }

    /**
     * 停止计算
     */
    fun stop() {
        timer?.cancel()
        timer = null
    }

    fun clearState() {
        val sharedPreferences = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun timeLasts(): Long {
        val sharedPreferences = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, 0)
    }

    private fun saveState(addPeriod: Long) {
        val sharedPreferences = context.getSharedPreferences(bucketName, Context.MODE_PRIVATE)
        // apply updates the in-memory value at once, so timeLasts right after this sees the new
        // total.
        val oldSeconds = sharedPreferences.getLong(key, 0)
        val editor = sharedPreferences.edit()
        editor.putLong(key, oldSeconds + addPeriod)
        editor.apply()
    }
}
