/*
 * Shows a pop-up screen for coins gained: the amount from the "coin" extra, an ad placed in a
 * container, and an OK button that logs a click and closes the screen. ARouter injection must run
 * before showContents so that coin is already set. onNewIntent repeats both after setIntent, so a
 * reused instance shows the new amount. The screen registers with EventBus in onCreate and
 * unregisters in finish, and an ArrivalFinishEvent also closes it.
 */
package com.quatatec.hulumusic.ui.v2_task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.events.ArrivalFinishEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GainArrivalActivity : Activity() {

    @JvmField
    var coin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gain_arrival)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        showContents()
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(this, "popupfeedback_custom", R.string.popupfeedback_custom, null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // inject reads intent.extras, so without setIntent it would read the old intent's coin
        // value again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()
    }

    /**
     * The button and the event both leave through finish, so unregistering here covers both exits.
     */
    override fun finish() {
        EventBus.getDefault().unregister(this)
        super.finish()
        //禁止activity退出动画
        this.overridePendingTransition(0, 0)
    }

    fun showContents() {
        findViewById<TextView>(R.id.tv_coins).text = "+$coin"
        // Each call loads a new ad, so a new intent also loads another one. adPos is mapped to an
        // ad id through AdConfig.
        MidasAdSdk.loadAd(AdConfig.getSingleAdIdByPosition(adPos), object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                super.onAdLoaded(adInfoModel)
                adInfoModel?.addInContainer(findViewById<FrameLayout>(R.id.gain_icon_ad_container))
            }

            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                super.onAdLoadError(errorCode, errorMsg)
            }

            override fun onAdClose(adInfoModel: AdInfoModel?) {
                super.onAdClose(adInfoModel)
                // INVISIBLE hides the closed ad but keeps its space in the layout.
                findViewById<FrameLayout>(R.id.gain_icon_ad_container).visibility = View.INVISIBLE
            }
        })
        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            HLAggregationStatistics.trackClickEvent(this, "gold_pop_click", "金币弹窗点击", NSCustom(componentName?.shortClassName, "1", findViewById<Button>(R.id.btn_ok).text.toString()).toJSONObject())
            finish()
        }
    }

    companion object {
        @JvmStatic
        val COIN = "coin"

        @JvmStatic
        val adPos = "coin_gain_tanchuang_01" //ad position ID
    }

    /**
     * MAIN delivery makes finish run on the UI thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArrivalFinishEvent(event: ArrivalFinishEvent) {
        finish()
    }

}
