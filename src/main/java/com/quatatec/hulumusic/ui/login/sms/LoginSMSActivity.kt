/*
 * Collects a four-digit SMS code in four single-character boxes and, once the last box receives a
 * character, sends it for login, WeChat unbind or unregister depending on `action`. The fields
 * `phone`, `source` and `action` are filled from intent extras by ARouter injection in onCreate. A
 * 60-second countdown on a java.util.Timer keeps the resend view disabled, and each resend calls
 * send() and then startTimer(). A successful login or unbind sets result 1 and finishes the
 * activity.
 */
package com.quatatec.hulumusic.ui.login.sms

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.shuzilm.core.Main

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.ishumei.smantifraud.SmAntiFraud
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.lang.ref.WeakReference
import java.util.Timer

import kotlin.concurrent.timer

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSMSActivity : AppCompatActivity() {
    @JvmField
    var phone: String? = null

    /**
     * A non-null timer means a countdown is running, and startTimer uses this as its guard;
     * countDown holds the seconds left.
     */
    var timer: Timer? = null
    var countDown = 0
    var mContext = WeakReference<Context>(this)

    @JvmField
    var source = ""

    // login | unbind | unregister
    @JvmField
    var action = ""

    /**
     * The list order matches each box's tag, which the focus and key handlers use to find the
     * previous and next boxes.
     */
    val editTexts = ArrayList<EditText>()
    var currentFocus = 0
    var shumei_uuid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_sms)

        // Injection must run before `phone` is read on the next line; otherwise string
        // concatenation shows "null".
        ARouter.getInstance().inject(this)

        findViewById<TextView>(R.id.tv2).text = "验证码已发送至+86 "+phone

        editTexts.add(findViewById(R.id.sms_o))
        editTexts.add(findViewById(R.id.sms_1))
        editTexts.add(findViewById(R.id.sms_2))
        editTexts.add(findViewById(R.id.sms_3))

        setupActionBar()
        setupTexts()
        startTimer()
        findViewById<TextView>(R.id.resend).setOnClickListener {
            send()
            // The resend view is enabled only after stopTimer has cleared `timer`, so this call
            // starts a fresh countdown instead of returning early.
            startTimer()
        }
        findViewById<EditText>(R.id.sms_o).requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Kept in a field so login() can send it with the other device identifiers.
        val device_id = SmAntiFraud.getDeviceId()
        shumei_uuid = device_id
    }


    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendPageViewEvent(this,"code_view_page",R.string.code_view_page,
            JSONObject().put("source",source)
        )
    }

    fun setupActionBar() {
        val builder = ActionBarCustomViewBuilder(this)
        builder.withBackgroundColor(ContextCompat.getColor(this, R.color.white)).buildAndAttachToActionBar()
    }

    fun setupTexts() {
        for ((index, RelativeLayout) in editTexts.withIndex()) {
            // Tags must be set before setupText, because its listeners read the tag as the box
            // index.
            RelativeLayout.tag = index
            if (index == editTexts.size - 1) {
                setupText(RelativeLayout) {
                    // An empty `action` is handled as login; any value other than the three listed
                    // does nothing.
                    if (action == "" || action == "login") {
                        login()
                    }
                    else if (action == "unbind") {
                        unbind()
                    }
                    else if (action == "unregister") {
                        unregister()
                    }
                }
            } else {
                setupText(RelativeLayout, null)
            }
        }
    }

    fun unregister() {

    }

    fun unbind() {
        // Joins the four boxes in order, so a box left empty yields a code shorter than four
        // characters.
        val sb = java.lang.StringBuilder()
        sb.append("").append(findViewById<EditText>(R.id.sms_o).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_1).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_2).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_3).text)
        val smsCode = sb.toString()
        APIService.getAPIUser().unbindWxInfo(
            HuLuUser.getCurrentUser().getValue()?.token, //认证的令牌
            phone,
            smsCode
        ).enqueue(object : Callback<APIResult<String?>?> {
            override fun onResponse(
                call: Call<APIResult<String?>?>,
                response: Response<APIResult<String?>?>
            ) {
                if (ActivityHelper.isInvalidActivity(this@LoginSMSActivity)) {
                    return
                }
                // Only the literal data "success" counts as success; a null body fails this check,
                // and the toast then gets a null message.
                if (response.body()?.data != "success") {
                    ToastHelper.createToastToTxt(this@LoginSMSActivity, response.body()?.errMsg)
                    return
                }
                setResult(1)
                finish()
            }

            override fun onFailure(call: Call<APIResult<String?>?>, t: Throwable) {}
        })
    }

    fun login() {
        HLAggregationStatistics.trackClickEvent(this,"textMessage_click",R.string.textmessage_click,
            JSONObject().put("source",source)
        )
        val sb = StringBuilder()
        sb.append("").append(findViewById<EditText>(R.id.sms_o).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_1).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_2).text)
        sb.append("").append(findViewById<EditText>(R.id.sms_3).text)
        val smsCode = sb.toString()
        val ns_uuid = ""
        // Both values are null when ProjectXNPlusAPI.getInstance() returns null, and they are
        // passed to the request and the events as they are.
        val plus_uuid = ProjectXNPlusAPI.getInstance()?.uuid
        val old_uuid = ProjectXNPlusAPI.getInstance()?.oldUuidInner
        val androidID = Settings.Secure.getString(getContentResolver(),
            Settings.Secure.ANDROID_ID)
        var version = ""
        try {
            // If the package lookup throws, `version` stays the empty string and is still sent.
            version = this.packageManager.getPackageInfo(this.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val topOnUuid = Main.getQueryID(this, QuatatecChannelInfo.getChannelName(this),"")
        APIService.getAPIUser().login(
            "2",
            smsCode,
            phone,
            ns_uuid,
            plus_uuid,
            old_uuid,
            "1",
            version,
            androidID,
            topOnUuid,shumei_uuid
        ).enqueue(object : Callback<APIResult<String?>?> {
            override fun onResponse(
                call: Call<APIResult<String?>?>,
                response: Response<APIResult<String?>?>
            ) {
                if (ActivityHelper.isInvalidActivity(this@LoginSMSActivity)) {
                    return
                }
                // This error code stops the flow with a risky-number toast and a failure event,
                // before the shared-preferences flag below is written.
                if (response.body()?.errCode == "0101008") {
                    ToastHelper.createToastToTxt(this@LoginSMSActivity, "经检测你的手机号存在安全风险，请更换手机号注册")
                    HLAggregationStatistics.sendCustomEvent(this@LoginSMSActivity,"register_custom",R.string.register_custom,
                        JSONObject().put("source","1").put("status","0").put("uuid",ns_uuid).put("plus_uuid",plus_uuid))
                    return
                }
                // commit() writes synchronously, so the flag is stored before the response data is
                // parsed.
                val editor: SharedPreferences.Editor = getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                editor.putString("freshman_package", "1")
                editor.commit()
                val data = response.body()?.data
                // Data is split on commas: "abc,U1,13800000000" gives token "abc", user code "U1"
                // and that mobile, while "abc,U1" gives an empty mobile.
                val dataList = data?.split(",")
                dataList?.apply {
                    if (dataList.size > 1) {
                        data?.apply {
                            val token = dataList[0]
                            val userCode = dataList[1]
                            val mobile = if (dataList.size > 2) {
                                dataList[2]
                            } else {
                                ""
                            }
                            // Uses the weak context reference; mContext.get() returns null if the
                            // activity has already been collected.
                            HuLuUser.didLoginWithUserCodeAndToken(mContext.get(), userCode, token, mobile)
                            DataBaseUtils.deleteSongAll()
                            HLAggregationStatistics.sendCustomEvent(this@LoginSMSActivity,"register_custom",R.string.register_custom,
                                JSONObject().put("source","1").put("uuid",ns_uuid).put("plus_uuid",plus_uuid).put("status","1").put("code",userCode))
                            setResult(1)
                            finish()
                        }
                    }
                } ?: run {
                    DataBaseUtils.deleteSongAll()
                    HLAggregationStatistics.sendCustomEvent(this@LoginSMSActivity,"register_custom",R.string.register_custom,
                        JSONObject().put("source","1").put("status","0").put("uuid",ns_uuid).put("plus_uuid",plus_uuid))
                    response.body()?.let { result ->
                        ToastHelper.createToastToTxt(this@LoginSMSActivity, result.errMsg)
                    }
                }
            }

            override fun onFailure(call: Call<APIResult<String?>?>, t: Throwable) {
                // A network failure on a finishing or destroyed activity is ignored, so no toast
                // is shown and no event is sent.
                if (ActivityHelper.isInvalidActivity(this@LoginSMSActivity)) {
                    return
                }
                HLAggregationStatistics.sendCustomEvent(this@LoginSMSActivity,"register_custom",R.string.register_custom,
                    JSONObject().put("source","1").put("status","0").put("uuid",ns_uuid).put("plus_uuid",plus_uuid))
                ToastHelper.createToastToHttpError(this@LoginSMSActivity, "网络错误，请检查网络连接情况")
            }
        })
    }


    /**
     * Wires one box so it holds a single character and moves focus forward on input and back on
     * deletion; only the last box gets a non-null callback.
     */
    fun setupText(editText: EditText, callback: (() -> Unit)?) {
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                print("====> beforeTextChanged")
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val index = editText!!.tag as Int

                if (s != null && s.toString().isNotEmpty()) {
                    // Input longer than one character keeps only its first character, and setText
                    // triggers this watcher again with a length of one.
                    if (s.toString().length > 1) {

                        editText.setText(s.subSequence(0, 1))
                        editText.setSelection(1)
                    }

                    val nextIndex = index + 1
                    if (nextIndex < editTexts.size) {
                        editTexts[nextIndex].requestFocus()
                    }

                    // For the last box, any non-empty change submits the code through the
                    // callback.
                    callback?.invoke()
                } else {
                    // Emptying a box moves focus to the previous one, except for the first box.
                    if (index > 0) {
                        editTexts[index - 1].requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        editText!!.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                val index = v.tag as Int
                currentFocus = index

                val editText = editTexts[index]

                // Focusing an empty box whose predecessor is also empty moves focus back, and that
                // focus change runs this listener again; tapping box 3 while all boxes are empty
                // walks focus through 2 and 1 to 0.
                if (editText.text?.isEmpty() == true && currentFocus > 0) {
                    val lastEditText = editTexts[index - 1]
                    if (lastEditText.text?.isEmpty() == true) {
                        editTexts[index - 1].requestFocus()
                    }
                }
            }
        }

        editText!!.setOnKeyListener { v, keyCode, event ->
            val index = v.tag as Int

            // Only key-down events are handled; returning false leaves the rest to the default
            // handling.
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            } else if (event.keyCode == KeyEvent.KEYCODE_DEL && editText.text!!.isEmpty()) {
                if (index > 0) {
                    editTexts[index - 1].requestFocus()

                }

                return@setOnKeyListener true
            } else if (event.keyCode == KeyEvent.KEYCODE_DEL && editText.text!!.isNotEmpty()) {
                // With the cursor before the character, normal delete would remove nothing, so the
                // box is cleared by hand; the event is still passed on.
                if (editText.selectionStart == 0) {
                    editText.setText("")
                }
            }

            return@setOnKeyListener false
        }
    }


    /**
     * Does nothing while a countdown runs; otherwise it starts a non-daemon timer that ticks every
     * 1000 ms with no initial delay, so the first tick already shows 59.
     */
    fun startTimer() {
        if (timer != null) {
            return
        }
        this.countDown = 60
        this.timer = timer("", false, 0, 1000) {
            // Timer ticks run on a background thread, so all view updates are posted to the UI
            // thread.
            this@LoginSMSActivity.runOnUiThread(Runnable {
                this@LoginSMSActivity.countDown = this@LoginSMSActivity.countDown - 1
                // The resend view stays disabled while countDown is positive, which blocks repeat
                // sends during the 60 seconds.
                this@LoginSMSActivity.findViewById<TextView?>(R.id.resend).isEnabled = this@LoginSMSActivity.countDown <= 0
                if (this@LoginSMSActivity.countDown > 0) {
                    this@LoginSMSActivity.findViewById<TextView?>(R.id.resend).setTextColor(Color.parseColor("#666463"))
                    this@LoginSMSActivity.findViewById<TextView?>(R.id.resend).text = this@LoginSMSActivity.countDown.toString()
                    this@LoginSMSActivity.findViewById<TextView?>(R.id.tv2).visibility = View.VISIBLE
                    this@LoginSMSActivity.findViewById<TextView?>(R.id.tv3).visibility = View.VISIBLE
                    return@Runnable
                }
                // At zero the timer is cancelled and cleared, which lets the next startTimer call
                // start a new countdown.
                this@LoginSMSActivity.stopTimer()
                this@LoginSMSActivity.findViewById<TextView?>(R.id.resend).setTextColor(Color.parseColor("#3377FF"))
                this@LoginSMSActivity.findViewById<TextView?>(R.id.resend).text = "重新获取验证码"
                this@LoginSMSActivity.findViewById<TextView?>(R.id.tv2).visibility = View.GONE
                this@LoginSMSActivity.findViewById<TextView?>(R.id.tv3).visibility = View.GONE
            })
        }
    }

    fun stopTimer() {
        this.timer?.cancel()
        this.timer = null
        this.countDown = 0
    }

    fun send() {
        // An empty number skips the request without any message to the user.
        val phone_number = phone.toString()

        if (phone_number.isNotEmpty()) {
            APIService.getAPIUser().sendVCode(phone_number).enqueue(object : Callback<APIResult<String?>?> {
                override fun onResponse(call: Call<APIResult<String?>?>, response: Response<APIResult<String?>?>) {
                    if (ActivityHelper.isInvalidActivity(this@LoginSMSActivity)) {
                        return
                    }
                    // Whether a response counts as success is decided by
                    // APIHelper.checkObjectResponse; on failure the server's errMsg is shown only
                    // if present.
                    if (APIHelper.checkObjectResponse(response)) {
                        ToastHelper.createToastToTxt(this@LoginSMSActivity, "验证码已发送")
                    } else {
                        response.body()?.errMsg?.let { errMsg ->
                            ToastHelper.createToastToTxt(this@LoginSMSActivity, errMsg)
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<String?>?>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@LoginSMSActivity)) {
                        return
                    }
                    ToastHelper.createToastToHttpError(this@LoginSMSActivity, "网络错误")
                }
            })
        }
    }
}
