/*
 * Shows a coin-reward dialog for one task, looked up by the routed taskCode, and handles how the
 * user claims the reward. onCreate and onNewIntent inject taskCode and call showContents.
 * showContents resolves taskVO through TaskActionManager, inflates a one- or two-button layout
 * into the dialog_gain container, loads an optional icon ad and wires the buttons. The buttons
 * post the task directly, open a jump URL, or launch the reward-ad route with request code 1 for
 * the ordinary reward or 2 for the double reward. A successful ad result then posts the task in
 * onActivityResult. A RewardsEvent closes the activity, and finish drops this task from the shared
 * completed-tasks map, then opens the coin page for the first entry still left in it.
 */
package com.quatatec.hulumusic.ui.v2_task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.events.ArrivalFinishEvent
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.utils.ObtainAdListHelper
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class GainTaskActivity : Activity() {

    /**
     * Filled from the "taskCode" extra by ARouter injection. When it is null, showContents builds
     * nothing and the activity finishes.
     */
    @JvmField
    @Autowired(name = "taskCode")
    var taskCode: String? = null

    /**
     * Set on each showContents call and stays null when the lookup fails. The click handlers,
     * onResume analytics and finish all read it.
     */
    var taskVO: TaskVO? = null

    companion object {
        @JvmStatic
        val THIS_AD = "thisAd"
        @JvmStatic
        val ORDINARY_AD = "ordinaryAd"
        @JvmStatic
        val BIG_AD = "bigAd"
        @JvmStatic
        val TASK_CODE = "taskCode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gain)
        // Must run before showContents, which reads taskCode.
        ARouter.getInstance().inject(this)
        // Registration lets onRewards close the dialog.
        EventBus.getDefault().register(this)
        showContents()
        EventBus.getDefault().post(ArrivalFinishEvent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1 and 2 match the navigation calls for the ordinary and double reward ads, and the
        // code is passed on to postTask. A cancelled ad leaves the task unposted.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            taskVO?.code?.let { TaskActionManager.sharedManager.postTask(it, requestCode) }
        }
    }

    override fun onResume() {
        super.onResume()
        // With org.json, putting a null value removes the key, so the event carries no "taskcode"
        // when taskVO is null.
        HLAggregationStatistics.sendCustomEvent(this, "popupfeedback_custom", R.string.popupfeedback_custom,
            JSONObject().put("taskcode", taskVO?.code))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent is needed so the injection below reads the new extras rather
        // than the original launch extras.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun onDestroy() {
        // The guard is needed because finish has usually unregistered already.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun finish() {
        // This entry is removed before the size check below, so only other tasks can trigger the
        // coin page. For example, with A and B in the map, finishing A opens the page for B.
        if (this.taskVO != null) {
            taskVO?.code?.let { TaskActionManager.sharedManager.currentCompletedTasksMap.remove(it) }
        }
        EventBus.getDefault().unregister(this)
        super.finish()
        // Passing zero for both animations turns off the closing transition.
        overridePendingTransition(0, 0)
        if (TaskActionManager.sharedManager.currentCompletedTasksMap.size > 0) {
            TaskActionManager.sharedManager.openCoinPage(TaskActionManager.sharedManager.currentCompletedTasksMap.entries.iterator().next().value)
        }
    }

    fun showContents() {
        taskVO = taskCode?.let { TaskActionManager.sharedManager.getTaskForCode(it) }
        taskVO?.also { task ->
            val doubleUnitId = AdConfig.getSingleAdIdByPosition(task.taskAward?.doubleAdPos)
            val adUnitId = AdConfig.getSingleAdIdByPosition(task.taskAward?.adPos)
            // showContents can run again from onNewIntent, so the container is emptied to keep
            // only one dialog layout.
            findViewById<FrameLayout>(R.id.dialog_gain).removeAllViews()

            var tvCoins: TextView? = null
            var tvCoinsMore: TextView? = null
            var tvTitle: TextView? = null

            var btnOrdinary: Button? = null
            var btnOrdinaryMore: Button? = null
            // Single-button dialog only when there is no jump link and no double reward to offer
            if (TextUtils.isEmpty(task.taskAward?.jumpUrl) && (task.taskAward?.dgc == "0" || doubleUnitId?.isEmpty() == true)) {
                LayoutInflater.from(this@GainTaskActivity).inflate(R.layout.dialog_single_gain, null).apply {
                    tvCoins = findViewById(R.id.tv_coins)
                    btnOrdinary = findViewById(R.id.btn_ordinary)
                    this@GainTaskActivity.findViewById<FrameLayout>(R.id.dialog_gain).addView(this)
                }
            } else {
                // This layout also has the extra-coins text, title and second button. In the
                // single layout those stay null, and the safe-call assignments below skip them.
                LayoutInflater.from(this@GainTaskActivity).inflate(R.layout.dialog_gain, null).apply {
                    tvCoins = findViewById(R.id.tv_coins)
                    tvCoinsMore = findViewById(R.id.tv_coins_more)
                    tvTitle = findViewById(com.quavevex.db.R.id.tv_title)

                    btnOrdinary = findViewById(R.id.btn_ordinary)
                    btnOrdinaryMore = findViewById(R.id.btn_ordinary_more)
                    this@GainTaskActivity.findViewById<FrameLayout>(R.id.dialog_gain).addView(this)
                }
            }

            // For example, a showText of "100" is shown as "+100". The extra-coins text is built
            // the same way from dgc.
            tvCoins?.text = "+" + task.taskAward?.showText
            tvCoinsMore?.text = "+" + task.taskAward?.dgc
            btnOrdinaryMore?.text = task.taskAward?.doubleText
            tvTitle?.text = getString(R.string.coin_arrival)
            // The dialog only stays open when the task has a non-empty adPos. Otherwise the ad
            // list is refreshed and the whole completed map is cleared before finishing, so finish
            // opens no coin page.
            if (task.adPos?.let { !TextUtils.isEmpty(it) } == true) {
                MidasAdSdk.loadAd(AdConfig.getSingleAdIdByPosition(task.adPos), object : AbsAdBusinessCallback() {
                    override fun onAdLoaded(baseAdInfo: AdInfoModel?) {
                        super.onAdLoaded(baseAdInfo)
                        baseAdInfo?.addInContainer(findViewById<FrameLayout>(R.id.gain_icon_ad_container))
                    }

                    override fun onAdLoadError(errorCode: String, errorMsg: String) {
                        super.onAdLoadError(errorCode, errorMsg)
                    }

                    override fun onAdClose(baseAdInfo: AdInfoModel?) {
                        super.onAdClose(baseAdInfo)
                        // INVISIBLE hides the ad but keeps its layout space, so the dialog does
                        // not shift.
                        findViewById<FrameLayout>(R.id.gain_icon_ad_container).visibility = View.INVISIBLE
                    }
                })

            } else {
                ObtainAdListHelper.obtainAdListHelper.updateAdList(this@GainTaskActivity)
                TaskActionManager.sharedManager.currentCompletedTasksMap.clear()
                finish()
            }
            // The condition here checks taskAward.adPos, not the task.adPos used for the icon ad.
            btnOrdinary?.setOnClickListener {
                HLAggregationStatistics.trackClickEvent(this@GainTaskActivity, "gold_pop_click", "\u91d1\u5e01\u5f39\u7a97\u70b9\u51fb",
                    NSCustom(componentName?.shortClassName, "1", findViewById<Button>(R.id.btn_ordinary).text.toString()).toJSONObject())
                // With adPos set and a resolved unit, the reward ad opens and its result arrives
                // in onActivityResult with code 1. With adPos set but no unit, a failure toast
                // shows and the ad list refreshes while the dialog stays open. With no adPos, the
                // task is posted at once.
                if (taskVO?.taskAward?.adPos?.let { it.length > 0 } == true && !adUnitId.isNullOrEmpty()) {
                    ARouter.getInstance().build("/advertising/reward/")
                        .withString("source", "1").withString("AD_ID", adUnitId)
                        .withString("taskCode", taskVO?.code).navigation(this@GainTaskActivity, 1)
                } else if (taskVO?.taskAward?.adPos?.let { it.length > 0 } == true && adUnitId?.isEmpty() == true) {
                    ToastHelper.createToastToFail(applicationContext, getString(R.string.gain_no_ad_error))
                    ObtainAdListHelper.obtainAdListHelper.updateAdList(this@GainTaskActivity)
                } else {
                    TaskActionManager.sharedManager.postTask(taskVO?.code)
                }
            }
            btnOrdinaryMore?.setOnClickListener {
                HLAggregationStatistics.trackClickEvent(this@GainTaskActivity, "gold_pop_click", "\u91d1\u5e01\u5f39\u7a97\u70b9\u51fb",
                    NSCustom(componentName?.shortClassName, "2", findViewById<Button>(R.id.btn_ordinary_more).text.toString()).toJSONObject())
                // A jump URL takes priority over the double ad: the URL is opened, the task posted
                // and the dialog closed.
                if (!TextUtils.isEmpty(taskVO?.taskAward?.jumpUrl)) {
                    taskVO?.taskAward?.jumpUrl?.let { it1 ->
                        URLHandler.handleURL(this@GainTaskActivity,
                            it1)
                        TaskActionManager.sharedManager.postTask(taskVO?.code)
                        finish()
                    }
                } else if (taskVO?.taskAward?.doubleAdPos?.let { it.length > 0 } == true && !doubleUnitId.isNullOrEmpty()) {
                    doubleUnitId?.let { it1 ->
                        ARouter.getInstance().build("/advertising/reward/")
                            .withString("source", "1")
                            .withString("AD_ID", it1)
                            .withString("taskCode", taskVO?.code)
                            .navigation(this@GainTaskActivity, 2)
                    }
                } else {
                    ToastHelper.createToastToFail(applicationContext, getString(R.string.gain_no_ad_error))
                }
            }
        }
        // Reached when taskCode is null or has no matching task, since no dialog was built.
        if (taskVO == null) finish()
    }

    /**
     * Any RewardsEvent closes the dialog on the main thread, whatever task it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewards(event: RewardsEvent) {
        finish()
    }
}
