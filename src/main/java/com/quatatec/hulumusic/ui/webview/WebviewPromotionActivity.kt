/*
 * Hosts a promotion web page in a WebView and lets that page drive native ad and coin screens.
 * onCreate adds a toolbar fragment and configures the WebView. Only when the injected url's host
 * matches the app's share base URL does it expose JSBridgeObject to the page as "native", and it
 * does so before loading the page. The page calls bridge methods to read user data, close the
 * screen or open ads. nativeOpenAD stores each event in the shared WebviewPromotionViewmodel and
 * routes by ad name, some routes with request codes 103 or 104, which onActivityResult handles,
 * answering the page through its backClientData function.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityWebviewPromotionBinding
import com.quatatec.hulumusic.ui.coins.GainActivity
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.lang.ref.WeakReference

import org.json.JSONObject

class WebviewPromotionActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebviewPromotionBinding
    /**
     * Read after ARouter.inject in onCreate; when non-null it decides whether the bridge is
     * attached and is the page loaded.
     */
    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null

    /**
     * Same instance the bridge obtains through ViewModelProvider with this activity as owner, so
     * the event stored by nativeOpenAD is the one onActivityResult reads.
     */
    lateinit var viewmodel: WebviewPromotionViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_promotion)
        // Must run before url is read below, since it fills the activity's injectable fields from
        // the launching route.
        ARouter.getInstance().inject(this);
        // The toolbar fragment is created from its class name through Fragment.instantiate and
        // placed in fragment_container.
        val fragment = "com.quatatec.hulumusic.ui.webview.fragment.ThreeButtonToolbarFragment"
        var fragmentVouchers =
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, Fragment.instantiate(this,fragment))
        fragmentVouchers.commit()

        viewmodel = ViewModelProvider(this).get(WebviewPromotionViewmodel::class.java)

        // Transparent so whatever is behind the WebView shows through pages that paint no
        // background.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        // load web settings
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true // 设置可以访问文件
        webSettings.allowContentAccess = true
        // Pages loaded from file URLs may not read other file URLs or other origins, even though
        // allowFileAccess is on.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // Lets the page's window.open calls proceed without a user gesture.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Fixed at 100 percent so the system font scale does not enlarge the page's text.
        webSettings.setTextZoom(100);
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Each title the page reports replaces titleLiveData's value; this callback runs
                // on the main thread, so setting value directly is allowed.
                viewmodel.titleLiveData.value = title
            }
        }

        // An empty client still keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webView.setWebViewClient(object : WebViewClient() {
        })

        Apputils.log(this@WebviewPromotionActivity, "promotion url = $url")

        // load url
        url?.let {
            // The bridge is attached before loadUrl so the first page already sees the native
            // object; pages from other hosts get no bridge.
            if(isHuluH5(it))
                binding.webView.addJavascriptInterface(
                    JSBridgeObject(this, binding.webView),
                    "native"
                )

            // load url
            binding.webView.loadUrl(it)
        }
    }

    /**
     * Only hosts are compared: scheme, port, path and query are ignored, so an http and an https
     * page on the same host both match.
     */
    fun isHuluH5(urlString: String): Boolean {
        // Only a page of the app's own H5 host gets the bridge.
        return Uri.parse(urlString).host == Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl).host
    }

    /**
     * Its methods run on a WebView background thread, not the main thread. The activity is held
     * weakly so the bridge kept by the WebView does not keep a finished activity alive, and each
     * call reads it through activity.get().
     */
    class JSBridgeObject(act: AppCompatActivity, webview: WebView) {
        lateinit var activity: WeakReference<Activity>
        lateinit var webview: WebView
        lateinit var viewmodel: WebviewPromotionViewmodel

        init {
            activity = WeakReference(act)
            this.webview = webview
            // Resolves to the activity's existing WebviewPromotionViewmodel, not a new one,
            // because the owner and class are the same.
            viewmodel = ViewModelProvider(act).get(WebviewPromotionViewmodel::class.java)
        }

        @JavascriptInterface
        fun getHlData(): String {
            // Builds one JSON object of four string fields; with no signed-in user it is
            // {"token":"","code":"","uuid":"","app_info":...}, since missing token and code become
            // empty strings and uuid is always empty.
            val resultMap = mutableMapOf<String, String>()
            resultMap["token"] = HuLuUser.getCurrentUser().value?.token?: ""
            resultMap["code"] = HuLuUser.getCurrentUser().value?.code?: ""
            resultMap["uuid"] = ""
            resultMap["app_info"] = QuatatecChannelInfo.AppInfo(activity.get())
            return Gson().toJson(resultMap)
        }

        /**
         * Only logs the request and returns the argument unchanged, so the page reads back the
         * value it sent.
         */
        @JavascriptInterface
        fun signInSwitch(isToOpen: Boolean) : Boolean{
            Apputils.log(HuluMusicApplication.getInstance(), "signInSwitch   isToOpen = $isToOpen")
            return isToOpen
        }

        /**
         * finish is followed by overridePendingTransition(0, 0) so the screen closes without an
         * exit animation; nothing happens once the activity is gone.
         */
        @JavascriptInterface
        fun close() {
            activity.get()?.let {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
        }

        @JavascriptInterface
        fun nativeOpenAD(jsonStr: String){
            Apputils.log("nativeOpenAD eventBean = 000 $jsonStr")
            // The JSON is parsed twice: into the local EventBean for routing here, and into
            // com.cyveno.web.vo.EventBean for the view model.
            val eventBean: EventBean = Gson().fromJson(jsonStr, EventBean::class.java)
            Apputils.log("nativeOpenAD eventBean = $eventBean")
            // Posted to the main looper because this method runs off the main thread and LiveData
            // must be set there; the post is queued, so routing below can start before it runs.
            Handler(Looper.getMainLooper()).post {
                viewmodel.updateJsEvent(Gson().fromJson(jsonStr, com.cyveno.web.vo.EventBean::class.java))
            }

            // Routing is by newAdName; names with no branch, including ADNAME_AD_BOTTOM_VIEW, are
            // ignored.
            when(eventBean.newAdName){
                EventBean.ADNAME_AD_REWARDED_VIDEO -> {
                    Apputils.log(
                        HuluMusicApplication.getInstance(),
                        "EventBean.ADNAME_AD_REWARDED_VIDEO  adpos_3378437241")
                    activity.get()?.let { toRewardVideo(it, eventBean.adId) }

                }
                // Opens the coin gain screen with the action button hidden and no request code, so
                // no result comes back to onActivityResult.
                EventBean.ADNAME_AD_COIN_VIEW -> {
                    getCoinAmount(eventBean).let {
                        val coinsRouter = ARouter.getInstance().build("/coins/ad_gain/")
                            .withTransition(0, 0)
                            .withString("coins", it.toString())
                            .withString("taskTitle", "金币已到账")
                            .withBoolean(
                                "isHideActionButton",
                                true
                            ).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withString(GainActivity.AD_ID_KEY, "adpos_6562042961")

                        coinsRouter.navigation(activity.get())
                    }
                }
                // Uses request code 103: when the gain screen finishes with RESULT_OK,
                // onActivityResult starts a rewarded video. The coins extra is the raw coinAmount
                // string, while the button title uses getCoinAmount's value.
                EventBean.ADNAME_AD_COIN_VIEW_RATIO -> {
                    Apputils.log(HuluMusicApplication.getInstance(), "EventBean.AD_COIN_VIEW")
                    val coinAmount = getCoinAmount(eventBean)

                    var coinTitle = "金币已到账"
                    var actionTitle = "再获得${coinAmount}金币"
                    val id = "adpos_6562042961"
                    val coinsRouter = ARouter.getInstance().build("/coins/ad_gain/")
                        .withTransition(0, 0)
                        .withString("coins", eventBean.coinAmount)
                        .withString("taskTitle", coinTitle)
                        .withString("customButtonTitle", actionTitle)
                        .withBoolean(
                            "isActionButtonBackBySetResult",
                            true
                        ).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString(GainActivity.AD_ID_KEY, id)

                    coinsRouter.navigation(activity.get(), 103)
                }
                // All texts and the ad id come from the page's event; request code 104 makes a
                // RESULT_OK answer go back to the page through backClientData.
                EventBean.ADNAME_AD_COMMON_COIN_VIEW -> {
                    val coinsRouter = ARouter.getInstance().build("/coins/ad_gain/")
                        .withTransition(0, 0)
                        .withString("coins", eventBean.coinAmount)
                        .withString("taskTitle", eventBean.coinTitle)
                        .withString("customButtonTitle", eventBean.actionTitle)
                        .withBoolean(
                            "isActionButtonBackBySetResult",
                            true
                        ).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString(GainActivity.AD_ID_KEY, eventBean.adId)

                    coinsRouter.navigation(activity.get(), 104)
                }
                // Opens the interstitial route with the event's adId and source "3"; no result is
                // requested.
                EventBean.ADNAME_AD_CHAPING -> {

                    Apputils.log(HuluMusicApplication.getInstance(),
                        "EventBean.ADNAME_AD_CHAPING  adpos_7478259461")
                    val interstitial = ARouter.getInstance().build("/advertising/reward/interstitial")
                                    .withString("source", "3")
                                    .withString("AD_ID", eventBean.adId)

                    interstitial.navigation(activity.get())
                }
                else -> {
                }
            }
        }
    }

    /**
     * Gson fills these fields by their serialized names from the page's JSON; newAdName selects
     * the branch in nativeOpenAD and the other fields supply texts, amounts and the ad id.
     */
    data class EventBean(
        @SerializedName("newAdName") var newAdName: String,
        @SerializedName("eventBus") var eventBus: String,
        @SerializedName("coinAmount") var coinAmount: String,
        @SerializedName("coinRatio") var coinRatio: String,
        @SerializedName("adId") var adId: String,
        @SerializedName("coinTitle") var coinTitle: String,
        @SerializedName("coinAmountTitle") var coinAmountTitle: String,
        @SerializedName("actionTitle") var actionTitle: String,
    ){

        /**
         * Values of newAdName the page may send.
         */
        companion object{
            public const val ADNAME_AD_BOTTOM_VIEW = "adBottomView"
            public const val ADNAME_AD_COIN_VIEW = "adCoinView"
            public const val ADNAME_AD_COMMON_COIN_VIEW = "adCommonCoinView"
            public const val ADNAME_AD_REWARDED_VIDEO = "adRewardedVideo"
            public const val ADNAME_AD_CHAPING = "adChaPing"
            public const val ADNAME_AD_COIN_VIEW_RATIO = "adCoinViewRatio"

        }

        override fun toString(): String {
            return "EventBean(newAdName='$newAdName', eventBus='$eventBus', coinAmount='$coinAmount', coinRatio='$coinRatio'adId='$adId'coinTitle='$coinTitle'coinAmountTitle='$coinAmountTitle'actionTitle='$actionTitle')"
        }


    }

    /**
     * Codes 101 and 104 answer the page by running javascript:backClientData with a JSON string
     * whose eventBusResult is the request code, not resultCode; code 103 only continues to a
     * rewarded video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // This branch reports whatever the resultCode, and sends eventName as an empty string.
            101 -> {
                // 观看广告的返回结果
                val json = JSONObject()
                json.put("eventName", "")
                // If no event has been stored, the value is null and org.json's put drops the
                // eventBus key instead of writing null.
                json.put("eventBus", viewmodel.jsEvent.value?.eventBus)
                json.put("eventBusResult", requestCode)
                Apputils.log(this, "backClientData json = ${json.toString()}")

                // The JSON is placed inside single quotes in a javascript: URL, so the page's
                // function receives it as a string to parse.
                binding.webView.loadUrl("javascript:backClientData('${json.toString()}')")

                Apputils.log(this, "1视频广告已看完")
            }
            103 -> {
                if(resultCode == RESULT_OK){
                    // Continues to a rewarded video with an empty ad id.
                    toRewardVideo(this, "")
                }
            }
            104 -> {
                if(resultCode == RESULT_OK){
                    val json = JSONObject()
                    // For a stored event whose eventBus is X the page receives
                    // {"eventName":"adCommonCoinView","eventBus":"X","eventBusResult":104}.
                    json.put("eventName", EventBean.ADNAME_AD_COMMON_COIN_VIEW)
                    json.put("eventBus", viewmodel.jsEvent.value?.eventBus)
                    json.put("eventBusResult", requestCode)
                    Apputils.log(this, "backClientData json = ${json.toString()}")

                    binding.webView.loadUrl("javascript:backClientData('${json.toString()}')")

                    Apputils.log(this, "1视频广告已看完")
                }
            }
        }

        Apputils.log(this, "requestCode = $requestCode  resultCode = $resultCode")
    }
}
