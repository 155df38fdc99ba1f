/*
 * Runs a one-key phone-number login through OneKeyLoginManager and falls back to the phone login
 * route when a step does not succeed. startOneKeyProcess styles the authorization page and adds a
 * text link to other login methods, then requests phone info. Only result code 1022 goes on to
 * openAuth. openAuth shows the page and, when the login result code is 1000, reads a token from
 * the returned JSON. It sends that token and several device identifiers to the login API through
 * Retrofit. A usable reply is split into its fields, stored through HuLuUser, and reported to the
 * caller's callback.
 */
package com.quatatec.hulumusic.ui.login.onekey

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.shuzilm.core.Main

import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.google.gson.Gson
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.ishumei.smantifraud.SmAntiFraud
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This installs the page theme with setAuthThemeConfig before openAuth can run, and openAuth never
 * sets its own. The source string is forwarded as the source extra on every fallback to the phone
 * login route.
 */
fun startOneKeyProcess(context: Context, source: String, callback: ((success: Boolean) -> Unit)?) {
    Apputils.log(HuluMusicApplication.getInstance(), "000 startOneKeyProcess context = $context   ")
    Apputils.log(HuluMusicApplication.getInstance(), "111 startOneKeyProcess context = $context   ")
    // 修改页面配置
    val builder = ShanYanUIConfig.Builder()

    builder.setLogoImgPath(ContextCompat.getDrawable(context, R.mipmap.logo_login))

    // The logo, number field and login button are stacked by vertical offset. The logo starts at
    // 56 and is 160 high, so it ends at 216, just above the number at 221, which sits above the
    // button at 277.
    builder.setLogoOffsetY(56)
    builder.setLogoWidth(160)
    builder.setLogoHeight(160)
    builder.setNumFieldOffsetY(221)
    builder.setNumberBold(true)
    builder.setNumberSize(24)
    builder.setLogBtnOffsetY(277)
    builder.setLogBtnTextSize(20)
    builder.setLogBtnTextBold(true)
    builder.setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.account_login_button))
    builder.setNavText("")
    builder.setLogBtnText(context.resources.getString(R.string.one_key_login))
    // Both agreement links are built from shareBaseUrl, so changing that base moves the user
    // agreement page and the privacy agreement page together.
    builder.setAppPrivacyOne(context.resources.getString(R.string.one_agreement), HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/userAgree.html")//设置协议名称和地址
    builder.setAppPrivacyTwo(context.resources.getString(R.string.one_policy), HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/privacyAgree.html")//设置协议名称和地址
    builder.setSloganHidden(true)//隐藏标语
    builder.setCheckBoxWH(20, 20)
    builder.setCheckBoxMargin(10, 10, 10, 10)
    builder.setOperatorPrivacyAtLast(true)
    builder.setPrivacyState(false) // 设置协议勾选框是否默认勾选
    builder.setPrivacyTextSize(16)



    // 自定义UI
    val textView = TextView(context)
    textView.setText(R.string.other_login_methods)
    textView.gravity = Gravity.CENTER_HORIZONTAL
    textView.setTextColor(ContextCompat.getColor(context, R.color.light_text))
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) // 单位为 SP
    // Tapping this text logs otherregister_click and opens the phone login route.
    // FLAG_ACTIVITY_NEW_TASK lets that navigation start even when context is not an Activity.
    builder.setRelativeCustomView(
            textView,
            false,
            145,
            16,
            145,
            0
    ) { _, _ ->
        HLAggregationStatistics.trackClickEvent(
                context,
                "otherregister_click",
                R.string.otherregister_click
                ,
                null
        )
        ARouter.getInstance().build("/login/phone/")
                .withString("source", source)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
    }
    OneKeyLoginManager.getInstance().setAuthThemeConfig(builder.build())
    // Any result code other than 1022 skips the authorization page and goes straight to phone
    // login, and the callback is not invoked on that path.
    OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
        if (code != 1022) {
            ARouter.getInstance().build("/login/phone/")
                    .withString("source", source)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        } else  {
            openAuth(context, source, callback)
        }
    }
}

/**
 * The first listener falls back to phone login unless its code is 1000, and otherwise records a
 * login_view_page view. The second listener logs ownnumber__click for every result before it
 * checks the code.
 */
fun openAuth(context: Context, source: String, callback: ((success: Boolean) -> Unit)?) {
    OneKeyLoginManager.getInstance().openLoginAuth(
        true,
        { code, result ->
            if (code != 1000) {
                ARouter.getInstance()
                    .build("/login/phone/")
                    .withString("source", source)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            } else {
                HLAggregationStatistics.sendPageViewEvent(context, "login_view_page", R.string.login_view_page,
                    JSONObject().put("source",source))
            }
        },
        { code, result ->
            HLAggregationStatistics.trackClickEvent(
                context,
                "ownnumber__click",
                R.string.ownnumber__click,
                JSONObject().put("source",source)
            )
            if (code == 1000) {
                // The result JSON must hold a string token field, because the non-null cast on the
                // next line throws otherwise.
                val mapData =
                    Gson().fromJson(result, Map::class.java) as Map<String?, Any?>
                val token = mapData["token"] as String
                val xnUuid: String =  ""
                // Both uuids come from ProjectXNPlusAPI, are null when getInstance returns null,
                // and are passed to login unchanged.
                val plusUuid: String? = ProjectXNPlusAPI.getInstance()?.uuid
                val uuid: String? = ProjectXNPlusAPI.getInstance()?.oldUuidInner
                val android_id = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // pkgName holds the app's versionName, or an empty string when the package lookup
                // throws NameNotFoundException.
                val pkgName =
                    try {
                        context.packageManager
                            .getPackageInfo(context.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                val queryID: String = Main.getQueryID(
                    context,
                    QuatatecChannelInfo.getChannelName(context),
                    ""
                )
                val deviceId: String = SmAntiFraud.getDeviceId()
                // enqueue runs the request asynchronously, so this listener returns before the
                // login finishes. The outcome reaches the caller only through callback.
                APIService.getAPIUser().login(
                    "1",
                    token,
                    "",
                    xnUuid,
                    plusUuid,
                    uuid,
                    "1",
                    pkgName,
                    android_id,
                    queryID,
                    deviceId
                ).enqueue(object : Callback<APIResult<String>?> {
                    override fun onResponse(
                        call: Call<APIResult<String>?>,
                        response: Response<APIResult<String>?>
                    ) {
                        val result = response.body()
                        // data is a comma-separated string. For example, "t,a" gives token t,
                        // account a and an empty third field, and "t,a,x" also sets the third
                        // field to x.
                        val arrayData = result?.data?.split(",")
                        // When data holds fewer than two fields, the flow switches to phone
                        // login, except that an errCode starting with "70" is left silent.
                        //
                        if (arrayData != null && arrayData.size > 1) {
                            if (arrayData.size > 1) {
                                val token = arrayData[0]
                                val account = arrayData[1]
                                val xhm = if (arrayData.size > 2) arrayData[2] else ""
                                // commit writes freshman_package synchronously to the "shared"
                                // preferences before the login is stored through HuLuUser.
                                val sharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE)
                                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                                editor.putString("freshman_package", "1")
                                editor.commit()
                                HuLuUser.didLoginWithUserCodeAndToken(
                                    context,
                                    account,
                                    token,
                                    xhm
                                )
                                // deleteSongAll runs only after the new account and token have
                                // been stored.
                                DataBaseUtils.deleteSongAll()
                                val params = JSONObject()
                                params.put("source", "0")
                                params.put("uuid", xnUuid)
                                params.put("plus_uuid", plusUuid)
                                params.put("status", "1")
                                // JSONObject.put returns the same object, so the code field is
                                // added to params in place before the register_custom event is
                                // sent.
                                HLAggregationStatistics.sendCustomEvent(
                                    context,
                                    "register_custom",
                                    R.string.register_custom,
                                    params.put("code", account)
                                )
                                callback?.invoke(true)
                            }
                        } else if (result?.errCode?.startsWith("70") != true){
                            Toast.makeText(context,"一键登录发生错误，将为您切换至手机号登录", Toast.LENGTH_LONG).show()
                            ARouter.getInstance()
                                .build("/login/phone/")
                                .withString("source", source)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation()
                        }
                    }

                    // Network or response-conversion failures only report false to the caller and
                    // do not open phone login.
                    override fun onFailure(call: Call<APIResult<String>?>, t: Throwable) {
                        callback?.invoke(false)
                    }
                })
            } else {
                // A login result code other than 1000 only reports false, whereas the page-open
                // listener navigates to phone login on failure.
                callback?.invoke(false)
            }
        }
    )
}
