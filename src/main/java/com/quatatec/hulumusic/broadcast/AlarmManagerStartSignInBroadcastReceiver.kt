/*
 * Hands every broadcast it gets to AlarmManagerNotificationManager.notification without reading
 * the intent, so any delivery triggers it.
 */
package com.quatatec.hulumusic.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the daily sign-in alarm and posts the reminder notification.
 */
class AlarmManagerStartSignInBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        AlarmManagerNotificationManager.notification(context)
    }
}
