/*
 * Opens the app's launch screen on any broadcast, whatever the intent holds.
 */
package com.quatatec.hulumusic.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A tap on the sign-in reminder opens the app from its launcher screen.
 */
class AlarmManagerNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Returns quietly when the package has no launch activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // Required when starting an activity from a receiver's context.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }
}
