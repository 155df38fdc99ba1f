/*
 * Shows a reward popup after a coin task. onCreate and onNewIntent first fill the public fields
 * from intent extras through ARouter, then call showContents. showContents sets the coin and title
 * text, can load an ad into a container, and holds back the close button while an ad id is set. It
 * then picks runConfigTask for three listed task codes and runHardCodeTask for every other code;
 * each one sets the action button's text, pulse animation and click behaviour from nextTaskCode
 * and task records in TaskActionManager. The animator field is shared state that only the start
 * and stop helpers create and clear.
 */
package com.quatatec.hulumusic.ui.coins

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.config.NativeCustomStyle
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.task.doIt
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.TaskCodeADMap
import com.quatatec.hulumusic.utils.ToastHelper

import kotlinx.android.synthetic.main.activity_gain_with_ad.*

import org.json.JSONObject

class GainWithAdActivity : Activity() {
    @JvmField
    var coins: String? = null

    @JvmField
    var taskTitle: String? = null

    @JvmField
    var taskCode: String? = null

    @JvmField
    var nextTaskCode: String? = null

    @JvmField
    var customButtonTitle: String? = null

    /**
     * Used only by the fallback click handlers. When true, a click returns a result or routes to
     * the main screen; when false, the click only finishes.
     */
    @JvmField
    var isJump = true

    /**
     * A non-empty value makes showContents load this ad and keep the close button hidden for 3
     * seconds; a null or empty value hides adLayout and shows the close button at once.
     */
    @JvmField
    var AD_ID: String? = null

    /**
     * Applied only in onCreate, not in onNewIntent. INVISIBLE hides the button but keeps its
     * layout space.
     */
    @JvmField
    var isHideActionButton = false

    /**
     * Has effect only when isJump is true. The fallback click then finishes with RESULT_FIRST_USER
     * instead of routing to the main screen.
     */
    @JvmField
    var isActionButtonBackBySetResult = false

    /**
     * Non-null only while the pulse runs. startActionButtonAnimation does nothing while it is set,
     * and stopActionButtonAnimation sets it back to null.
     */
    var actionButtonAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gain_with_ad)
        // Must run before the isHideActionButton check and showContents, because both read the
        // injected fields.
        ARouter.getInstance().inject(this)
        if (isHideActionButton) {
            actionButton.visibility = View.INVISIBLE
        }
        showContents()
    }

    override fun onResume() {
        super.onResume()
        // Sends an event each time the popup comes to the front. With Android's org.json, a null
        // taskCode leaves the "taskcode" key out.
        HLAggregationStatistics.sendCustomEvent(this, "popupfeedback_custom", R.string.popupfeedback_custom, JSONObject().put("taskcode", taskCode))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The injector reads getIntent(). Without setIntent, the second inject would read the
        // first launch's extras again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinitely repeating animator so it no longer updates the button of a
        // destroyed activity.
        stopActionButtonAnimation()
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both transitions after finish closes the popup without an exit animation.
        overridePendingTransition(0, 0)
    }

    private fun startActionButtonAnimation() {
        if (actionButtonAnimator == null) {
            // Scales from 1 to 1.05 in 300 ms, then reverses, repeating forever. This gives a
            // pulse of 1 → 1.05 → 1 every 600 ms.
            actionButtonAnimator = ValueAnimator.ofFloat(1f, 1.05f).setDuration(300)
            actionButtonAnimator?.repeatCount = ValueAnimator.INFINITE
            actionButtonAnimator?.repeatMode = ValueAnimator.REVERSE
            actionButtonAnimator?.addUpdateListener {
                actionButton.scaleX = it.animatedValue as Float
                actionButton.scaleY = it.animatedValue as Float
            }
            actionButtonAnimator?.start()
        }
    }

    fun stopActionButtonAnimation() {
        // The listeners are removed before end(), so end() does not write a final scale onto the
        // button; the button keeps its last scale.
        actionButtonAnimator?.removeAllUpdateListeners()
        actionButtonAnimator?.end()
        actionButtonAnimator = null
    }

    fun showContents() {
        Apputils.log(this, "showContents + AD_ID = $AD_ID  taskCode = $taskCode")
        // The button is hidden first. On every call, including repeat calls from onNewIntent, it
        // is then either shown at once or shown after the delay.
        closeButton?.visibility = View.INVISIBLE

        if (!AD_ID.isNullOrEmpty()) {
            ThreadHelper.runOnUiThreadDelay({
                // The delayed task can run after the activity has closed, so it does nothing if
                // the activity is no longer valid.
                if (ActivityHelper.isInvalidActivity(this)) return@runOnUiThreadDelay
                closeButton?.visibility = View.VISIBLE
            }, 3000L)
        } else {
            closeButton?.visibility = View.VISIBLE
        }
        closeButton.setOnClickListener {
            // The caller sees RESULT_CANCELED. The action button sends other codes.
            this@GainWithAdActivity.setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Puts "+" before the coins value and the suffix after it. For example, coins "50" gives
        // "+50" followed by the suffix, and a null coins value gives "+null".
        this.coinsTextView.text = "+$coins" + "金币"
        this.titleTextView.text = taskTitle.toString()
        if (!AD_ID.isNullOrEmpty()){
            adLayout.visibility = View.VISIBLE
            MidasAdSdk.loadAd(AD_ID, object : AbsAdBusinessCallback() {
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    // An ad whose subject equals "s-2" gets a transparent background style before
                    // it is added to the container.
                    if (TextUtils.equals(adInfoModel?.subject, "s-2")) {
                        adInfoModel?.setNativeStyle(NativeCustomStyle().setBackGroundColor(Color.TRANSPARENT))
                    }
                    adInfoModel?.addInContainer(gain_icon_ad_container)
                }

                // A load error does nothing beyond the base class. adLayout stays visible and
                // empty.
                override fun onAdLoadError(errorCode: String, errorMsg: String) {
                    super.onAdLoadError(errorCode, errorMsg)
                }

                // Closing the ad routes to the main screen's "mine" tab with CLEAR_TOP. This
                // activity does not call finish here.
                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    ARouter.getInstance()
                        .build("/main/")
                        .withString("tab", "mine")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this@GainWithAdActivity)
                }
            })
        } else {
            adLayout.visibility = View.GONE
        }

        // Only these three task codes take the config path. Any other code, including null, takes
        // the hard-coded path.
        val isReadConfig = "fyrEegQJ_ucqAcHgYNDtpQH0Hs6ltsads" == this.taskCode
                || "fyrEegQJ_uc8tcfU-pTXIQH0Hs6ltsads" == this.taskCode
                || "lQMMr-Knyrs4JiKtVaa7d8qeZDWfgpvSs" == this.taskCode
        readConfigOrHardCode(isReadConfig)
        // Runs after the chosen path has set up the button, so for this code the button is removed
        // from the layout whatever that path set.
        if ("gZtASFwImssN8DY1QX-zUIPFzkwlohZws" == this.taskCode) {
            actionButton.visibility = View.GONE
        }
    }

    private fun readConfigOrHardCode(isReadConfig: Boolean = false) {
        if (!isReadConfig) {  //硬编码
            runHardCodeTask()
        } else {
            runConfigTask()
        }
    }


    /**
     * Unlike runHardCodeTask, this takes the button text and click targets from the current task's
     * record (finishButtonText, finishJumpUrl).
     */
    private fun runConfigTask() {
        if (nextTaskCode != null && nextTaskCode!!.isNotEmpty()) {
            Apputils.log(this, "showContents----nextTaskCode != null && nextTaskCode!!.isNotEmpty() =$nextTaskCode")
            val task = TaskActionManager.sharedManager.getTaskForCode(nextTaskCode!!)
            if (null != task) {
                //对激励视频广告预加载
                val adId: String? = TaskCodeADMap.videoADMap[task.code]
                if (null != adId) {
                    MidasAdSdk.preLoad(adId)
                }
                // When the next task's nextTasklimit is "0", the button shows finish text instead
                // of the next task's description.
                if (TextUtils.equals(task.nextTasklimit, "0")) {
                    val buttonTextByNextTask = task.finishButtonText
                    var textShowForFinishButton = if (TextUtils.isEmpty(buttonTextByNextTask)) "获取更多金币" else buttonTextByNextTask

                    // The current task's record, when found, overrides the next task's text. For
                    // example, if the next task has "A" and the current task has an empty
                    // finishButtonText, the default text is shown, not "A".
                    val tempTask = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
                    if (null != tempTask) {
                        textShowForFinishButton = if (TextUtils.isEmpty(tempTask.finishButtonText)) "获取更多金币" else tempTask.finishButtonText
                    }
                    actionButton.text = textShowForFinishButton
                } else {
                    actionButton.text = task.description.toString()
                }
                startActionButtonAnimation()
                // A click first checks whether to finish, with or without a URL, and only then
                // tries to start the next task.
                actionButton.setOnClickListener {
                    HLAggregationStatistics.trackClickEvent(this, "popup_button_click", R.string.popup_button_click, JSONObject().put("taskcode", nextTaskCode))
                    //点击弹框上的按钮

                    val taskTmp = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
                    if (null != taskTmp) {
                        // Finishing needs both a found current-task record and a next-task limit
                        // of "0". In every other case the click goes on to the ad check.
                        if (!TextUtils.isEmpty(taskTmp.finishJumpUrl) && TextUtils.equals(task.nextTasklimit, "0")) {
                            URLHandler.handleURL(this, taskTmp.finishJumpUrl!!)
                            finish()
                            return@setOnClickListener
                        } else if (TextUtils.isEmpty(taskTmp.finishJumpUrl) && TextUtils.equals(task.nextTasklimit, "0")) {
                            finish()
                            return@setOnClickListener
                        }
                    }

                    val nextAdId = TaskCodeADMap.videoADMap[nextTaskCode]
                    // Without a mapped video ad for nextTaskCode, the click only shows a toast,
                    // and the popup stays open.
                    if (TextUtils.isEmpty(nextAdId)) {
                        ToastHelper.createToastToTxt(this, getString(R.string.gaid_no_ad_tips))
                        return@setOnClickListener
                    }

                    // Starts the next task with this activity as context. The callback returns
                    // null and the popup stays open.
                    task.doIt(this) {
                        null
                    }
                }
            } else {
                // The next task record is missing, so there is no pulse, and the button text comes
                // from the current task's record when it exists.
                stopActionButtonAnimation()

                val taskTmp = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
                if (null != taskTmp) {
                    actionButton.text = if (TextUtils.isEmpty(taskTmp.finishButtonText)) "获取更多金币" else taskTmp.finishButtonText
                }

                actionButton.setOnClickListener {
                    val task = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
                    // Checks in order: a custom finish text (non-empty and not the default) opens
                    // finishJumpUrl and finishes; otherwise the two listed codes just finish; any
                    // other case reaches the isJump logic.
                    if (null != task && !TextUtils.isEmpty(task.finishButtonText) && !TextUtils.equals(task.finishButtonText, "获取更多金币")) {
                        URLHandler.handleURL(this, task.finishJumpUrl!!)
                        finish()
                        return@setOnClickListener
                    } else if ("A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs" == taskCode) {
                        finish()
                        return@setOnClickListener
                    } else if ("pCNnS6eDk8gxUWao_xrebwPFzkwlohZws" == taskCode) {
                        finish()
                        return@setOnClickListener
                    }
                    Apputils.log(applicationContext, "isJump = $isJump isActionButtonBackBySetResult = $isActionButtonBackBySetResult  taskCode=$taskCode")
                    //判断回退到哪个页面
                    if (isJump) {
                        if (isActionButtonBackBySetResult) {
                            Apputils.log(applicationContext, "isActionButtonBackBySetResult = $isActionButtonBackBySetResult   setResult(RESULT_OK)")
                            // The caller receives RESULT_FIRST_USER (value 1), not RESULT_OK or
                            // RESULT_CANCELED.
                            setResult(Activity.RESULT_FIRST_USER)
                            finish()
                        } else {
                            // Routes to the "mine" tab. CLEAR_TOP removes activities above an
                            // existing main screen, and this activity does not call finish itself.
                            ARouter.getInstance()
                                .build("/main/")
                                .withString("tab", "mine")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation(this)
                        }
                    } else {
                        finish()
                    }
                }
            }
        } else {
            // No next task code was given. Button text and click handling are the same as the
            // branch for a missing next-task record.
            stopActionButtonAnimation()

            val taskTmp = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
            if (null != taskTmp) {
                actionButton.text = if (TextUtils.isEmpty(taskTmp.finishButtonText)) "获取更多金币" else taskTmp.finishButtonText
            }

            actionButton.setOnClickListener {
                val task = TaskActionManager.sharedManager.getTaskForCode(taskCode!!)
                if (null != task && !TextUtils.isEmpty(task.finishButtonText) && !TextUtils.equals(task.finishButtonText, "获取更多金币")) {
                    URLHandler.handleURL(this, task.finishJumpUrl!!)
                    finish()
                    return@setOnClickListener
                } else if ("A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs" == taskCode) {
                    finish()
                    return@setOnClickListener
                } else if ("pCNnS6eDk8gxUWao_xrebwPFzkwlohZws" == taskCode) {
                    finish()
                    return@setOnClickListener
                }
                Apputils.log(applicationContext, "isJump = $isJump isActionButtonBackBySetResult = $isActionButtonBackBySetResult  taskCode=$taskCode")
                //判断回退到哪个页面
                if (isJump) {
                    if (isActionButtonBackBySetResult) {
                        Apputils.log(applicationContext, "isActionButtonBackBySetResult = $isActionButtonBackBySetResult   setResult(RESULT_OK)")
                        setResult(Activity.RESULT_FIRST_USER)
                        finish()
                    } else {
                        ARouter.getInstance()
                            .build("/main/")
                            .withString("tab", "mine")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(this)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Unlike runConfigTask, the button text here is the default, customButtonTitle or the next
     * task's description; the current task's finish text and URL are never used.
     */
    private fun runHardCodeTask() {
        if (nextTaskCode != null && nextTaskCode!!.isNotEmpty()) {
            val task = TaskActionManager.sharedManager.getTaskForCode(nextTaskCode!!)
            if (null != task) {
                //对激励视频广告预加载
                val adId: String? = TaskCodeADMap.videoADMap[task.code]
                if (null != adId) {
                    MidasAdSdk.preLoad(adId)
                }

                // A limit of "0" always shows the default text here, whatever the task records
                // hold.
                if (TextUtils.equals(task.nextTasklimit, "0")) {
                    actionButton.text = "获取更多金币"
                } else {
                    actionButton.text = task.description.toString()
                }
                startActionButtonAnimation()
                actionButton.setOnClickListener {
                    HLAggregationStatistics.trackClickEvent(this, "popup_button_click", R.string.popup_button_click, JSONObject().put("taskcode", nextTaskCode))
                    //点击弹框上的按钮
                    if (TextUtils.equals(task.nextTasklimit, "0") ) {
                        ARouter.getInstance()
                            .build("/main/")
                            .withString("tab", "mine")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(this)
                        return@setOnClickListener
                    }
                    val nextAdId = TaskCodeADMap.videoADMap[nextTaskCode]
                    if (TextUtils.isEmpty(nextAdId)) {
                        ToastHelper.createToastToTxt(this, getString(R.string.gaid_no_ad_tips))
                        return@setOnClickListener
                    }

                    task.doIt(this) {
                        null
                    }
                }
            } else {
                stopActionButtonAnimation()
                // A non-empty customButtonTitle replaces the default text.
                if (TextUtils.isEmpty(customButtonTitle)) {
                    actionButton.text = "获取更多金币"
                } else {
                    actionButton.text = customButtonTitle
                }
                val task = taskCode?.let { TaskActionManager.sharedManager.getTaskForCode(it) }
                // For these two task codes, the task's finishedButtonText wins over both the
                // default and customButtonTitle.
                if (null != task && (TextUtils.equals("A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs", task.code) || TextUtils.equals("pCNnS6eDk8gxUWao_xrebwPFzkwlohZws", task.code))) {
                    actionButton.text = task.finishedButtonText
                }
                Apputils.log(this, "actionButton.setOnClickListener   123")
                // This click has no URL or task-code branches; only isJump and
                // isActionButtonBackBySetResult decide the outcome.
                actionButton.setOnClickListener {
                    Apputils.log(applicationContext, "isJump = $isJump isActionButtonBackBySetResult = $isActionButtonBackBySetResult  taskCode=$taskCode")
                    //判断回退到哪个页面
                    if (isJump) {
                        if (isActionButtonBackBySetResult) {
                            Apputils.log(applicationContext, "isActionButtonBackBySetResult = $isActionButtonBackBySetResult   setResult(RESULT_OK)")
                            setResult(Activity.RESULT_FIRST_USER)
                            finish()
                        } else {
                            ARouter.getInstance()
                                .build("/main/")
                                .withString("tab", "mine")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation(this)
                        }
                    } else {
                        finish()
                    }
                }
            }
        } else {
            // No next task code was given. Text and click handling are the same as the branch
            // above for a missing next-task record.
            stopActionButtonAnimation()
            if (TextUtils.isEmpty(customButtonTitle)) {
                actionButton.text = "获取更多金币"
            } else {
                actionButton.text = customButtonTitle
            }
            val task = taskCode?.let { TaskActionManager.sharedManager.getTaskForCode(it) }
            if (null != task && (TextUtils.equals("A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs", task.code) || TextUtils.equals("pCNnS6eDk8gxUWao_xrebwPFzkwlohZws", task.code))) {
                actionButton.text = task.finishedButtonText
            }
            Apputils.log(this, "actionButton.setOnClickListener   123")
            actionButton.setOnClickListener {
                Apputils.log(applicationContext, "isJump = $isJump isActionButtonBackBySetResult = $isActionButtonBackBySetResult  taskCode=$taskCode")
                //判断回退到哪个页面
                if (isJump) {
                    if (isActionButtonBackBySetResult) {
                        Apputils.log(applicationContext, "isActionButtonBackBySetResult = $isActionButtonBackBySetResult   setResult(RESULT_OK)")
                        setResult(Activity.RESULT_FIRST_USER)
                        finish()
                    } else {
                        ARouter.getInstance()
                            .build("/main/")
                            .withString("tab", "mine")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(this)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * These keys are the same strings as the extra names the injector reads for customButtonTitle,
     * isJump and AD_ID.
     */
    companion object {
        @JvmStatic
        var CUSTOM_BUTTON_TITLE: String = "customButtonTitle"
        @JvmStatic
        val IS_JUMP = "isJump"
        @JvmStatic
        val AD_ID_KEY = "AD_ID"
    }
}
