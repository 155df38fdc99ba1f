/*
 * Carries out a task's button action. doIt first calls doItByUrl, which returns true when it has
 * handled the task. Only when it returns false does doItByCode run, switching on taskAward.doType
 * to show the sign dialog, post an EventBus event or open playback.
 */
package com.quatatec.hulumusic.task

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.quatatec.hulumusic.router.RouterList
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

fun TaskVO.doIt(context: Context, shareCallback: () -> Void?) {
    // doItByCode runs when there is no buttonJumpUrl, when the path contains "/share/app", or when
    // URLHandler.handleURL returns false.
    if (!doItByUrl(context, shareCallback)) {
        doItByCode(context, shareCallback)
    }
}

/**
 * Only MainActivity can show the sign board, so any other context does nothing.
 */
private fun showSignDialog(activity: Context) {
    if (activity is MainActivity) activity.showSignBoardDialog()
}

@Suppress("MemberVisibilityCanBePrivate")
fun TaskVO.doItByCode(context: Context, shareCallback: () -> Void?) {
    // A null taskAward or doType falls into else, which only prints.
    when (this.taskAward?.doType) {
        TaskVO.Task_DailyCheckIn -> {
            showSignDialog(context)
        }
        TaskVO.Task_FreshmanPackage -> {
            EventBus.getDefault().post(TaskShowFreshmanEvent())
        }
        TaskVO.Task_ShareApp -> {
            // The event carries 0, the current time negated as a string (1000 becomes "-1000"),
            // and this task.
            EventBus.getDefault().post(ShareAppEvent(0, "${System.currentTimeMillis() * -1}", this))
        }
        TaskVO.Task_FreshmanMusicPackage -> {
            // Opens playback with origin "4" and this task's code; FLAG_ACTIVITY_NEW_TASK is set
            // because no activity context is passed to navigation().
            ARouter.getInstance()
                .build(RouterList.PLAYBACK)
                .withString("origin", "4")
                .withString("taskCode", this.code)
                .withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                .navigation()
        }
        TaskVO.Task_DrawVideo -> {
            EventBus.getDefault().post(TaskDrawVideoEvent())
        }
        else -> {
            print("Known task")
        }
    }
}

@Suppress("unused")
fun TaskVO.doItByUrl(context: Context, shareCallback: () -> Void?): Boolean {
    // Returning false hands the task to doItByCode.
    if (this.buttonJumpUrl == null) return false
    val uri = Uri.parse(this.buttonJumpUrl)
    // doType and code default to "0" for the extras sent below.
    val doType = this.taskAward?.doType ?: "0"
    val taskCode = this.code ?: "0"
    // Share links return false, so doItByCode then handles the task by its doType.
    if (uri.path?.contains("/share/app") == true) {
        return false

    } else

        if (this.taskAward?.doType == TaskVO.Task_RewardsVideo) {
            val adId = AdConfig.getSingleAdIdByPosition("chuangyi_jlsp_01")
            // An empty ad id means no reward ad, so the user only sees gain_no_ad_tips.
            if (TextUtils.isEmpty(adId)) {
                // Activities use ToastHelper, and other contexts fall back to a plain short Toast.
                if (context is Activity) {
                    ToastHelper.createToastToTxt(context, context.resources.getString(R.string.gain_no_ad_tips))
                } else {
                    Toast.makeText(context, context.resources.getString(R.string.gain_no_ad_tips), Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                val postcard = ARouter.getInstance().build(RouterList.ADVERTISING_REWARD)
                    .withString("AD_ID", adId)
                    .withString("taskCode", taskCode)
                    .withString("source", doType)
                // From an Activity the ad screen starts for a result with request code 1; other
                // contexts need FLAG_ACTIVITY_NEW_TASK and get no result.
                if (context is Activity) {
                    postcard.navigation(context, 1)
                } else {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context)
                }
            }
            return true
        } else {
            // Other URLs go to URLHandler with taskCode, autoPostTask "1" and source, and its
            // result decides whether doItByCode still runs.
            return URLHandler.handleURL(
                context,
                this.buttonJumpUrl,
                mapOf("taskCode" to taskCode, "autoPostTask" to "1", "source" to doType)
            )
        }
}
