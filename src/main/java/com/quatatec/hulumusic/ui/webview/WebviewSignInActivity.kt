/*
 * Shows a web page in a WebView and adds the user's token and a reminder status to its query
 * string. Pages on the app's own H5 host also get a JavaScript bridge named "native", which can
 * switch a repeating sign-in alarm on or off and close the screen. onCreate injects the routed
 * url, sets up the WebView, adds the bridge only when the host matches, and starts the alarm if
 * the stored flag is on. That flag sits in a private SharedPreferences file, so the bridge and
 * onCreate share it.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.broadcast.SignInAlarmManager
import com.quatatec.hulumusic.databinding.ActivityWebviewSignInBinding
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class WebviewSignInActivity : AppCompatActivity() {

    companion object{
        @JvmStatic
        val ROUTE_PATH = "/webview/signIn"
    }

    // Filled in by the ARouter syringe from the "url" extra
    @JvmField
    var url: String? = "https://www.baidu.com"

    lateinit var binding : ActivityWebviewSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before url is read below, otherwise the default value is loaded instead of
        // the routed one.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_sign_in)
        binding.wbWeb.setBackgroundColor(Color.TRANSPARENT)
        // This stays "0" unless the stored reminder flag is true, and is sent as the status query
        // parameter.
        var status = "0"
        val webSettings: WebSettings = binding.wbWeb.getSettings()
        //支持javascript
        webSettings.setJavaScriptEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.textZoom = 100


        url?.let {
            if (isHuluH5(it)) {
                binding.wbWeb.addJavascriptInterface(
                    JSBridgeObject(this),
                    "native"
                )
            }
            // For example, a url on the H5 host with token abc and the reminder on becomes url +
            // "?token=abc&permission=1&status=1".
            val stringBuffer = StringBuffer(url)
            if (JSBridgeObject.getAutoRemindStatus(this)) {
                SignInAlarmManager.startInexactRepeating(this)
                status = "1"
            }
            // Pages on any other host get an empty token, so only the app's own host receives the
            // user's token.
            stringBuffer.append("?token=")
                .append(if (isHuluH5(it)) HuLuUser.getCurrentUser().value?.token else "")
                .append("&permission=1")
                .append("&status=").append(status)
            binding.wbWeb.loadUrl(stringBuffer.toString())
        }
    }

    /**
     * Only the host parts are compared, so the scheme, port and path don't affect the match.
     */
    fun isHuluH5(urlString: String): Boolean {
        // Only a page of the app's own H5 host gets the bridge.
        return Uri.parse(urlString).host == Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl).host
    }

    class JSBridgeObject(act : Activity){
        /**
         * The weak reference keeps the bridge from holding the activity in memory after it is
         * destroyed.
         */
        var activity: WeakReference<Activity> = WeakReference(act)
        companion object {
            const val SIGN_IN_KEY = "sign_in_key"

            const val AUTO_REMIND_KEY = "auto_remind_key"

            @JvmStatic
            fun saveAutoRemindStatus(context: Context, toOpen: Boolean){
                val sharedPreferences = context.getSharedPreferences(SIGN_IN_KEY,
                    Context.MODE_PRIVATE)
                // commit writes to disk before returning, so a later getAutoRemindStatus reads the
                // new value.
                sharedPreferences.edit().putBoolean(AUTO_REMIND_KEY, toOpen).commit()
            }

            @JvmStatic
            fun getAutoRemindStatus(context: Context) :Boolean{
                val sharedPreferences = context.getSharedPreferences(SIGN_IN_KEY, Context.MODE_PRIVATE)
                // This is false when the flag has never been saved.
                return sharedPreferences.getBoolean(AUTO_REMIND_KEY, false)
            }
        }


        /**
         * Page scripts call this. It saves the choice, then starts or cancels the alarm to match
         * it, and returns the choice to the script. If the activity has already been collected,
         * the !! throws.
         */
        @JavascriptInterface
        fun signInSwitch(isToOpen: Boolean) : Boolean {
            val toOpen = isToOpen
            saveAutoRemindStatus(activity.get()!!, toOpen)
            if (toOpen){
                SignInAlarmManager.startInexactRepeating(activity.get()!!)
            } else {
                SignInAlarmManager.cancelInexactRepeating(activity.get()!!)
            }
            Apputils.log(HuluMusicApplication.getInstance(), "signInSwitch   isToOpen = $toOpen")
            return toOpen
        }

        @JavascriptInterface
        fun close(){
            // This does nothing if the activity is gone. Passing zero to overridePendingTransition
            // turns off the exit animation.
            activity.get()?.let {
                it.finish()
                it.overridePendingTransition(0,0)
            }
        }
    }
}
