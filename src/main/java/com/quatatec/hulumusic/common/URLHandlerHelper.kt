/*
 * Holds one URLHandlerCallBack set by init and forwards post to it. Before init, post returns
 * false without handling the URL. A later init replaces the earlier handler.
 */
package com.quatatec.hulumusic.common

import android.content.Context
import com.quatatec.hulumusic.callback.URLHandlerCallBack

object URLHandlerHelper {

    private var callBack: URLHandlerCallBack? = null

    @JvmStatic
    fun init(cb: URLHandlerCallBack) {
        this.callBack = cb
    }

    @JvmStatic
    fun post(context: Context, url: String): Boolean {
        return callBack?.handleURL(context, url) ?: false
    }
}
