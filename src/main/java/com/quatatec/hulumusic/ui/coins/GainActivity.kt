/*
 * Shows a coins-earned screen with the reward amount, a task title, an optional ad and one action
 * button. ARouter injects the parameters from intent extras in onCreate and again in onNewIntent,
 * and then showContents rebuilds the views from them, so a reused instance displays the newest
 * request. The action button either starts the next task found through TaskActionManager, or falls
 * back to a custom or default label that opens the main screen's mine tab or just closes. Closing
 * the ad also routes to that tab.
 */
package com.quatatec.hulumusic.ui.coins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.task.doIt
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils

import org.json.JSONObject

/**
 * 金币获取成功.
 */
class GainActivity : Activity() {

    companion object {

        /**
         * These names equal keys the injector reads, so callers can use them when building the
         * launch intent.
         */
        @JvmStatic
        val IS_JUMP = "isJump";

        @JvmStatic
        val AD_ID_KEY = "AD_ID";

        /**
         * 自定义按钮标题
         */
        @JvmStatic
        var CUSTOM_BUTTON_TITLE = "customButtonTitle";
    }

    @JvmField
    var coins:String? = null

    @JvmField
    var taskTitle:String? = null

    @JvmField
    var taskCode:String? = null
    @JvmField
    var nextTaskCode:String? = null

    @JvmField
    var customButtonTitle:String? = null

    /**
     * Defaults to true, so without an isJump extra the fallback button navigates to the main
     * screen instead of closing.
     */
    @JvmField
    var isJump = true

    @JvmField
    var AD_ID:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gain_with_ad)

        // Injection must run before showContents, which reads every injected field.
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, tagged with the current taskCode.
        HLAggregationStatistics.sendCustomEvent(this@GainActivity, "popupfeedback_custom", R.string.popupfeedback_custom, JSONObject().put("taskcode", taskCode))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first because the injector reads getIntent(); without it the previous
        // extras would be injected again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()

    }

    override fun finish() {
        super.finish()
        // Zero resources turn off the exit animation for this screen.
        overridePendingTransition(0, 0)
    }

    fun showContents() {

        // 隐藏按钮
        findViewById<ImageButton>(R.id.closeButton)?.let {
            it.visibility = View.INVISIBLE
        }
        // 显示按钮
        ThreadHelper.runOnUiThreadDelay(Runnable {
            if (ActivityHelper.isInvalidActivity(this@GainActivity)) {
                return@Runnable
            }

            // 显示按钮
            findViewById<ImageButton>(R.id.closeButton)?.let {
                it.visibility = View.VISIBLE
            }
        }, 3000)
        // 设置点击
        findViewById<ImageButton>(R.id.closeButton).let {
            it.setOnClickListener {
                finish()
            }
        }
        //金币数量
        findViewById<TextView>(R.id.coinsTextView).let {
            // With coins = "50" this reads +50金币.
            it.text = "+" + coins + "金币"
        }
        // 标题
        findViewById<TextView>(R.id.titleTextView).let {
            // toString on a null taskTitle yields the text null.
            it.text = taskTitle.toString()
        }
        // 广告
        if (AD_ID?.isEmpty() != true) {
            Apputils.log(this@GainActivity, "---BuildConfig.AD_GAIN_COIN = $AD_ID---")
            MidasAdSdk.loadAd(AD_ID, object : AbsAdBusinessCallback() {
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    if (adInfoModel != null) {
                        findViewById<FrameLayout>(R.id.gain_icon_ad_container).let {
                            adInfoModel.addInContainer(it)
                        }
                    }
                }

                override fun onAdLoadError(errorCode: String, errorMsg: String) {
                    super.onAdLoadError(errorCode, errorMsg)
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    // FLAG_ACTIVITY_CLEAR_TOP brings back a main screen already in the task and
                    // clears the activities above it, including this one.
                    val mineMainMainBuilder = ARouter.getInstance().build("/main/")
                            .withString("tab", "mine")
                    mineMainMainBuilder.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this@GainActivity)
                }

            })
        }

        // The next-task branch applies only when nextTaskCode is non-empty and TaskActionManager
        // returns a task for it. Otherwise control falls through to the default button.
        if (nextTaskCode.isNullOrEmpty().not()) {
            val actionManager = TaskActionManager.sharedManager
            val task = actionManager.getTaskForCode(nextTaskCode!!)
            if (task != null) {
                // 下一个任务
                findViewById<Button>(R.id.actionButton).let {
                    it.text = task.description
                }
                // 设置点击
                findViewById<Button>(R.id.actionButton).let {
                    it.setOnClickListener {
                        HLAggregationStatistics.trackClickEvent(this@GainActivity,"popup_button_click",R.string.popup_button_click,JSONObject().put("taskcode",nextTaskCode))
                        task.doIt(this@GainActivity) {
                            null
                        }
                    }
                }
                // Returning here keeps the fallback block below from overwriting the task label
                // and click listener.
                return
            }
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either case gets the
        // default label.
        if (TextUtils.isEmpty(customButtonTitle)) {
            findViewById<Button>(R.id.actionButton).let {
                it.text = "获取更多金币"
            }
        }else{
            findViewById<Button>(R.id.actionButton).let {
                it.text = customButtonTitle
            }
        }
        // 设置点击
        findViewById<Button>(R.id.actionButton).let {
            it.setOnClickListener {
                // isJump chooses between opening the main screen's mine tab and simply closing
                // this screen.
                if (isJump) {
                    val mineMainMainBuilder = ARouter.getInstance().build("/main/")
                            .withString("tab", "mine")
                    mineMainMainBuilder.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this@GainActivity)
                }else{
                    finish()
                }
            }
        }
    }
}
