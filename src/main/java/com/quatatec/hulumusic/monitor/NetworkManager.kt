/*
 * Fans connectivity changes out to any number of subscribers: init builds a NetworkMonitor, routes
 * its single callback to every listener in the registry, and starts it. Subscribers join or leave
 * through addNetworkListener and removeNetworkListener, and each event reaches whoever is
 * registered when the broadcast arrives.
 */
package com.quatatec.hulumusic.monitor

import android.content.Context

/**
 * 额外操作
 */
object NetworkManager {

    fun init(context: Context) {
        NetworkMonitor(context).apply {
            registerOnNetworkListener(object : NetworkMonitor.OnNetworkListener {
                override fun onConnected() {
                    listeners.forEach {
                        it.onConnected()
                    }
                }

                override fun onDisconnected() {
                    listeners.forEach {
                        it.onDisconnected()
                    }
                }
            })
            start()
        }

    }

    /**
     * Holds each listener at most once because add skips duplicates, so one remove call fully
     * unsubscribes.
     */
    private val listeners = ArrayList<NetworkMonitor.OnNetworkListener>()
    fun addNetworkListener(listener:NetworkMonitor.OnNetworkListener){
        if(!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeNetworkListener(listener:NetworkMonitor.OnNetworkListener){
        listeners.remove(listener)
    }


    fun release(){

    }
}
