/*
 * Hands itself to OneKeyLoginHelper as its login callback, so that any later login request goes to
 * the one-key login flow with the caller's context, source and result callback.
 */
package com.quatatec.hulumusic.init

import android.content.Context
import com.quatatec.hulumusic.callback.OneKeyLoginCallBack
import com.quatatec.hulumusic.common.OneKeyLoginHelper
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess

/**
 * 网页初始化
 */
object WebModule : OneKeyLoginCallBack {

    fun init() {
        OneKeyLoginHelper.init(this)
    }

    override fun startLogin(context: Context, source: String, callback: ((Boolean) -> Unit)?) {
        startOneKeyProcess(context, source, callback)
    }

}
