/*
 * Registers itself as the implementation behind OneKeyLoginHelper and URLHandlerHelper. Login
 * requests go to startOneKeyProcess and URLs go to URLHandler.handleURL. init must run before
 * those helpers are used, because until then they have no callback and do nothing.
 */
package com.quatatec.hulumusic.init

import android.content.Context
import com.quatatec.hulumusic.callback.OneKeyLoginCallBack
import com.quatatec.hulumusic.callback.URLHandlerCallBack
import com.quatatec.hulumusic.common.OneKeyLoginHelper
import com.quatatec.hulumusic.common.URLHandlerHelper
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess

object BaseModule:OneKeyLoginCallBack,URLHandlerCallBack {

    fun init(){
        OneKeyLoginHelper.init(this)
        URLHandlerHelper.init(this)
    }

    override fun startLogin(context: Context, source: String, callback: ((isAgree:Boolean) -> Unit)?) {
        startOneKeyProcess(context, source, callback)
    }

    override fun handleURL(context: Context, url: String): Boolean {
        return URLHandler.handleURL(context,url)
    }
}
