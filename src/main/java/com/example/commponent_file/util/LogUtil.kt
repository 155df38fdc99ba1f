/*
 * Writes debug-level log lines under one fixed tag; one overload logs only when the app is marked
 * debuggable.
 */
package com.example.commponent_file.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

object LogUtil {

    /**
     * Tests FLAG_DEBUGGABLE in the application info; any exception is swallowed, and the result
     * then stays false.
     */
    private fun isDebug(context: Context): Boolean {
        var debuggable = false
        try {
            val info = context.applicationInfo
            if (info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                debuggable = true
            }
        } catch (e: Exception) {
        }
        return debuggable
    }

    private const val TAG = "commponent_file"

    fun print(context: Context?, message: String?) {
        if (context != null && message != null && isDebug(context)) {
            Log.d(TAG,message)
        }
    }

    /**
     * Skips the debuggable check, so this overload also logs in non-debuggable builds.
     */
    fun print(message: String?) {
        if (message != null) {
            Log.d(TAG,message)
        }
    }
}
