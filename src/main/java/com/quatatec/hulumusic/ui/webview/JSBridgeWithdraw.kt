/*
 * Exposes native operations to web pages: WebviewActivity registers an instance under the name
 * "native", and page scripts call its annotated methods. Most calls become EventBus events that
 * the hosting activity or other subscribers act on. getHlData instead returns a JSON snapshot of
 * the user and device. Calls arrive on the WebView's JavaScript thread, so work that touches the
 * view model or the WebView is moved to the main thread first. The activity is held weakly, so
 * every use goes through activity.get() and does nothing once that returns null.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.cyveno.web.vo.EventBean
import com.quavevex.bean.api.JsJson
import com.quavevex.bean.api.WebSharePoster
import com.quavevex.bean.events.BindWxEvent
import com.quavevex.bean.events.PlayerStopEvent
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.events.TaskWebTransmitEvent
import com.quavevex.bean.events.WebviewShowBottonAdEvent
import com.quavevex.bean.push.JPushTask
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.task.doIt
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus

class JSBridgeWithdraw(act: AppCompatActivity, webView: WebView) {
    val AD_ID_KEY = "AD_ID"
    /**
     * Weak so that the bridge, which the WebView keeps referenced, does not keep a finished
     * activity alive; act is used strongly only during init.
     */
    lateinit var activity: WeakReference<Activity>
    lateinit var viewmodel: WebviewPromotionViewmodel
    val web: WebView

    init {
        activity = WeakReference(act)
        // Gets the same activity-scoped view model that WebviewActivity uses, which later reads
        // jsEvent from it to answer the page after an ad screen returns.
        viewmodel = ViewModelProvider(act).get(WebviewPromotionViewmodel::class.java)
        web = webView
    }

    @JavascriptInterface
    fun bindWx() {
        EventBus.getDefault().post(BindWxEvent())
    }

    @JavascriptInterface
    fun getHlData(): String {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // here. When nobody is logged in, user fields fall back to "" and is_wx_bound to "0", so
        // the page always gets those keys. plus_uuid is left out when the statistics instance or
        // its uuid is null.
        val map = LinkedHashMap<String, String>()
        val projectXNPlusAPI = ProjectXNPlusAPI.getInstance()
        if (projectXNPlusAPI != null) {
            val uuid = projectXNPlusAPI.uuid
            if (uuid != null) {
                map["plus_uuid"] = uuid
            }
        }
        val user = User.getCurrentUser().value
        map["token"] = user?.token ?: ""
        map["user_id"] = user?.code ?: ""
        map["phone"] = user?.phone ?: ""
        map["head_img_url"] = user?.userInfoData?.value?.headimgurl ?: ""
        map["nick_name"] = user?.userInfoData?.value?.nickname ?: ""
        map["is_wx_bound"] = if (user?.isWXBound ?: false) "1" else "0"
        val app_info = QuatatecChannelInfo.AppInfo(activity.get())
        map["app_info"] = app_info
        val device = QuatatecChannelInfo.getDeviceId(activity.get())
        map["device"] = device
        // the login token is kept out of the log
        Apputils.log(activity.get(),"getHlData --- ${Gson().toJson(map - "token")}")
        return Gson().toJson(map)
    }

    @JavascriptInterface
    fun postNative(json: String?) {
        if (json == null) {
            return
        }
        val activity = activity.get() ?: return

        if (ActivityHelper.isInvalidActivity(activity)) return
        // A parse failure throws out of this call; a collected activity or one ActivityHelper
        // reports invalid ends the call before parsing.
        val jsJson = Gson().fromJson(json, JsJson::class.java)

        jsJson.doIt(activity)
        Apputils.log(activity,"postNative --- $json")
    }

    @JavascriptInterface
    fun nativeOpenAD(jsonStr: String) {
        Apputils.log("nativeOpenAD eventBean = 000 $jsonStr")
        val bean = Gson().fromJson(jsonStr, EventBean::class.java)
        Apputils.log("nativeOpenAD eventBean = $bean")
        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        // Only the view model update is posted to the main thread; the ad dispatch below runs at
        // once on the calling thread, so an ad screen can start before jsEvent changes.
        handler.post {
            viewmodel.updateJsEvent(bean)
        }

        // A non-empty adposition wins and its id comes from AdConfig; otherwise the page's own
        // adId is used, e.g. adposition "" with adId "x" gives "x".
        var adId: String = if (!TextUtils.isEmpty(bean.adposition)) {
            AdConfig.getSingleAdIdByPosition(bean.adposition)
        } else {
            bean.adId
        }
        // Names not listed here get only the view model update above. Both video names open the
        // reward screen with request code 105, whose result WebviewActivity.onActivityResult
        // reports back to the page.
        when (bean.newAdName) {
            "adRewardedVideo", "adChaPing" -> {
                activity.get()?.let {
                    toRewardVideo(it, adId, 105)
                }
            }
            "adCoinViewRatio", "adCommonCoinView", "adCoinView" -> {
                val coin = bean.coinAmountTitle

                val rewardsEvent = RewardsEvent(coin)
                EventBus.getDefault().post(rewardsEvent)
            }
            "adBottomView" -> {
                EventBus.getDefault().post(WebviewShowBottonAdEvent(true, adId))
            }
        }
    }

    @JavascriptInterface
    fun sharePoster(jsonStr: String) {
        Apputils.log("sharePoster =  $jsonStr")
        val bean = Gson().fromJson(jsonStr, WebSharePoster::class.java)
        // The poster url goes to JPushTask, while the other fields travel as route extras to
        // ShareWebPosterActivity, whose injector reads these same keys.
        JPushTask.setImg(bean.posterUrl)
        ARouter.getInstance().build("/poster/activity/")
            .withString("imgUrl", bean.imgUrl).withString("title", bean.title)
            .withString("name", bean.songName).withString("shareUrl",bean.shareUrl)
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
            startOneKeyProcess(it, "4", null)
        }
    }


    @JavascriptInterface
    fun finishActivity() {
        activity.get()?.finish()
    }

    @JavascriptInterface
    fun close() {
        val activity = activity.get()
        if (activity != null) {
            activity.finish()
            // Passing 0, 0 suppresses the exit animation.
            activity.overridePendingTransition(0, 0);
        }
    }


    @JavascriptInterface
    fun returnPreStep() {
        // WebView history checks and navigation must happen on the UI thread, so the choice is
        // made there; with no history the activity closes instead.
        activity.get()?.runOnUiThread {
            if (hasBack()) {
                goBack()
            } else {
                close()
            }
        }
    }

    @JavascriptInterface
    fun postTransmit() {
        EventBus.getDefault().post(TaskWebTransmitEvent())
    }


    fun hasBack(): Boolean = web.canGoBack()

    /**
     * Reloads after stepping back so the earlier page is fetched again rather than shown as it was
     * left.
     */
    fun goBack() {
        //可以返回的上一页
        web.goBack()
        web.reload()
    }
}
