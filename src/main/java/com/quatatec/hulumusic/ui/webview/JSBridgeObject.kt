/*
 * Exposes native functions that the page's JavaScript can call when an instance is added to a
 * WebView. It covers user data, ads, poster sharing, login, player stop and closing the screen.
 * The host activity is held only weakly, so each call that needs it checks for it first and does
 * nothing if it is gone. Ad events are also pushed into a WebviewPromotionViewmodel that is scoped
 * to the host activity. The other calls post EventBus events for the screens that listen for them.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.cyveno.web.vo.EventBean
import com.quavevex.bean.api.WebSharePoster
import com.quavevex.bean.events.PlayerStopEvent
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.events.WebviewShowBottonAdEvent
import com.quavevex.bean.push.JPushTask
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * 供网页JS调用的桥接对象
 */
class JSBridgeObject {
    /**
     * Held weakly so that a page that outlives its screen does not keep the activity alive; get()
     * can return null once it is gone.
     */
    lateinit var activity: WeakReference<Activity>
    lateinit var viewmodel: WebviewPromotionViewmodel
    var taskcode: String = ""

    constructor(act: AppCompatActivity, taskcode: String) {
        activity = WeakReference(act)
        this.taskcode = taskcode
        // Scoped to the activity, so this bridge and the activity share the same view-model
        // instance.
        viewmodel = ViewModelProvider(act).get(WebviewPromotionViewmodel::class.java)
    }

    @JavascriptInterface
    fun getHlData(): String {
        Log.i("WebViewActivity", "getHlData: 获取Token")
        var map = mutableMapOf<String, String>()
        // plus_uuid is added only when both the API instance and its uuid are non-null; otherwise
        // the key is left out.
        ProjectXNPlusAPI.getInstance()?.uuid?.let { map.put("plus_uuid", it) }
        map.put("token", User.getCurrentUser().value?.token.orEmpty())
        map.put("user_id", User.getCurrentUser().value?.code.orEmpty())
        map.put("ns_uuid", "")

        map.put("app_info", QuatatecChannelInfo.AppInfo(activity.get()))
        Apputils.log(activity.get(), "getHlData --- $map")

        return Gson().toJson(map)
    }

    @JavascriptInterface
    fun onReward(reward: String) {
        if (ActivityHelper.isInvalidActivity(activity.get())) {
            return
        }
        var map = Gson().fromJson(reward, Map::class.java)
    }

    @JavascriptInterface
    fun close() {
        activity.get()?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }

    }

    //观看视频广告
    @JavascriptInterface
    fun nativeOpenAD(jsonStr: String) {

        Apputils.log("nativeOpenAD eventBean = 000 $jsonStr")
        val eventBean = Gson().fromJson(jsonStr, EventBean::class.java)

        Apputils.log("nativeOpenAD eventBean = $eventBean")

        // JavascriptInterface methods run on a WebView background thread, so the view-model update
        // is posted to the main thread. The ad dispatch below stays on the calling thread.
        Handler(Looper.getMainLooper()).post { viewmodel.updateJsEvent(eventBean) }

        // Selects the native action by the ad name the page sends. Unknown names are ignored.
        when (eventBean.newAdName) {
            "adRewardedVideo", "adChaPing" -> {
                activity.get()?.let {
                    toRewardVideo(it, eventBean.adId, 105)
                }
            }

            "adBottomView" -> {
                // The flag true asks listeners to show the bottom ad with this id; nativeCloseAD
                // sends false with an empty id.
                EventBus.getDefault().post(WebviewShowBottonAdEvent(true, eventBean.adId))
            }

            "adCoinViewRatio", "adCommonCoinView", "adCoinView" -> {
                EventBus.getDefault()
                    .post(
                        RewardsEvent("恭喜获得${eventBean.coinAmountTitle}金币")
                    )
            }
            else -> {
            }
        }
    }

    @JavascriptInterface
    fun sharePoster(jsonStr: String) {
        Apputils.log("sharePoster =  " + jsonStr)

        val webSharePoster = Gson().fromJson(jsonStr, WebSharePoster::class.java)
        // Stores the poster URL for the push task before the poster screen opens.
        JPushTask.setImg(webSharePoster.posterUrl)

        ARouter.getInstance().build("/poster/activity/")
            .withString("imgUrl", webSharePoster.imgUrl)
            .withString("title", webSharePoster.title)
            .withString("name", webSharePoster.songName)
            .withString("shareUrl", webSharePoster.shareUrl)
            .navigation(activity.get())
    }

    @JavascriptInterface
    fun nativeCloseAD() {
        EventBus.getDefault().post(WebviewShowBottonAdEvent(false, ""))
    }

    @JavascriptInterface
    fun nativePlayerStop() {
        EventBus.getDefault().post(PlayerStopEvent())
    }

    @JavascriptInterface
    fun gotoLogin() {
        activity.get()?.let {
            if (it is WebviewActivity) {
                // Marks the web activity so it can tell, when it resumes, that it started a login.
                it.is2Login = true
                Log.i("WebViewActivity", "gotoLogin: it.is2Login=true")
            }
            startOneKeyProcess(it, "4", null)
        }
    }

    @JavascriptInterface
    fun finishActivity() {
        activity.get()?.let {
            it.finish()
        }
    }
}
