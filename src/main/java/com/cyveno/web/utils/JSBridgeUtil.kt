/*
 * Exposes native actions to a web page through methods marked @JavascriptInterface, which page
 * scripts can call once this object is registered on a WebView. The host activity is held only
 * weakly, so each action first resolves it and does nothing when it is gone. getHlData hands the
 * page a JSON object of session and app fields. The other methods close the page, open a poster
 * screen through ARouter, post a player-stop event on EventBus, or start login.
 */
package com.cyveno.web.utils

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.google.gson.Gson
import com.cyveno.web.ui.WebActivity
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quavevex.bean.api.WebSharePoster
import com.quavevex.bean.events.PlayerStopEvent
import com.quavevex.bean.push.JPushTask
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.common.OneKeyLoginHelper
import com.quatatec.hulumusic.common.URLHandlerHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class JSBridgeUtil(act: AppCompatActivity, taskcode: String) {
    /**
     * Weak so the bridge does not keep the activity from being collected after it finishes.
     */
    lateinit var activity: WeakReference<Activity>
    var taskcode: String = ""
    val AD_ID_KEY = "AD_ID"

    lateinit var viewmodel: WebviewPromotionViewmodel

    init {
        this.activity = WeakReference<Activity>(act)
        this.taskcode = taskcode

        // Scoped to the activity, so this is the same instance the activity gets from its own
        // ViewModelProvider.
        viewmodel = ViewModelProvider(act).get(WebviewPromotionViewmodel::class.java)
    }

    @JavascriptInterface
    fun getHlData(): String {
        // Runs on every call, before any data is gathered, and only while the activity is alive.
        activity.get()?.let {
            URLHandlerHelper.post(
                it,
                "hlmusic://native/feed/ttfeedvideo/"
            )
        }
        Log.i("WebViewActivity", "getHlData: 获取Token")
        val result = mutableMapOf<String, String>()
        // plus_uuid is added only when both the instance and its uuid are non-null, so the key can
        // be absent. With no user and no uuid, the JSON holds just token "", user_id "", ns_uuid
        // "" and app_info, in insertion order.
        ProjectXNPlusAPI.getInstance()?.uuid?.let { result.put("plus_uuid", it) }
        result.put("token", User.getCurrentUser().getValue()?.token ?: "")
        result.put("user_id", User.getCurrentUser().getValue()?.code ?: "")
        result.put("ns_uuid", "")
        result.put("app_info", QuatatecChannelInfo.AppInfo(activity.get()))
        Apputils.log(activity.get(), "getHlData --- " + result)
        return Gson().toJson(result)
    }

    @JavascriptInterface
    fun close() {
        activity.get()?.let {
            it.finish()
            // Passing 0, 0 right after finish turns off the exit animation.
            it.overridePendingTransition(0, 0)
        }
    }

    @JavascriptInterface
    fun sharePoster(jsonStr: String) {
        Apputils.log("sharePoster =  " + jsonStr)
        // Gson throws on malformed JSON. posterUrl is stored through JPushTask.setImg, and four
        // other fields go to the poster screen as extras.
        var webSharePoster = Gson().fromJson(jsonStr, WebSharePoster::class.java)
        JPushTask.setImg(webSharePoster.posterUrl)
        ARouter.getInstance()
            .build("/poster/activity/")
            .withString("imgUrl", webSharePoster.imgUrl)
            .withString("title", webSharePoster.title)
            .withString("name", webSharePoster.songName)
            .withString("shareUrl", webSharePoster.shareUrl)
            .navigation(activity.get())
    }

    @JavascriptInterface
    fun nativePlayerStop() {
        // Every subscriber to PlayerStopEvent on the default bus receives this.
        EventBus.getDefault().post(PlayerStopEvent())
    }

    @JavascriptInterface
    fun gotoLogin() {
        activity?.get()?.let {
            // is2Login is set only when the host is a WebActivity, but login starts for any live
            // activity.
            if (it is WebActivity) {
                it.is2Login = true
                Log.i("WebViewActivity", "gotoLogin: it.is2Login=true")
            }
            OneKeyLoginHelper.startLogin(
                it, "4", null
            )
        }
    }

    @JavascriptInterface
    fun finishActivity() {
        // Unlike close, this keeps the default exit animation.
        activity?.get()?.let {
            it.finish()
        }
    }
}
