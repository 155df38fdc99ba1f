/*
 * Reports whether the device's active network is connected.
 */
package com.quatatec.hulumusic.ui.error

import android.content.Context
import android.net.ConnectivityManager

object HttptUtil {

    /**
     * Whether a network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, gives false instead of
        // throwing.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
