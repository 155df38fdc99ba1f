/*
 * Shows a generated share poster and lets the user send it to WeChat. onCreate inflates the
 * layout, fills the four routed fields through ARouter injection, then builds a PosterView from
 * them and adds it to the ll_bg container. Injection has to come first because PosterView receives
 * the field values only once, at construction. Tapping shareToContacts passes the poster's bitmap
 * to WXShare. Statistics events are sent on every resume and on destroy.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.recitation.view.PosterView
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXShare

import java.lang.ref.WeakReference

class ShareImagePosterActivity : AppCompatActivity() {

    /**
     * Kept as plain JVM fields so the ARouter injector can assign them directly.
     */
    @JvmField
    var title: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var imgUrl: String? = null

    /**
     * Non-null and defaulting to empty, unlike the other routed fields, so PosterView always gets
     * a string here.
     */
    @JvmField
    var shareUrl: String = ""

    var mPosterView: PosterView? = null
    var wxShare: WXShare? = null
    val mContext = WeakReference<Context>(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poster_image)
        ARouter.getInstance().inject(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(this, "poster_share_custom", R.string.poster_share_custom,null)
    }

    override fun onDestroy() {
        super.onDestroy()
        HLAggregationStatistics.trackClickEvent(this, "poster_close_click", R.string.poster_close_click,null)
    }

    fun init() {
        supportActionBar?.hide()
        findViewById<ImageButton>(R.id.ib_close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.shareToContacts).setOnClickListener { onWxShare() }
        mPosterView = PosterView(this, title, name, imgUrl, shareUrl)
        findViewById<LinearLayout>(R.id.ll_bg).addView(mPosterView)
        ToastHelper.createToastToSuccess(
            this,
            getString(R.string.select_save_local)
        )
    }

    private fun onWxShare() {
        // A new WXShare is created on each tap and replaces the previous one.
        wxShare = WXShare(this)
        // Nothing is shared when the poster view, its bitmap reference or the referenced bitmap is
        // null; the current time in milliseconds is passed as the last argument.
        mPosterView?.bitmap?.get()?.let { wxShare?.shareImgUrl(0, this, it, System.currentTimeMillis().toString()) }
    }
}
