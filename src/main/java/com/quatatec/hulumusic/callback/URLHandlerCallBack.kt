/*
 * Contract for passing a URL with a context to a handler that returns a Boolean.
 */
package com.quatatec.hulumusic.callback

import android.content.Context

interface URLHandlerCallBack {
    fun handleURL(context: Context, url: String): Boolean
}
