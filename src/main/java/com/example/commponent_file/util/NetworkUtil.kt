/*
 * Reports whether the device has an active network, using activeNetwork on API 23 and later and
 * activeNetworkInfo below that.
 */
package com.example.commponent_file.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class NetworkUtil {
    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            var networkAvailable = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // Returns false when the service lookup yields null or anything that is not a
            // ConnectivityManager.
            if (connectivityManager is ConnectivityManager) {
                networkAvailable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        connectivityManager.activeNetwork != null
                    else connectivityManager.activeNetworkInfo != null
            }
            return networkAvailable
        }
    }
}
