/*
 * Reports whether the system currently has an active network, choosing the API by SDK level. It
 * checks only that such a network exists, not that it reaches the internet.
 */
package com.example.commponent_play.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class NetworkUtil {

    companion object {

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // A null service, or one that is not a ConnectivityManager, yields false.
            return when (val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)) {
                is ConnectivityManager -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        connManager.activeNetwork != null
                    } else {
                        connManager.activeNetworkInfo != null
                    }
                }
                else -> {
                    false
                }
            }
        }
    }
}
