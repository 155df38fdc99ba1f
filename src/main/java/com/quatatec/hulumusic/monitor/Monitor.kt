/*
 * Singleton IMonitor whose start and stop both return without doing anything.
 */
package com.quatatec.hulumusic.monitor

object Monitor:IMonitor {
    override fun start() {
    }

    override fun stop() {
    }
}
