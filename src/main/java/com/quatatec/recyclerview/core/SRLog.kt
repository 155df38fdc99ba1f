/*
 * Writes debug messages under the SmartRefresh tag, only while the shared debug flag is on.
 */
package com.quatatec.recyclerview.core

import android.util.Log

class SRLog {

    companion object {
        var debug: Boolean = false //调试模式

        fun d(msg: String) {
            if (debug) {
                Log.d("SmartRefresh", msg)
            }
        }
    }
}
