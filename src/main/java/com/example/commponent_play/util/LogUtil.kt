/*
 * Writes debug log lines under one fixed tag. The context overload logs only when the app is
 * debuggable; the message-only overload logs whenever the message is non-null.
 */
package com.example.commponent_play.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

object LogUtil {

    fun print(context: Context?, message: String?) {
        if (context != null && message != null && isDebug(context)) {
            Log.d("commponent_play", message)
        }
    }

    fun print(message: String?) {
        message?.let {
            Log.d("commponent_play", it)
        }
    }

    /**
     * Any exception while reading applicationInfo counts as not debuggable.
     */
    private fun isDebug(context: Context): Boolean {
        return try {
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }
}
