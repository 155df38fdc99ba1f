/*
 * Shows a news feed widget from DPHolder inside fl_feed_layout, titled and filtered by a category
 * name and code read from MMKV. The widget's listener callbacks pause the app's music player when
 * a feed video or ad starts or continues. They resume it on pause or on leaving a detail page, but
 * only if this activity did the pausing. A failed feed request replaces the widget's fragment with
 * a timeout HttpErrorFragment, whose retry puts the same widget back and refreshes it. The widget
 * is built once and destroyed with the activity.
 */
package com.quatatec.hulumusic.ui.feed

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.error.ErrorCode
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DPHolder
import com.quatatec.hulumusic.utils.MMKVSpUtils

/**
 * 头条Activity, 内部嵌套 Fragment
 */
class TTFeedActivity : AppCompatActivity() {
    /**
     * feed是否暂停音乐
     */
    private var isFeedPauseMusic = false

    /**
     * Built once in initFeed and reused on retry, so the feed keeps its state between failures.
     */
    private var widget: IDPWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_feed_layout)

        setupActionBar()
        initFeed()
    }

    fun setupActionBar(){
        // The defaults apply when no category has been saved yet.
        var categoryName = MMKVSpUtils.getString("ttCategoryName", "老歌视频")
        ActionBarCustomViewBuilder(this).withTitle(categoryName).withBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
            .withOnBackListen(0) {
                finish()
            }.buildAndAttachToActionBar(true)
    }

    private fun initFeed() {
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        }
        var categoryCode = MMKVSpUtils.getString("ttCategoryCode", "subv_xg_music")
        // The null check keeps a retry from building a second widget.
        if (widget == null) {
            widget = DPHolder.getInstance().buildNewsOneTabWidget(
                DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {

                    override fun onDPVideoPlay(params: MutableMap<String, Any>?) {
                        super.onDPVideoPlay(params)
                        pauseMusic()
                    }

                    override fun onDPVideoContinue(params: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(params)
                        pauseMusic()
                    }

                    override fun onDPVideoPause(params: MutableMap<String, Any>?) {
                        super.onDPVideoPause(params)
                        startMusic()
                    }

                    override fun onDPNewsDetailExit(params: MutableMap<String, Any>?) {
                        super.onDPNewsDetailExit(params)
                        startMusic()
                    }

                    override fun onDPRequestFail(
                        code: Int,
                        message: String,
                        extra: MutableMap<String, Any>?,
                    ) {
                        super.onDPRequestFail(code, message, extra)
                        showEmptyPage()
                    }
                }).adListener(object : IDPAdListener() {
                    override fun onDPAdPlayStart(params: MutableMap<String, Any>?) {
                        super.onDPAdPlayStart(params)
                        pauseMusic()
                    }

                    override fun onDPAdPlayContinue(params: MutableMap<String, Any>?) {
                        super.onDPAdPlayContinue(params)
                        pauseMusic()
                    }

                    override fun onDPAdPlayPause(params: MutableMap<String, Any>?) {
                        super.onDPAdPlayPause(params)
                        startMusic()
                    }
                }).channelCategory(categoryCode)
            )
        }
        // commitAllowingStateLoss lets the swap go through even if a callback arrives after the
        // activity saved its state, where commit would throw.
        if (widget?.fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_feed_layout, widget!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun pauseMusic() {
        val player = (HuluMusicApplication.getInstance()?.hlPlayManager?.player)
        // The flag is set only when music is actually playing. A Continue event after Play finds
        // the player already paused and leaves the flag as it is. Music the user paused is never
        // marked, so startMusic won't start it.
        if (player != null && player.isPlaying()) {
            isFeedPauseMusic = true
            player.pause()
        }
    }

    private fun startMusic() {
        // Clearing the flag means repeated pause or exit events resume playback at most once.
        if (isFeedPauseMusic) {
            HuluMusicApplication.getInstance().hlPlayManager?.player?.start()
            isFeedPauseMusic = false
        }
    }

    private fun showEmptyPage() {
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        }
        // The error page is shown only when a widget and its fragment exist.
        if (widget == null) return
        if (widget?.fragment != null) {
            // ERROE_TIMEOUT with empty content gives the default timeout text and a visible retry
            // row.
            var httpErrorFragment = HttpErrorFragment(
                "",
                ErrorCode.ERROE_TIMEOUT,
                object : HttpErrorFragment.HttpErrorFragmentUpdate {
                    override fun onUpdate() {
                        // initFeed finds the widget already built, so it only swaps the widget's
                        // fragment back before refresh reloads the content.
                        initFeed()
                        widget?.refresh()
                    }
                })
            supportFragmentManager.beginTransaction().replace(R.id.fl_feed_layout, httpErrorFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // The widget is released before the activity's own teardown.
        widget?.destroy()
        super.onDestroy()
    }
}
