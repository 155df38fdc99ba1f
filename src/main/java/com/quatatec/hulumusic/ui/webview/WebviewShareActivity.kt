/*
 * Shows a web page in a WebView, taking its URL and title from intent extras that ARouter injects,
 * and falls back to defaults when the extras are missing. When no title is given, it reads
 * document.title after the page loads and rebuilds the action bar with it. The action-bar menu
 * item opens the same URL in an external viewer.
 */
package com.quatatec.hulumusic.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.UserGuideHelper
import kotlinx.android.synthetic.main.activity_webview.*

class WebviewShareActivity : AppCompatActivity() {

    // Must stay a public field so that the generated ARouter injector can assign it directly; the
    // initial value remains only when no "url" extra is passed.
    @JvmField
    var url: String? = "https://www.baidu.com"

    @JvmField
    var title: String? = "APP分享"

    companion object {
        @JvmStatic
        val ROUTE_PATH = "/webview/share"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // Has to run before loadUrl below, or the default URL would load instead of the one passed
        // in.
        ARouter.getInstance().inject(this)

        //保存webview属性
        wb_web.webViewClient = HLWebViewClient(this)
        wb_web.settings.javaScriptEnabled = true//支持js
        wb_web.settings.allowContentAccess = true
        wb_web.settings.setLoadWithOverviewMode(true);//按屏幕宽度缩放显示
        wb_web.settings.domStorageEnabled = true//启用DOM存储
        wb_web.settings.textZoom = 100

        //WebView加载web资源
        url?.let { wb_web.loadUrl(it) }

        // A missing title is normalised to empty, which onPageFinished treats as the signal to use
        // the page's own title.
        if (title.isNullOrEmpty()) {
            title = ""
        }

        ActionBarCustomViewBuilder(this)
            .withTitle(title, null)
            .withBackgroundColor(ContextCompat.getColor(this, R.color.white))
            .withRightItem(R.mipmap.btn_list_more) {
                openUrl()
            }
            .buildAndAttachToActionBar(true)
    }

    fun openUrl() {
        // Hands the current URL to any app that can view it, through an implicit ACTION_VIEW
        // intent.
        var uri = Uri.parse(url);
        startActivity(Intent(Intent.ACTION_VIEW, uri));
    }

    private fun toGuideMusicNextSong(baseView: View) {
        var dismisslistener = object : PopupWindow.OnDismissListener {
            override fun onDismiss() {

            }

        }
        // 视图尚未完成布局时，等布局完成后再弹出引导
        if (baseView.width == 0 || baseView.height == 0) {
            baseView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    UserGuideHelper.popu(
                        this@WebviewShareActivity,
                        baseView,
                        R.layout.layout_user_guide_webvew_share_share,
                        com.quavevex.db.R.id.layout,
                        R.id.share_btn,
                        dismisslistener
                    )
                    // Removed after the first layout pass so that the guide pops up only once, not
                    // on every later layout.
                    baseView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            UserGuideHelper.popu(
                this@WebviewShareActivity,
                baseView,
                R.layout.layout_user_guide_webvew_share_share,
                com.quavevex.db.R.id.layout,
                R.id.share_btn,
                dismisslistener
            )
        }
    }

    //WebViewClient主要帮助WebView处理各种通知、请求事件的
    inner class HLWebViewClient constructor(val activity: WebviewShareActivity) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url);

            // A title supplied by the caller always takes priority over the page's title.
            if (!activity.title.isNullOrEmpty()) {
                return
            }

            activity.findViewById<WebView>(R.id.wb_web)?.let {
                it.evaluateJavascript("document.title") {
                    // evaluateJavascript returns a JSON-encoded value, so quotes are stripped:
                    // "\"Home\"" becomes Home, and an empty title "\"\"" becomes "" and is
                    // skipped.
                    var s = it.replace("\"", "")
                    if (!s.equals("")) {
                        // Rebuilds the action bar with the page title and a transparent
                        // background, replacing the white bar set up in onCreate.
                        ActionBarCustomViewBuilder(activity)
                            .withTitle(s, null)
                            .withBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.transparent
                                )
                            )
                            .withRightItem(R.mipmap.btn_list_more) {
                                openUrl()
                            }
                            .buildAndAttachToActionBar(true)
                    }
                }
            }

        }

    }

}
