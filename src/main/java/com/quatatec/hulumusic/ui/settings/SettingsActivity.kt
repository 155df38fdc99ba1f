/*
 * Shows the settings screen and handles logout, navigation to other settings pages, cache
 * clearing, version checks and binding or unbinding a WeChat account. In onCreate, observers on
 * the current HuLuUser copy login, phone, binding and profile data into SettingsViewModel, and
 * data binding renders those values. Binding WeChat is a chain: bindWechat sends an auth request,
 * the "wxlogin" broadcast delivers a code, then fetchOpenId, fetchUserInfo and bindWXInfo each
 * start the next call from their Retrofit callback. The receivers are registered in onResume and
 * bindWechat and unregistered in onStop, and every network callback returns early once the
 * activity is invalid.
 */
package com.quatatec.hulumusic.ui.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TableRow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.wxapi.WXUserInfo
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivitySettingsBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.VersionUpdateHelper
import com.quatatec.hulumusic.wxapi.WXAuthObject
import com.quatatec.hulumusic.wxapi.WXService

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 设置主页面
 */
class SettingsActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Inflated in onCreate before setContentView, so the binding's root becomes the content view
     * and any later use of binding depends on onCreate having run.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * Created in onCreate and filled by the user observers; the layout reads its LiveData through
     * binding.setVm.
     */
    var vm: SettingsViewModel? = null
    var wxAPI: IWXAPI? = null
    /**
     * Listens for the WeChat app refresh broadcast; set in bindWechat and unregistered and cleared
     * in onStop.
     */
    var wxReceiver: BroadcastReceiver? = null
    /**
     * Set to true while an unbind eligibility request is in flight, so repeated taps on the WeChat
     * row start only one request.
     */
    var isCheckUnbiding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_settings, null, false)
        val currentUser = HuLuUser.getCurrentUser()
        // Runs whenever the current user changes, for example on login or logout, and pushes login
        // state, phone and WeChat binding state into the view model.
        currentUser.observe(this, androidx.lifecycle.Observer {

            vm?.isLogin?.value = it.isLogin
            vm?.phoneNumber?.value = it.phone
            vm?.isWXBound?.value = it.isWXBound

            // Profile data arrives on its own LiveData; when it is null, the nickname falls back
            // to the bind prompt text.
            it.userInfoData.observe(this, androidx.lifecycle.Observer {

                vm?.username?.value = it?.nickname ?: "去绑定"
                // A null or empty headimgurl gives length 0, which is not > 0, so the avatar is
                // cleared; any non-empty URL is loaded into wx_avatar by Picasso.
                if ((it?.headimgurl?.length ?: 0) > 0) {
                    Picasso.get()?.load(it?.headimgurl!!)?.into(findViewById<ImageView>(R.id.wx_avatar))
                } else {
                    findViewById<ImageView>(R.id.wx_avatar).setImageDrawable(null)
                }
            })
        })
        binding.setVm(vm)
        // Without a lifecycle owner, data binding would not observe the view model's LiveData, and
        // the views would stop updating after the first bind.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        findViewById<TableRow>(R.id.row_exit).setOnClickListener {
            HLAggregationStatistics.sendCustomEvent(this, "logout_custom", R.string.logout_custom, JSONObject().put("status", 1))
            // Logout replaces the current user with a new LocalUser and saves it, so the stored
            // user also becomes logged out before the screen closes.
            HuLuUser.getCurrentUser().value = LocalUser()
            HuLuUser.getCurrentUser().value?.save(this)
            finish()
        }

        findViewById<TableRow>(R.id.row_about).setOnClickListener {
            ARouter.getInstance().build("/settings/about/")
                    .navigation(this)
        }
        findViewById<TableRow>(R.id.row_about).setOnClickListener {
            ARouter.getInstance().build("/settings/about/")
                    .navigation(this)
        }
        findViewById<TableRow>(R.id.row_login).setOnClickListener {
            startOneKeyProcess(this, "1") { null }
        }
        findViewById<TableRow>(R.id.row_feedback).setOnClickListener {
            ARouter.getInstance().build("/web/activity/main/")
                    .withString("url",HuluMusicApplication.getInstance().shareBaseUrl+ "/html/user/feedback.html")
                    .withString("title","帮助与反馈")
                    .navigation(this)
        }
        findViewById<TableRow>(R.id.row_privacy_settings).setOnClickListener {
            ARouter.getInstance().build("/settings/privacy/")
                    .navigation(this)
        }
        findViewById<TableRow>(R.id.row_clear_data_settings).setOnClickListener {
            // Ignores a rapid second tap, so only one confirmation dialog opens.
            if (RepeatClick.isFastDoubleClick()) return@setOnClickListener
            DialogAlterHelper.showDoubleButtonDialog(this@SettingsActivity, "确认清理缓存吗？", {
                clearCacheData()
            }, null)
        }
        findViewById<TableRow>(R.id.row_wx).setOnClickListener {
            // When the user LiveData has no value, this falls back to true. A bound account takes
            // the unbind path and logs status "0"; an unbound account takes the bind path and logs
            // status "1".
            val isLogin = HuLuUser.getCurrentUser()?.value?.isLogin ?: true
            if (isLogin) {
                if (HuLuUser.getCurrentUser()?.value?.isWXBound() == true) {

                    HLAggregationStatistics.trackClickEvent(this@SettingsActivity, "setup_bangding_click", R.string.setup_bangding_click, JSONObject().put("status", "0"))
                    unbindIfCan()
                } else {
                    HLAggregationStatistics.trackClickEvent(this@SettingsActivity, "setup_bangding_click", R.string.setup_bangding_click, JSONObject().put("status", "1"))
                    bindWechat()
                }
            }
        }

        val isLogin = HuLuUser.getCurrentUser()?.value?.isLogin ?: true
        // Both WeChat rows are hidden when logged out or in audit mode, and row_wx copies the
        // title row's visibility so the two always match. This runs once, so later login changes
        // do not update it.
        findViewById<TableRow>(R.id.row_wx_title).visibility = if (!isLogin || TaskActionManager.sharedManager.isAuditModel()) View.GONE else View.VISIBLE
        findViewById<TableRow>(R.id.row_wx).visibility = findViewById<TableRow>(R.id.row_wx_title).visibility

        setupActionBar()
        //请求版本更新
        VersionUpdateHelper.isVersionUpdate(this@SettingsActivity, false,
                {
                    // The first callback runs when an update is available and shows the update
                    // marker; the second hides it while keeping its layout space.
                    binding.ivCheckVersion.visibility = View.VISIBLE
                },
                {
                    binding.ivCheckVersion.visibility = View.INVISIBLE
                }
        )
    }

    /**
     * 检测版本更新
     */
    fun checkVersionUpdate(view: View) {
        HLAggregationStatistics.trackClickEvent(this, "checkupdate_click", R.string.checkupdate_click, null)
        Apputils.log(this, "SettingsActivity checkVersionUpdate")

        // The trailing lambda runs when no newer version exists and tells the user the app is
        // current.
        VersionUpdateHelper.checkVersionUpdateByUser(this@SettingsActivity, view, false, {
            ToastHelper.createToastToTxt(this@SettingsActivity, "你已经是最新版本")
        })
    }

    /**
     * 清理缓存内容
     * */
    fun clearCacheData() {
        ToastHelper.createToastToTxt(this@SettingsActivity, "正在清理中")
    }

    /**
     * 检查是否能解绑
     * */
    fun unbindIfCan() {
        // Returns at once while an earlier check is pending; both callbacks clear the flag.
        if (isCheckUnbiding) return
        isCheckUnbiding = true
        APIService.getAPIUser().checkUnBindWxInfo(HuLuUser.getCurrentUser().value?.token)
                .enqueue(object : Callback<APIResult<String>> {
                    override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                        if (ActivityHelper.isInvalidActivity(this@SettingsActivity)) return
                        // A data value of "true" or "1" means the account may unbind, so the
                        // unbind screen opens with source "1". Any other value, including a null
                        // body, shows the once-only unbind message.
                        if (response.body()?.data == "true" || response.body()?.data == "1") {
                            ARouter.getInstance().build("/settings/unbindwx/")
                                    .withString("source", "1")
                                    .navigation(this@SettingsActivity)
                        } else {
                            ToastHelper.createToastToFail(this@SettingsActivity, "每个账户只可解绑一次")
                        }
                        isCheckUnbiding = false
                    }

                    override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                        isCheckUnbiding = false
                    }
                })
    }

    var receiver: BroadcastReceiver? = null

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendPageViewEvent(this, "setup_view_page", R.string.setup_view_page, null)
        // A new receiver is built on each resume and listens for the "wxlogin" broadcast, which
        // carries the authorization code from WeChat. RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from this app.
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                val code = intent?.getStringExtra("wxcode")
                // A present code starts the token exchange; a missing extra counts as a failed
                // bind.
                if (code != null) {
                    this@SettingsActivity.fetchOpenId(code)
                } else {
                    ToastHelper.createToastToFail(this@SettingsActivity, "绑定失败")
                }
            }
        }
        receiver?.let {
            ContextCompat.registerReceiver(this, it, IntentFilter("wxlogin"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onStop() {
        super.onStop()
        // Both receivers are unregistered and set to null, so onStop never unregisters the same
        // instance twice and the next onResume or bindWechat registers fresh ones.
        if (receiver != null) {
            unregisterReceiver(receiver)
            receiver = null
        }
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver)
            wxReceiver = null
        }
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for each view that is inflated and refreshes the phone number from the current
        // user, using an empty string when there is no user.
        vm?.phoneNumber?.value = HuLuUser.getCurrentUser()?.value?.phone ?: ""
        return super.onCreateView(parent, name, context, attrs)
    }

    fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
                .withTitle(getString(R.string.settings))
                .withOnBackListen(0, View.OnClickListener {
                    // The custom back button logs its click before closing the screen.
                    HLAggregationStatistics.trackClickEvent(this, "configuration_logout_click", R.string.configuration_logout_click, null)
                    this@SettingsActivity?.finish()
                })
                .buildAndAttachToActionBar(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun bindWechat() {
        // Does nothing when the account is already bound.
        if (HuLuUser.getCurrentUser()?.value?.isWXBound == true) return
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // Stops before registering any receiver when the WeChat app is not installed.
        if (wxAPI?.isWXAppInstalled == false) {
            ToastHelper.createToastToTxt(this, "未监测到手机上的微信App，请先安装微信App后绑定账号")
            return
        }
        wxAPI?.registerApp("YOUR_WECHAT_APP_ID")

        // Unregisters the receiver from an earlier bind attempt, so repeated taps do not stack
        // registrations.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver)
        }
        wxReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                // 将该app注册到微信
                wxAPI?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        // 将该app注册到微信
        registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        //微信登录
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxAPI?.registerApp("YOUR_WECHAT_APP_ID")
        // Asks for the snsapi_userinfo scope, which grants the profile access that fetchUserInfo
        // needs later. The reply does not return here; it arrives as the "wxlogin" broadcast
        // handled by the receiver set up in onResume.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat"
        wxAPI?.sendReq(req)
    }

    private fun fetchOpenId(code: String) {
        val appid = "YOUR_WECHAT_APP_ID"
        val secret = "YOUR_WECHAT_APP_SECRET"
        val grant_type = "authorization_code"
        // Exchanges the one-time code for an openid and an access token; both are required for the
        // profile request that follows.
        WXService.getWxAPIs().getOpenId(appid, secret, code, grant_type).enqueue(object : Callback<WXAuthObject> {
            override fun onResponse(call: Call<WXAuthObject>, response: Response<WXAuthObject>) {
                if (ActivityHelper.isInvalidActivity(this@SettingsActivity)) return
                val openId = response.body()?.openid
                val accessToken = response.body()?.access_token
                Log.i("====>", "openid: " + response.body()?.openid)
                // If either value is missing, the chain stops without any message to the user.
                if (openId == null || accessToken == null) return
                this@SettingsActivity.fetchUserInfo(accessToken, openId)
            }

            override fun onFailure(call: Call<WXAuthObject>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(this@SettingsActivity)) return
                ToastHelper.createToastToFail(this@SettingsActivity, "无法获取openid，绑定失败")
            }
        })
    }

    private fun fetchUserInfo(accesstoken: String, openid: String) {
        val lang = "zh_CN"
        WXService.getWxAPIs().getUserInfo(accesstoken, openid, lang).enqueue(object : Callback<WXUserInfo> {
            override fun onResponse(call: Call<WXUserInfo>, response: Response<WXUserInfo>) {
                if (ActivityHelper.isInvalidActivity(this@SettingsActivity)) return
                // The body may be null and is passed through unchanged to the bind request.
                this@SettingsActivity.bindWXInfo(response.body())
            }

            override fun onFailure(call: Call<WXUserInfo>, t: Throwable) {

            }
        })
    }

    private fun bindWXInfo(wxUserInfo: WXUserInfo?) {
        APIService.getAPIUser().bindWxInfo(HuLuUser.getCurrentUser().value?.token, wxUserInfo)
                .enqueue(object : Callback<APIResult<String>> {
                    override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                        if (ActivityHelper.isInvalidActivity(this@SettingsActivity)) return
                        // Only the exact value "success" counts as bound. Setting userInfoData
                        // fires the profile observer in onCreate, which updates the nickname and
                        // avatar; any other value shows the server's errMsg.
                        if (response.body()?.data == "success") {
                            HuLuUser.getCurrentUser().value?.userInfoData?.value = wxUserInfo
                        } else {
                            ToastHelper.createToastToFail(this@SettingsActivity, response.body()?.errMsg)
                        }
                    }

                    override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {}
                })
    }
}
