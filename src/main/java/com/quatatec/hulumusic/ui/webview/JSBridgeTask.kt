/*
 * Exposes native functions to JavaScript in a WebView: the page can read the current user and
 * device as a JSON map, read or toggle the daily sign-in reminder, pass JSON commands for native
 * handling, open the poster share screen and start login. Toggling the reminder stores a flag in
 * shared preferences, schedules or cancels a repeating alarm, and adds or removes a calendar
 * event. The reminder counts as on only when the stored flag is true and both calendar permissions
 * are granted. checkRemindPermissions therefore serves both to request permissions (type 0) and to
 * test them (type 1), filling a list kept in the companion and shared by every instance.
 */
package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavevex.bean.api.JSResult
import com.quavevex.bean.api.JsJson
import com.quavevex.bean.api.WebSharePoster
import com.quavevex.bean.push.JPushTask
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.broadcast.SignInAlarmManager
import com.quatatec.hulumusic.task.doIt
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.CalendarReminderUtils
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import org.json.JSONObject

class JSBridgeTask(val activity: Activity) {
    @JavascriptInterface
    fun getHlData(): String {
        // Missing user values become empty strings, so every key except plus_uuid is always
        // present. plus_uuid is added only when both the instance and its uuid are non-null.
        val dataMap = mutableMapOf<String, String>().apply {
            ProjectXNPlusAPI.getInstance()?.uuid?.let { put("plus_uuid", it) }
            put("token", User.getCurrentUser().value?.token ?: "")
            put("user_id", User.getCurrentUser().value?.code ?: "")
            put("phone", User.getCurrentUser().value?.phone ?: "")
            put("head_img_url", User.getCurrentUser().value?.userInfoData?.value?.headimgurl
                ?: "")
            put("nick_name", User.getCurrentUser().value?.userInfoData?.value?.nickname ?: "")
            put("is_wx_bound", if (User.getCurrentUser().value?.isWXBound == true) "1" else "0")//是否绑定微信
            put("app_info", QuatatecChannelInfo.AppInfo(activity))
            put("device", QuatatecChannelInfo.getDeviceId(activity))

        }
        Apputils.log(activity, "getHlData --- ${Gson().toJson(dataMap)}")
        return Gson().toJson(dataMap)
    }

    // SP中是否保存了自动提醒开关的状态数据
    @JavascriptInterface
    fun setAutoRemindStatus(isOpen: String?): String {
        // A null argument only reads the status. "1" turns the reminder on and any other string
        // turns it off. Permissions are requested first, but requestPermissions returns before the
        // user answers, so the status built below can read "0" until they are granted.
        if (isOpen != null) {
            val isOpenB = isOpen == "1"
            checkRemindPermissions(0)
            showSignDialog(isOpenB)
        }
        val sb: StringBuffer = StringBuffer()
        sb.append("0")
        // Both conditions must hold for "1". Below API 23 checkRemindPermissions returns false, so
        // the result there is always "0".
        if (getAutoRemindStatus(activity) && checkRemindPermissions(1)) {
            sb.setCharAt(0, '1')
        }
        return (JSResult("0", "setAutoRemindStatus", sb.toString()).toJSONObject().toString())
    }

    @JavascriptInterface
    fun getAutoRemindStatus(): String {
        val sb: StringBuffer = StringBuffer()
        sb.append("0")
        if (getAutoRemindStatus(activity) && checkRemindPermissions(1)) {
            sb.setCharAt(0, '1')
        }
        return (JSResult("0", "getAutoRemindStatus", sb.toString()).toJSONObject().toString())
    }

    @JavascriptInterface
    fun postNative(json: String?) {
        // A null JSON string or an invalid activity drops the call with no reply to the page.
        if (json == null || activity == null || ActivityHelper.isInvalidActivity(activity)) return

        // Malformed JSON makes Gson throw out of this method before doIt or the log runs.
        val jsJson: JsJson = Gson().fromJson(json, JsJson::class.java)
        jsJson.doIt(activity)
        Apputils.log(activity, "postNative --- $json")
    }

    @JavascriptInterface
    fun sharePoster(jsonStr: String) {
        Apputils.log("sharePoster =  $jsonStr")
        var poster = Gson().fromJson(jsonStr, WebSharePoster::class.java)
        // posterUrl goes to JPushTask, while the other poster fields travel as route extras to the
        // poster screen.
        JPushTask.setImg(poster.posterUrl)
        ARouter.getInstance().build("/poster/activity/")
                .withString("imgUrl", poster.imgUrl)
                .withString("title", poster.title)
                .withString("name", poster.songName)
                .withString("shareUrl", poster.shareUrl)
                .navigation(activity)
    }

    @JavascriptInterface
    fun gotoLogin() {
        startOneKeyProcess(activity, "4", null)
    }

    fun showSignDialog(isOpen: Boolean) {
        signInSwitch(isOpen, activity)
    }

    private fun signInSwitch(isToOpen: Boolean, context: Context): Boolean {

        JSONObject().apply {
            // The tracked status is the reverse of the switch: turning on sends "0" and turning
            // off sends "1".
            put("status", if (isToOpen) "0" else "1")
        }.let { data ->

            HLAggregationStatistics.trackClickEvent(context, "dailybonus_remind_click", R.string.dailybonus_remind_click, data)
        }

        WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(context, isToOpen)
        if (isToOpen) {
            SignInAlarmManager.startInexactRepeating(context)
            ToastHelper.createToastToSuccess(activity, "已开启")
        } else if (!isToOpen) {
            SignInAlarmManager.cancelInexactRepeating(context)
            ToastHelper.createToastToSuccess(activity, "已关闭")
        }
        if (isToOpen) {
            // Without the calendar permission, the event is written once MainActivity gets the grant.
            if (checkRemindPermissions(1)) CalendarReminderUtils.addCalendarEvent(activity, CALENDAR_TITLE, CALENDAR_NOTE, 5)
        } else {
            CalendarReminderUtils.deleteCalendarEvent(activity, CALENDAR_TITLE)
        }
        return isToOpen
    }

    /**
     * With type 0, missing calendar permissions are requested under MY_PERMISSIONS_REQUEST; any
     * other type only checks them. Returns true only on API 23 and above when both are granted.
     */
    fun checkRemindPermissions(type: Int): Boolean {
        //判断Android版本是否大于等于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cleared on each call because the list is shared through the companion and would
            // otherwise keep entries from an earlier check.
            mPermissionList.clear()
            for (i in permissions.indices) {
                if (ContextCompat.checkSelfPermission(activity,
                                permissions[i])
                        != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i])
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                return true
            } else if (type == 0) {//请求权限方法
                val array: Array<String> = mPermissionList.toTypedArray()
                //参数依次为：Activity、请求的权限数组、请求码
                activity.requestPermissions(array, MY_PERMISSIONS_REQUEST)
            }
        }
        return false
    }

    companion object {
        const val SIGN_IN_KEY = "sign_in_key"
        const val AUTO_REMIND_KEY = "auto_remind_key"

        const val MY_PERMISSIONS_REQUEST = 99
        private val permissions = arrayOf(
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR")
        private val mPermissionList = arrayListOf<String>()

        const val CALENDAR_TITLE = "打开【葫芦音乐】签到啦，等你拿金币噢"
        const val CALENDAR_NOTE = "每天打开听听歌，金币轻松赚"


        @JvmStatic
        fun saveAutoRemindStatus(context: Context, toOpen: Boolean) {
            // commit writes synchronously and returns only after the value is stored.
            context.getSharedPreferences(SIGN_IN_KEY, Context.MODE_PRIVATE).edit().putBoolean(AUTO_REMIND_KEY, toOpen).commit()
        }

        @JvmStatic
        fun getAutoRemindStatus(context: Context): Boolean {
            // Defaults to false, so the reminder reads as off until a value has been saved.
            return context.getSharedPreferences(SIGN_IN_KEY, Context.MODE_PRIVATE).getBoolean(AUTO_REMIND_KEY, false)
        }
    }
}
