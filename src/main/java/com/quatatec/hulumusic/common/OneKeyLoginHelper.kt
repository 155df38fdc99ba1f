/*
 * Holds one OneKeyLoginCallBack set by init and forwards startLogin to it. Before init, startLogin
 * does nothing and the given callback is never invoked. A later init replaces the earlier
 * callback.
 */
package com.quatatec.hulumusic.common

import android.content.Context
import com.quatatec.hulumusic.callback.OneKeyLoginCallBack

object OneKeyLoginHelper {
    private var callBack: OneKeyLoginCallBack? = null

    @JvmStatic
    fun init(cb: OneKeyLoginCallBack) {
        this.callBack = cb
    }

    @JvmStatic
    fun startLogin(context: Context, source: String, callback: ((isAgree:Boolean) -> Unit)?) {
        callBack?.startLogin(context, source, callback)
    }
}
