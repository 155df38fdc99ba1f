/*
 * Bound Android service whose onBind hands out a new binder on every call. Its lifecycle overrides
 * only call through to Service. The three URL fields start empty and are never read inside this
 * class.
 */
package com.quavevex.bean.statistics

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class NSService : Service() {

    var businessUrl = ""
    var bigDataRealUrl = ""
    var bigDataDelayUrl = ""

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        return NSServiceBinder()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Being an inner class, each binder keeps a reference to its service instance.
     * queryLocalInterface falls back to Binder's default lookup.
     */
    inner class NSServiceBinder : Binder() {
        override fun queryLocalInterface(descriptor: String): IInterface? {


            return super.queryLocalInterface(descriptor)
        }
    }
}
