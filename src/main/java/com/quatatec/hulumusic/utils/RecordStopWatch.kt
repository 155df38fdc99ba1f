/*
 * Runs accomplish repeatedly on a daemon timer thread, first after initialDelay and then every
 * checkSeconds, both in milliseconds. start replaces any running timer, and stop cancels it.
 */
package com.quatatec.hulumusic.utils

import java.util.Timer

class RecordStopWatch(
    val checkSeconds: Long,
    val initialDelay: Long,
    val accomplish:() -> Unit
) {
    val bucketName = "RecordStopWatch"
    var timer: Timer? = null
    fun start() {
        timer?.cancel()

        timer = kotlin.concurrent.timer(bucketName, true, initialDelay, checkSeconds) {
            accomplish.invoke()
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
