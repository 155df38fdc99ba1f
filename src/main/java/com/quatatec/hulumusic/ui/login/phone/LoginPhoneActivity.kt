/*
 * Screen where the user enters a phone number to request an SMS verification code. onCreate fills
 * source and action from the intent, then wires the input, the button and the IME action to
 * send(). send() checks consent (login mode only) and length, calls sendVCode, and on success
 * opens the SMS screen with request code 1. onActivityResult closes this screen when that screen
 * returns 1. isLogin, derived from action, sets the title, the consent checkbox and the consent
 * rule.
 */
package com.quatatec.hulumusic.ui.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_login_phone.*

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPhoneActivity : AppCompatActivity() {

    var mContext = WeakReference<Context>(this)
    /**
     * Filled from the "source" extra during inject. Forwarded to the SMS screen and reported with
     * the page-view event in onResume.
     */
    @JvmField
    var source = ""
    /**
     * Filled from the "action" extra. An empty value, the default, means login mode (see isLogin).
     */
    @JvmField
    var action = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_phone)
        // Must run before the isLogin check below; otherwise action is still "" and the screen
        // always shows login mode.
        ARouter.getInstance().inject(this)
        // Stays disabled until the field holds at least one character (see onTextChanged).
        btn_sms.setEnabled(false)
        // Outside login mode the title changes and the consent checkbox is hidden. INVISIBLE still
        // keeps its layout space. send() then also skips the consent check.
        if (!isLogin) {
            phoneTitleTextView.text = "手机号验证"
            policyCheckView.setVisibility(View.INVISIBLE)
            phoneHintTextView.setVisibility(View.VISIBLE)
        }
        // Returning false means the IME action is not marked as consumed, so default handling
        // still runs after send().
        et_phone.setOnEditorActionListener(OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                et_phone.clearFocus()
                send()
            }
            false
        })
        et_phone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables the button. The 11-character rule is only enforced in
                // send(), so "123" enables it but is rejected on tap.
                btn_sms.setEnabled(s.toString().length > 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        btn_sms.setOnClickListener { view ->
            et_phone.clearFocus()
            send()
        }
        ActionBarCustomViewBuilder(this)
                .withBackgroundColor(ContextCompat.getColor(this, R.color.white)).buildAndAttachToActionBar()
        // 用户协议
        tv_agreement.setOnClickListener { view ->
            ARouter.getInstance().build("/web/activity/main/")
                    .withString("title", "葫芦音乐用户协议")
                    .withString("url", HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/userAgree.html")
                    .navigation(this)
        }
        // 隐私政策
        tv_policy.setOnClickListener { view ->
            ARouter.getInstance().build("/web/activity/main/")
                    .withString("title", "葫芦音乐隐私政策")
                    .withString("url", HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/privacyAgree.html")
                    .navigation(this)
        }
        // Asks for the soft keyboard to be shown when the window opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // Re-focuses the phone field on every resume, including when returning from the SMS
        // screen.
        et_phone.requestFocus()
        HLAggregationStatistics.sendPageViewEvent(this, "getcode_view_page", R.string.getCode_view_page, JSONObject().put("source", source))
    }

    /**
     * The SMS screen opened with request code 1 returns resultCode 1 when done. That result is
     * passed on to this screen's caller, which then finishes. In login mode the one-key auth
     * screen is closed as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            setResult(1)
            finish()
            if (isLogin) {
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
        }
    }

    /**
     * Login mode is a null, empty or "login" action. For example, "bind" gives false.
     */
    val isLogin: Boolean
        get() = action == null || action == "" || action == "login"

    fun send() {
        // Checks run in order: consent (login mode only), then length. Only the first failure is
        // shown.
        if (!checkbox.isChecked && isLogin) {
            ToastHelper.createToastToTxt(this, "请先同意《用户协议》和《政策》")
            return
        }
        val phone: String = et_phone.text.toString()
        // Only the length is checked, not the characters. A 10-character input is rejected; any 11
        // characters pass.
        if (phone.length != 11) {
            ToastHelper.createToastToTxt(this, "手机号格式不正确，请输入正确的手机号")
            return
        }
        if (phone.length > 0) {
            APIService.getAPIUser().sendVCode(phone)
                    .enqueue(object : Callback<APIResult<String>> {
                        override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                            // The response can arrive after the activity is finishing or
                            // destroyed, so nothing is shown then.
                            if (ActivityHelper.isInvalidActivity(this@LoginPhoneActivity)) {
                                return
                            }
                            if (APIHelper.checkObjectResponse(response)) {
                                // Request code 1 links this navigation to the resultCode check in
                                // onActivityResult.
                                ARouter.getInstance().build("/login/sms/")
                                        .withString("phone", phone)
                                        .withString("action", action)
                                        .withString("source", source)
                                        .navigation(this@LoginPhoneActivity, 1)
                            } else {
                                // Failures are told apart by the prefix of errCodeDetail. A null
                                // detail shows nothing.
                                val msg = response.body()?.errCodeDetail
                                if (msg != null) {
                                    if (msg.startsWith("0101008")) {
                                        ToastHelper.createToastToTxt(this@LoginPhoneActivity, "经检测你的手机号存在安全风险，请更换手机号注册")
                                    } else if (msg.startsWith("0101011")) {
                                        // This code opens the SMS screen exactly as a successful
                                        // response does.
                                        ARouter.getInstance().build("/login/sms/")
                                                .withString("phone", phone)
                                                .withString("action", action)
                                                .withString("source", source)
                                                .navigation(this@LoginPhoneActivity, 1)
                                    } else if (msg.startsWith("9999996")) {
                                        // 此错误码不提示
                                    } else {
                                        // Any other code shows the server's detail text itself as
                                        // the toast.
                                        ToastHelper.createToastToTxt(this@LoginPhoneActivity, msg)
                                    }
                                }
                            }
                        }

                        // Transport-level failures, such as no connection, show a generic
                        // network-error toast, unless the activity is already invalid.
                        override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                            if (ActivityHelper.isInvalidActivity(this@LoginPhoneActivity)) {
                                return
                            }
                            ToastHelper.createToastToHttpError(this@LoginPhoneActivity, "网络错误")
                        }
                    })
        }
    }
}
