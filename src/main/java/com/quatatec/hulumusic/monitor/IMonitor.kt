/*
 * Start and stop contract shared by Monitor and NetworkMonitor.
 */
package com.quatatec.hulumusic.monitor

/**
 * 总接口
 */
interface IMonitor {

    fun start()

    fun stop()
}
