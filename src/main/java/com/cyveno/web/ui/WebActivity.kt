/*
 * Hosts one WebView that loads a routed url, titles the action bar and bridges native objects into
 * the page. onCreate configures the settings. It then installs HLWebViewClient for page-finished
 * work and an anonymous WebChromeClient for progress and file picking, and finally loads url. A
 * file pick parks the WebView's callback in a field, launches a content chooser under
 * FILECHOOSER_RESULTCODE, and onActivityResult answers and clears that field. isHuluH5 gates both
 * the "native" bridge and the token injection. onResume reloads the page after a login round trip
 * flagged by is2Login, and the pause/resume pair takes and returns transient audio focus.
 */
package com.cyveno.web.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.cyveno.web.R
import com.quatatec.hulumusic.utils.Apputils
import com.cyveno.web.utils.JSBridgeUtil
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.ui.webview.WebViewJsInject
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel

import org.json.JSONObject

class WebActivity: AppCompatActivity() {
    /**
     * Request code shared by every chooser launch and matched in onActivityResult, so only one
     * pick can be pending at a time.
     */
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Callback from the openFileChooser paths; onActivityResult only feeds it below API 21.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser; onActivityResult clears it after answering so it is not
     * answered twice.
     */
    private var arrayCallback: ValueCallback<Array<Uri>>? = null;

    @JvmField
    var title: String? = null

    /**
     * Loaded in onCreate and again in onResume after a login; while null, nothing is loaded and
     * isHuluH5 can only use the WebView's own url.
     */
    @JvmField
    var url: String? = null

    /**
     * When true on resume, onResume resets it and reloads url, re-adding the bridge for own-host
     * pages.
     */
    var is2Login: Boolean = false

    /**
     * Handed to every JSBridgeUtil created here.
     */
    @JvmField
    var taskCode: String = ""

    lateinit var viewmodel: WebviewPromotionViewmodel


    /**
     * Holds the activity to reach its views and its file-picker field.
     */
    class HLWebViewClient(val activity: WebActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onCreate turns a null title into "", so this still fires and the page's
            // document.title is used. evaluateJavascript returns a JSON string, so quotes are
            // stripped: a page titled Home yields "\"Home\"", which becomes Home. An untitled page
            // gives "" and leaves the bar unchanged.
            if (activity.title.isNullOrEmpty()) {
                activity.findViewById<WebView>(R.id.wb_web)?.evaluateJavascript("document.title") { s ->
                    val title: String = s.replace("\"", "")
                    if (title != "") {
                        ActionBarCustomViewBuilder(activity).withTitle(title, null).withOnBackListen(0, {
                            if (activity.hasBack()) {
                                activity.goBack()
                            } else {
                                activity.finish()
                            }
                        }).withBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                                .buildAndAttachToActionBar(true)
                    }
                }
            }
            if (url != null) {
                val uri = Uri.parse(url)
                // Runs on every finished own-host page, so each new page gets the token; with no
                // logged-in user it sets an empty string.
                if (activity.isHuluH5()) {
                    activity.findViewById<WebView>(R.id.wb_web)?.evaluateJavascript("window.token='" + (User.getCurrentUser().value?.token ?: "") + "'"){}
                }
            }
        }

        /**
         * Stores the callback for onActivityResult and opens an image-only content chooser.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            activity.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    activity.FILECHOOSER_RESULTCODE
            )
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            // Unlike the other two variants, this one accepts any MIME type.
            i.type = "*/*"
            activity.startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    activity.FILECHOOSER_RESULTCODE
            )
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
            activity.mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            activity.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    activity.FILECHOOSER_RESULTCODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            var result: Uri? = null
            // A cancelled pick or one with no data leaves result null, so nothing is delivered
            // here.
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            if (result != null) {
                // Below API 21 the WebView hands over a single-Uri callback, and from 21 on an
                // array callback, so the Uri goes to whichever one that level uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    arrayCallback?.onReceiveValue(arrayOf(result))
                    arrayCallback = null
                } else {
                    mUploadMessage?.onReceiveValue(result)
                    mUploadMessage = null
                }
            }
        }

        // Checked for any request code; answering null tells the WebView the pick was cancelled,
        // which it needs before it will open another chooser.
        if (resultCode == RESULT_CANCELED && arrayCallback != null) {
            arrayCallback?.onReceiveValue(null)
            arrayCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity_main)
        // Must run before url, title and taskCode are read further down.
        ARouter.getInstance().inject(this)
        viewmodel = ViewModelProvider(this).get(WebviewPromotionViewmodel::class.java)
        // Set before loadUrl so the first page's onPageFinished is handled.
        findViewById<WebView>(R.id.wb_web).webViewClient = HLWebViewClient(this)
        var webSettings = findViewById<WebView>(R.id.wb_web).settings
        webSettings.javaScriptEnabled = true
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.loadWithOverviewMode = true
        webSettings.setDomStorageEnabled(true)
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        // Pages loaded from file URLs can read neither other files nor other origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.textZoom = 100
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Every load goes to the network, ignoring cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(R.id.wb_web).webChromeClient = object : WebChromeClient() {

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE
                )

            }

            // For Lollipop 5.0+ Devices
            override fun onShowFileChooser(mWebView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
                                           fileChooserParams: FileChooserParams?): Boolean {
                // Returning true below means this activity owns the callback and must answer it in
                // onActivityResult.
                arrayCallback = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE
                )
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides at 100 and reappears with the new value on any later load.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).setProgress(newProgress)
                }
            }
        }
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is set per WebView and exists only from API 21.
            cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.wb_web), true)
        }

        url?.also {
            // The WebView has no url yet, so isHuluH5 falls back to the url field; the bridge is
            // added before loadUrl so this load already sees it.
            if (isHuluH5()) {
                findViewById<WebView>(R.id.wb_web)?.addJavascriptInterface(JSBridgeUtil(this,taskCode), "native")
            }
            findViewById<WebView>(R.id.wb_web).loadUrl(it)
        }
        if (title .isNullOrEmpty()){
            title=""
        }
        var callback= WebViewJsInject()

        // Unlike "native", this interface is exposed to pages on every host.
        findViewById<WebView>(R.id.wb_web).addJavascriptInterface(callback, "KuYinExt");
        ActionBarCustomViewBuilder(this).withTitle(
                title,
                null
        ).withBackgroundColor(ContextCompat.getColor(this,R.color.white)).buildAndAttachToActionBar(true);
        url?.also {
            // Sends a statistics event carrying the wno query parameter as songid; when wno is
            // missing, put with null leaves songid out.
            if(it.contains("iring.diyring.cc")){
                val uri = Uri.parse(it)
                val wno = uri.getQueryParameter("wno")
                val jsonObj = JSONObject()
                jsonObj.put("songid", wno)
                HLAggregationStatistics.sendCustomEvent(this, "xunfei_pay_custom", "彩铃付费页展示", jsonObj)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun isHuluH5(): Boolean {
        // Only a page of the app's own H5 host gets the bridge and the token: the page shown, or
        // before any is shown, the one about to load.
        val page = findViewById<WebView>(R.id.wb_web)?.url ?: url ?: return false
        return Uri.parse(page).host == Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl).host
    }

    fun hasBack(): Boolean {
        var webview: WebView? = findViewById<WebView>(R.id.wb_web)
        if (webview != null) {
            return webview.canGoBack()
        }
        return false
    }

    /**
     * After stepping back the page is reloaded, and rl_layout is hidden.
     */
    fun goBack() {
        var webview: WebView? = findViewById<WebView>(R.id.wb_web)
        if (webview != null) {
            webview.goBack()
        }
        findViewById<WebView>(R.id.wb_web)?.reload()
        findViewById<RelativeLayout>(R.id.rl_layout).visibility = View.GONE
    }

    /**
     * The back key walks WebView history first and finishes only at its start.
     */
    override fun onBackPressed() {
        if (hasBack()) {
            goBack();
        } else {
            finish()
        }

    }





    private var audioManager: AudioManager? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * Requests AUDIOFOCUS_GAIN_TRANSIENT on STREAM_MUSIC so that other players honouring focus
     * pause or duck. The result is not used, and the listener ignores focus changes.
     */
    override fun onPause() {
        // 获取AudioManager引用
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        //定义一个AudioManager.OnAudioFocusChangeListener对象
        listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        }
        // 调用requestAudioFocus来请求音频焦点，第一个参数为OnAudioFocusChangeListener对象
        // 第二个参数指定所要请求的音频焦点类型，第三个参数指定音频焦点的持续时长
        val result = audioManager?.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)




        super.onPause()
    }

    override fun onResume() {
        // 回到前台时放弃音频焦点。
        audioManager?.abandonAudioFocus(listener)
        audioManager = null
        super.onResume()

        /*login*/
        if (is2Login) {
            Log.i("WebViewActivity", "onResume: is2Login=true")
            is2Login = false
            // The local copy shadows the field, so the null check and loadUrl below use one read.
            val url = this.url
            if (url != null) {
                Apputils.log(this, "WebviewActivity url = " + url)
                if (isHuluH5()) {
                    findViewById<WebView>(R.id.wb_web)?.addJavascriptInterface(JSBridgeUtil(this,taskCode), "native")

                }
                // A full reload lets the page see the new login state; onPageFinished then injects
                // the fresh token.
                findViewById<WebView>(R.id.wb_web).loadUrl(url)
            }
        }

    }

}
