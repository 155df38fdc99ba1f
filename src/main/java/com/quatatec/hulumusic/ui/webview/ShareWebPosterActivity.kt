/*
 * Shows a poster drawn by PosterWebView and lets the user share it to WeChat. onCreate injects the
 * route extras and then calls init, which wires the buttons and adds the poster view. A loading
 * indicator stays visible until the poster view calls onData, or until a ten-second timer reports
 * failure itself. A failure closes the screen one second later. Sharing uses the bitmap the poster
 * view holds, so the share buttons do nothing while that bitmap is absent or collected.
 */
package com.quatatec.hulumusic.ui.webview

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.webview.view.PosterWebView
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXShare

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_poster_web.*

import org.json.JSONObject

@Route(path = "/poster/activity/")
class ShareWebPosterActivity : AppCompatActivity(), PosterWebView.PosterWebViewDataCallback {

    var mPosterView: PosterWebView? = null
    val mContext: WeakReference<Context> = WeakReference(this)
    var wxShare: WXShare? = null

    // filled in by ShareWebPosterActivity$$ARouter$$Autowired
    @JvmField
    var title: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var imgUrl: String? = null

    @JvmField
    var shareUrl: String? = ""

    @JvmField
    var headUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poster_web)
        // Fills title, name, imgUrl, shareUrl and headUrl from the intent extras before init runs.
        ARouter.getInstance().inject(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(
            this,
            "daka_picture_custom",
            R.string.poster_share_custom,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        HLAggregationStatistics.trackClickEvent(
            this,
            "poster_close_click",
            R.string.poster_close_click,
            null
        )
    }

    fun init() {
        supportActionBar?.hide()

        ib_close.setOnClickListener {
            finish()
        }

        shareToTimeLine.setOnClickListener {
            onWxShare(1)
        }

        shareToContacts.setOnClickListener {
            onWxShare(0)
        }

        mPosterView = PosterWebView(this, this)
        // Timeout check: if the loader is still visible after 10000 ms, onData never came, so
        // failure is reported and the screen closes; if onData already hid the loader, the timer
        // does nothing.
        Handler().postDelayed({
            if (lav_loading.visibility == View.VISIBLE) {
                onData(false)
            }
            //最多10S
        }, 10000)
        lav_loading.visibility = View.VISIBLE
        ll_bg.addView(mPosterView)
    }

    /**
     * type 1 comes from the timeline button and 0 from the contacts button; the same number is
     * sent as origin in the click statistics, and the current time in milliseconds is passed as
     * the last share argument.
     */
    private fun onWxShare(type: Int) {
        HLAggregationStatistics.trackClickEvent(
            this, "daka_share_click", R.string.daka_share_click,
            JSONObject().put("origin", type.toString())
        )
        wxShare = WXShare(this)
        mPosterView?.bitmap?.get()?.let {
            wxShare?.shareImgUrl(
                type,
                this,
                it,
                System.currentTimeMillis().toString()
            )
        }

    }

    /**
     * Called with true when the poster is ready and with false on failure, both by PosterWebView
     * and by the timeout in init. Either way the loader hides and a toast shows; only a failure
     * schedules finish after 1000 ms.
     */
    override fun onData(isResource: Boolean) {
        lav_loading.visibility = View.GONE
        ToastHelper.createToastToSuccess(
            this,
            if (isResource) getString(R.string.select_save_local) else getString(R.string.select_save_fil)
        )
        if (!isResource) {
            Handler().postDelayed({
                finish()
            }, 1000)
        }

    }
}
