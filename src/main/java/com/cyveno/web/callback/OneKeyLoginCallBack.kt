package com.cyveno.web.callback

import android.content.Context

/**
 * WebModule implements this, so the web pages can ask for a login.
 */
interface OneKeyLoginCallBack {
    fun startLogin(context: Context, source: String, callback: ((Boolean) -> Unit)?)
}
