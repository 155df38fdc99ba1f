/*
 * Hosts a web page whose url, title and taskCode are filled in by the router, and ties it to login
 * state, broadcasts, EventBus events, file pickers and ads. onCreate configures the WebView,
 * registers a "wxlogin" broadcast receiver and EventBus, then loads the url. Pages on the same
 * host as the app's share base URL also get the "native" bridge in onCreate and reload, and a
 * window.token script from HLWebViewClient.onPageFinished. File pickers and router-launched
 * screens return through onActivityResult, which hands picked files back to the WebView and
 * reports results to the page through backClientData. onPause takes transient audio focus and
 * onResume gives it back; onDestroy undoes the EventBus and receiver registrations.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.cyveno.web.vo.EventBean
import com.quavevex.bean.events.BindWxEvent
import com.quavevex.bean.events.WebviewShowBottonAdEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.config.NativeCustomStyle
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.webview.fragment.BindWxFragment
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.ToastHelper

import kotlinx.android.synthetic.main.activity_webview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WebviewActivity : AppCompatActivity() {
    /**
     * Filled from the route's extras by ARouter.inject in onCreate, so it is only meaningful after
     * that call; a null url means nothing is loaded.
     */
    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var taskCode: String = ""

    var is2Login: Boolean = false

    private var mFragment: Fragment? = null
    /**
     * Created once and reused for every BindWxEvent, so the same instance is moved into
     * R.id.bind_wx each time.
     */
    private var bindWxFragment: BindWxFragment? = BindWxFragment()
    lateinit var viewmodel: WebviewPromotionViewmodel

    // 音频焦点管理
    private var audioManager: AudioManager? = null
    /**
     * Kept from onPause to onResume so that abandonAudioFocus gets the same listener that
     * requestAudioFocus was given.
     */
    private var listener: AudioManager.OnAudioFocusChangeListener? = null

    var receiver: BroadcastReceiver? = null
    private var wxReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        ARouter.getInstance().inject(this)
        viewmodel = ViewModelProvider(this).get(WebviewPromotionViewmodel::class.java)
        // Any change to the current user, or to that user's info data, reloads the page so it
        // reflects the new login state; the inner observer binds only to the user present at this
        // moment, because value is read once here.
        HuLuUser.getCurrentUser().observe(this, Observer {
            reload()
        })
        (HuLuUser.getCurrentUser().value as User?)?.userInfoData?.observe(this, Observer {
            reload()
        })
        wb_web.webViewClient = HLWebViewClient(this)
        wb_web.settings.run {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            textZoom = 100
            mediaPlaybackRequiresUserGesture = false
            // With no cache, every load fetches from the network, including the reloads triggered
            // by login changes.
            cacheMode = WebSettings.LOAD_NO_CACHE // 网页非缓存模式打开

        }
        wb_web.webChromeClient = object : WebChromeClient() {
            // This legacy hook and onShowFileChooser both pick images under the same request code,
            // so onActivityResult tells them apart only by which callback is set.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            }

            // Returning true tells the WebView that the app will answer filePathCallback, which
            // happens later in onActivityResult.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                arrayCallback = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(wb_web, true)

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The view model exchanges a "wxcode" extra; a broadcast without it shows a
                // failure toast instead.
                intent?.getStringExtra("wxcode")?.let {
                    viewmodel.fetchOpenId(it,this@WebviewActivity)
                } ?: run {
                   ToastHelper.createToastToFail(this@WebviewActivity,"绑定失败")
                }
            }

        }
        // Unregistered in onDestroy, so it receives broadcasts only while this activity exists.
        registerReceiver(receiver, IntentFilter("wxlogin"))
        // Before the first load wb_web.url is null, so isHuluH5 compares the url about to load;
        // setupActionBar may then hide the action bar.
        url?.let {
            Apputils.log(this@WebviewActivity, "WebviewActivity url = $it")
            if (this@WebviewActivity.isHuluH5()) {
                setupActionBar(it)
               wb_web?.addJavascriptInterface(JSBridgeWithdraw(this@WebviewActivity, wb_web), "native")
            }
            wb_web.loadUrl(it)
        }
        // A missing title is made empty so that HLWebViewClient takes the page's document.title
        // instead.
        if (title == null || title!!.isEmpty())
            title=""
        val jsInject=WebViewJsInject()
        // KuYinExt is added for every page, whatever its host, unlike the "native" bridge.
        wb_web.addJavascriptInterface(jsInject,"KuYinExt")
        ActionBarCustomViewBuilder(this@WebviewActivity).withTitle(title, null)
                .withBackgroundColor(ContextCompat.getColor(this@WebviewActivity,R.color.white))
                .buildAndAttachToActionBar(true)
        // For a url carrying ?wno=123 the event carries {"songid":"123"}; without wno
        // getQueryParameter gives null, and JSONObject.put with a null value removes the key,
        // leaving {}.
        if (url != null && url!!.contains("iring.diyring.cc")) {
            val wno = Uri.parse(url).getQueryParameter("wno")
            val json = JSONObject()
            json.put("songid", wno)
            HLAggregationStatistics.sendCustomEvent(this@WebviewActivity, "xunfei_pay_custom", "彩铃付费页展示", json)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Hides the action bar when any query parameter is named titlebar, whatever its value, so
     * "?titlebar=0" hides it too.
     */
    fun setupActionBar(url: String) {
        val parameters = Uri.parse(url).queryParameterNames
        for (key in parameters.orEmpty()) {
            if (key.equals("titlebar")) {
                supportActionBar?.hide()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        receiver?.apply {
            unregisterReceiver(this)
        }
        wxReceiver?.apply {
            unregisterReceiver(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBottomAd(event: WebviewShowBottonAdEvent) {
        // A show event starts an ad load into the bottom container; a hide event only hides
        // rl_layout and leaves any loaded ad in place.
        if (event.show) {
            loadGuessSongAD(event.adid)
        } else {
            rl_layout.visibility = View.GONE
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindWxEvent(bindWxEvent: BindWxEvent) {
        // The fragment is removed first when already added, then placed in R.id.bind_wx; both
        // commits allow state loss, so an event that arrives after state is saved does not throw.
        bindWxFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            supportFragmentManager.beginTransaction().replace(R.id.bind_wx, it).commitAllowingStateLoss()
        }
    }

    /**
     * Only a page of the app's own H5 host gets the bridge and the token: the page shown, or
     * before any is shown, the one about to load.
     */
    fun isHuluH5(): Boolean = (wb_web?.url ?: url)?.let {
        Uri.parse(it).host == Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl).host
    } ?: false

    fun hasBack() = wb_web?.canGoBack() ?: false

    /**
     * After stepping back in history it reloads the view with id web_view, if the layout has one,
     * and hides the ad area rl_layout.
     */
    fun goBack() {
        wb_web?.goBack()
        findViewById<WebView>(R.id.web_view)?.reload()
        rl_layout.visibility = View.GONE
    }

    /**
     * Back walks the WebView history first and finishes the activity only when there is none.
     */
    override fun onBackPressed() {
        if (this.hasBack()) {
            this@WebviewActivity.goBack()
            return
        }
        finish()
    }

    /**
     * Holds the activity so it can read its title, reach its WebView and open pickers through its
     * request code.
     */
    class HLWebViewClient(val activity: WebviewActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only when no title was passed in is document.title read after each page;
            // evaluateJavascript returns JSON, so "\"Songs\"" becomes Songs, while an empty title
            // becomes "" and is skipped.
            if (activity.title==null||activity.title!!.isEmpty()) {
                activity.wb_web?.let {
                    it.evaluateJavascript("document.title") {
                        var title = it.replace("\"", "")
                        if (title != "") {
                            // The custom back action repeats onBackPressed: go back in history if
                            // possible, else finish.
                            ActionBarCustomViewBuilder(activity).withTitle(title, null).withOnBackListen(0) {
                               if (activity.hasBack()) {
                                   activity.goBack()
                                   return@withOnBackListen
                               }
                               activity.finish()
                            }.withBackgroundColor(ContextCompat.getColor(activity,R.color.transparent))
                                    .buildAndAttachToActionBar(true)
                        }
                    }

                }
            }
            if (url == null)
                return
            // The token is set again after every finished page on the app's host, since a new page
            // starts with a fresh window; with no user it falls back to an empty token.
            if (activity.isHuluH5()) {
                activity.wb_web?.evaluateJavascript("window.token='${(User.getCurrentUser().value as User?)?.token
                        ?: ""}'") {

                }
            }

        }

        /**
         * These overloads follow the chrome client's legacy hook: they store the single-file
         * callback and start the picker under the activity's request code.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), activity.FILECHOOSER_RESULTCODE)

        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            // This form accepts any file type and ignores acceptType.
            i.type = "*/*"
            activity.startActivityForResult(Intent.createChooser(i, "File Browser"), activity.FILECHOOSER_RESULTCODE)

        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), activity.FILECHOOSER_RESULTCODE)

        }
    }


    /**
     * Whichever callback a picker set is answered and cleared in onActivityResult, so a stale one
     * is not reused.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var arrayCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Code 1 keeps picker results apart from codes 101, 104 and 105.
     */
    private val FILECHOOSER_RESULTCODE = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            var result = if (intent != null && resultCode == Activity.RESULT_OK)
                intent.data
            else
                null
            if (result != null) {
                // On API 21 and above only the array callback is answered; a cancelled pick gives
                // a null result, so neither is answered here and cancellation is handled further
                // down.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    arrayCallback?.onReceiveValue(arrayOf(result))
                    arrayCallback = null
                } else {
                    mUploadMessage?.onReceiveValue(result)
                    mUploadMessage = null
                }
            }
        }
        // Negation turns RESULT_OK (-1) into 1, keeps RESULT_CANCELED (0) as 0 and turns a custom
        // result 2 into -2; this number is what the page receives.
        val eventCode = -resultCode
        when (requestCode) {
            // Codes 101, 104 and 105 each send {eventName, eventBus, eventBusResult} to the page's
            // backClientData; 101 and 104 use fixed event names, 105 uses newAdName from the last
            // jsEvent, and eventBus comes from that same jsEvent. The JSON travels inside a
            // single-quoted JavaScript string.
            101 -> {
                val json = JSONObject()
                json.put("eventName", EventBean.ADNAME_AD_REWARDED_VIDEO)
                json.put("eventBus", viewmodel.jsEvent.value?.eventBus)
                json.put("eventBusResult", eventCode)
                val jsonString=json.toString()
                Apputils.log(this@WebviewActivity, "backClientData json = $jsonString")
                wb_web.loadUrl("javascript:backClientData('$jsonString')")

            }
            104 -> {
                val json = JSONObject()
                json.put("eventName", EventBean.ADNAME_AD_COMMON_COIN_VIEW)
                json.put("eventBus", viewmodel.jsEvent.value?.eventBus)
                json.put("eventBusResult", eventCode)
                val jsonString=json.toString()

                Apputils.log(this@WebviewActivity, "backClientData json = $jsonString")
                wb_web.loadUrl("javascript:backClientData('$jsonString')")
            }
            105 -> {
                val json = JSONObject()
                json.put("eventName",  viewmodel.jsEvent.value?.newAdName)
                json.put("eventBus", viewmodel.jsEvent.value?.eventBus)
                json.put("eventBusResult", eventCode)
                val jsonString=json.toString()
                Apputils.log(this@WebviewActivity, "backClientData json = $jsonString")
                wb_web.loadUrl("javascript:backClientData('$jsonString')")
            }else->{}
        }
        // A cancelled result releases a pending array callback with null, whatever the request
        // code, so the page's file input is not left waiting.
        if (eventCode == 0) {
            if (arrayCallback != null) {
                arrayCallback?.onReceiveValue(null)
                arrayCallback = null
            }
        }
    }

    /**
     * Loads the starting url from scratch rather than calling WebView.reload; the bridge re-added
     * here becomes usable from that new load.
     */
    fun reload() {
        url?.let {
            if (this@WebviewActivity.isHuluH5()) {
                wb_web?.addJavascriptInterface(JSBridgeWithdraw(this@WebviewActivity, wb_web), "native")
            }
            wb_web.loadUrl(it)
        }
    }

    //加载猜歌赚广告
    fun loadGuessSongAD(adID: String) {
        // The area is shown before the ad arrives. A loaded ad with subject "s-2" gets a
        // transparent native background, and every loaded ad goes into gain_icon_ad_container.
        // Closing the ad hides the area, while a load error leaves it visible.
        rl_layout.visibility = View.VISIBLE
        MidasAdSdk.loadAd(adID, object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                super.onAdLoaded(adInfoModel)
                if (TextUtils.equals(adInfoModel?.subject, "s-2")) {
                    adInfoModel?.apply {
                        setNativeStyle(NativeCustomStyle().setBackGroundColor(Color.TRANSPARENT))
                    }
                }
                adInfoModel?.addInContainer(gain_icon_ad_container)
            }

            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                super.onAdLoadError(errorCode, errorMsg)
            }

            override fun onAdClose(adInfoModel: AdInfoModel?) {
                super.onAdClose(adInfoModel)
                if (gain_icon_ad_container != null) {
                    rl_layout.visibility = View.GONE
                }
            }
        })
    }

    override fun onPause() {
        // Transient focus asks other players to pause while this screen is in the background; the
        // listener ignores focus changes.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        listener = AudioManager.OnAudioFocusChangeListener {  }
        audioManager?.requestAudioFocus(listener,AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        super.onPause()
    }
    override fun onResume() {
        // Focus is given up only when onPause requested it, and audioManager is cleared so that a
        // second resume does nothing.
        if (audioManager != null) {
            audioManager?.abandonAudioFocus(listener)
            audioManager = null
        }
        super.onResume()
    }
}

/**
 * Opens the reward ad route with source "5" and the ad id; its result returns to the caller's
 * onActivityResult under requestCode.
 */
fun toRewardVideo(context: Activity, adId: String,requestCode: Int) {
    ARouter.getInstance().build("/advertising/reward/")
            .withString("source", "5")
            .withString("AD_ID", adId)
            .navigation(context, requestCode)
}
