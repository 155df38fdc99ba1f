/*
 * Bound Android service whose lifecycle overrides only defer to Service. Each bind hands out a
 * fresh binder that adds nothing to Binder. The three URL fields start as empty strings, and
 * nothing in this class assigns them.
 */
package com.quatatec.hulumusic.statistics

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class NSService : Service() {

    var bigDataRealUrl = ""
    var bigDataDelayUrl = ""
    var businessUrl = ""



    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // A new binder is created for every onBind call rather than shared.
        return NSServiceBinder()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    inner class NSServiceBinder : Binder() {
        override fun queryLocalInterface(descriptor: String): IInterface? {
            return super.queryLocalInterface(descriptor)
        }
    }
}
