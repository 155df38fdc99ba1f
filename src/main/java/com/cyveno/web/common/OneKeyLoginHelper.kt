package com.cyveno.web.common

import android.content.Context
import com.cyveno.web.callback.OneKeyLoginCallBack

object OneKeyLoginHelper {
    private var callBack: OneKeyLoginCallBack? = null

    @JvmStatic
    fun init(cb: OneKeyLoginCallBack) {
        this.callBack = cb
    }

    @JvmStatic
    fun startLogin(context: Context, source: String, callback: ((Boolean) -> Unit)?) {
        callBack?.startLogin(context, source, callback)
    }
}
