/*
 * Contract for starting one-key login from a given source, reporting isAgree through an optional
 * callback.
 */
package com.quatatec.hulumusic.callback

import android.content.Context

interface OneKeyLoginCallBack {
    fun startLogin(context: Context, source: String, callback: ((isAgree:Boolean) -> Unit)?)
}
