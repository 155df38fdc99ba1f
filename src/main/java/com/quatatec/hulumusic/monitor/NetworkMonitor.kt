/*
 * Watches connectivity broadcasts and reports them to one listener. start registers an inner
 * receiver for CONNECTIVITY_ACTION on the given context. On each broadcast the receiver checks
 * whether an active network exists and turns the answer into onConnected or onDisconnected. stop
 * unregisters the receiver that start created, so it does something only after start.
 */
package com.quatatec.hulumusic.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

/**
 * 网络监听器
 */
class NetworkMonitor(val context:Context):IMonitor {

    /**
     * Set by start and read by stop to unregister the same receiver instance.
     */
    private var receiver: NetWorkStateReceiver? = null


    override fun start() {
        receiver = NetWorkStateReceiver().apply {
            val intentFilter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            context.registerReceiver(this, intentFilter)
        }

    }

    override fun stop() {
        receiver?.let {
            context.unregisterReceiver(it)
        }
    }

    /**
     * Only one listener is kept, so a later registration replaces the earlier one.
     */
    private var listener: OnNetworkListener?=null
    fun registerOnNetworkListener(listener: OnNetworkListener){
        this.listener = listener
    }

    interface OnNetworkListener{
        fun onConnected()
        /**
         * The empty default lets implementers override only onConnected.
         */
        fun onDisconnected(){}
    }


    private inner class NetWorkStateReceiver:BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context skips the callback entirely.
            context?.let {
                if(isNetworkAvailable(it)) {
                    listener?.onConnected()
                } else {
                    listener?.onDisconnected()
                }
            }
        }

        /**
         * Availability here means only that some active network exists, not that it reaches the
         * internet. On API 23 and above it checks activeNetwork, and below that it checks
         * activeNetworkInfo. A missing connectivity service throws NullPointerException.
         */
        private fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
            return if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                connectivityManager.activeNetwork!=null
            } else{
                connectivityManager.activeNetworkInfo!=null
            }
        }
    }


}
