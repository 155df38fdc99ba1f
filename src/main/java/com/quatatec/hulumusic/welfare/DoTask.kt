/*
 * Runs the action behind a task. doIt first tries doItByUrl and only falls back to doItByCode when
 * that returns false. doItByUrl declines when there is no button URL or its path contains
 * "/share/app". It handles reward-video tasks itself and hands every other URL to URLHandler with
 * the task code and source attached. doItByCode maps the known doType values to the sign dialog,
 * EventBus events or an ARouter route.
 */
package com.quatatec.hulumusic.welfare

import android.app.Activity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.events.ShareAppEvent
import com.quavevex.bean.events.TaskDrawVideoEvent
import com.quavevex.bean.events.TaskShowFreshmanEvent
import com.quatatec.hulumusic.MainActivity
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.utils.ToastHelper

import org.greenrobot.eventbus.EventBus

/**
 * The order matters: a task with both a URL and a doType is routed by its URL, unless doItByUrl
 * returns false.
 */
fun TaskVO.doIt(context: Context, shareCallback: () -> Void?) {

    if (doItByUrl(context, shareCallback)) return

    doItByCode(context, shareCallback)
}

/**
 * Only a MainActivity context shows the sign board; any other context does nothing.
 */
private fun showSignDialog(activity: Context) {
    if (activity is MainActivity) {
        activity.showSignBoardDialog()
    }
}

//  处理前端定义了的 doType
fun TaskVO.doItByCode(context: Context, shareCallback: () -> Void?) {
    // A null taskAward or doType falls to the else branch, so nothing is dispatched.
    when (taskAward?.doType) {
        TaskVO.Task_DailyCheckIn -> {
            showSignDialog(context)
        }
        TaskVO.Task_FreshmanPackage -> {  //  新人短视频专区
            EventBus.getDefault().post(TaskShowFreshmanEvent())
        }
        TaskVO.Task_ShareApp -> {  //  分享App
            // The second argument is the current millis negated as text, e.g. 1500 gives "-1500".
            EventBus.getDefault().post(ShareAppEvent(0, (System.currentTimeMillis() * -1).toString(), this))
        }
        TaskVO.Task_FreshmanMusicPackage -> {  //  新人畅听专区，跳转至 畅听页
            // Opens the playback route with origin "4" and this task's code.
            ARouter.getInstance().build("/playback/")
                    .withString("origin", "4")
                    .withString("taskCode", code)
                    .withFlags(FLAG_ACTIVITY_NEW_TASK).navigation()
        }
        TaskVO.Task_DrawVideo -> { //  刷短视频
            EventBus.getDefault().post(TaskDrawVideoEvent())
        }
        else -> {
            print("Known task")
        }
    }
}

fun TaskVO.doItByUrl(context: Context, shareCallback: () -> Void?): Boolean {
    // A null URL returns false so doIt goes on to doItByCode; an empty string is not null and
    // continues.
    if (buttonJumpUrl == null) return false

    val sourceUri = Uri.parse(buttonJumpUrl)
    // Missing doType or code default to "0", so the route and URL parameters always carry a value.
    var source = taskAward?.doType ?: "0"
    var taskCode = code ?: "0"

    if (sourceUri.path != null) {
        // Returning false lets doIt route share tasks to the share branch of doItByCode.
        if (sourceUri.path.contains("/share/app")) {  //  分享 交给 doItByCode 处理
            return false
        }
    }

    //  激励视频 不走 buttonJumpUrl 自处理
    if (taskAward?.doType == TaskVO.Task_RewardsVideo) {
        // Reward-video tasks ignore buttonJumpUrl and resolve an ad id by a fixed position key.
        val singleAdId =AdConfig.getSingleAdIdByPosition("chuangyi_jlsp_01")

        if (!TextUtils.isEmpty(singleAdId)){
            var rewardsVideo = ARouter.getInstance().build("/advertising/reward/")
                    .withString("AD_ID", singleAdId)
                    .withString("taskCode", taskCode)
                    .withString("source", source)

            // With an Activity the route starts for result with request code 1. Any other context
            // needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context is Activity) {  //  需要回调结果
                rewardsVideo.navigation(context, 1)
            } else {
                rewardsVideo.withFlags(FLAG_ACTIVITY_NEW_TASK).navigation(context)
            }
        }else{
            // With no ad id, a tip is shown through ToastHelper for activities and as a plain
            // Toast otherwise.
            if (context is Activity) {
                ToastHelper.createToastToTxt(context, context.resources.getString(R.string.gain_no_ad_tips))
            } else {
                Toast.makeText(context, context.resources.getString(R.string.gain_no_ad_tips), Toast.LENGTH_SHORT).show()
            }
        }

        // Returns true even when no ad was shown, so doItByCode is skipped. All other tasks fall
        // through to URLHandler, whose Boolean becomes the result, with autoPostTask set to "1".
        return true
    }

    //  兜底 按钮跳转URL
    return URLHandler.handleURL(context, buttonJumpUrl, mapOf(
            "taskCode" to taskCode,
            "autoPostTask" to "1",
            "source" to source
    ))
}
