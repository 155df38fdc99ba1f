/*
 * Drives a withdrawal screen: it loads the withdrawal options from the backend into LiveData the
 * UI observes, submits a withdrawal confirmation, binds a WeChat account and records a statistics
 * click event. Binding is a chain of three asynchronous calls: fetchOpenId trades an authorization
 * code for an openid and access token, fetchUserInfo fetches the WeChat profile with them, and
 * bindWXInfo sends that profile to the backend under the current user's token. Callbacks check the
 * passed Activity with ActivityHelper.isInvalidActivity before they show toasts or change state. A
 * confirmed withdrawal reloads the option list, which moves the selection back to the first
 * option.
 */
package com.quatatec.hulumusic.ui.coins

import android.app.Activity
import android.os.Handler
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavevex.bean.api.WithDrawBean
import com.quavevex.bean.api.WithDrawalConfig
import com.quavevex.bean.api.WithDrawalPageConfig
import com.quavevex.bean.api.WithDrawalQuota
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quavevex.bean.wxapi.WXUserInfo
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.ErrorCodeHelper
import com.quatatec.hulumusic.utils.GsonUtil
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXAuthObject
import com.quatatec.hulumusic.wxapi.WXService

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawSuiteViewModel : ViewModel() {

    /**
     * Starts as an empty list and is replaced as a whole by each successful load.
     */
    val withdrawSuite = MutableLiveData<List<WithDrawalConfig>>(listOf())

    /**
     * Position in withdrawSuite of the chosen option; a load sets it to 0 in the same step that
     * puts element 0 into selectedWithdraw.
     */
    val selectedIndex = MutableLiveData<Int>(0)

    /**
     * Holds no value until a load returns a non-empty list.
     */
    val selectedWithdraw = MutableLiveData<WithDrawalConfig>()

    val jumpUrl = MutableLiveData("")

    val announcement = MutableLiveData("")

    val withdrawPageConfig = MutableLiveData<WithDrawalPageConfig>()

    val withDrawQuota = MutableLiveData<WithDrawalQuota>()

    /**
     * Shows the loading indicator, then fetches the option list. An empty list still replaces the
     * previous one but leaves selectedWithdraw and selectedIndex as they were.
     */
    fun loadWitDrawalData(activity: Activity) {
        ToastHelper.showLoading(activity)
        APIService.getApiWithdrawal().getWithDrawalConfig()
            .enqueue(object : Callback<APIResult<List<WithDrawalConfig>>> {
                override fun onResponse(
                    call: Call<APIResult<List<WithDrawalConfig>>>,
                    response: Response<APIResult<List<WithDrawalConfig>>>
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    // Only a response that passes checkObjectResponse and carries non-null data
                    // changes state; in any other case the indicator is dismissed and the old
                    // values stay.
                    if (APIHelper.checkObjectResponse(response)) {
                        response.body()?.data?.apply {
                            Apputils.log(" loadWitDrawalData = " + GsonUtil.toJson(this))
                            withdrawSuite?.value = this
                            if (isNotEmpty()) {
                                selectedWithdraw?.value = this[0]
                                selectedIndex?.value = 0
                            }
                        }
                    }
                    ToastHelper.dismissLoading()
                }

                override fun onFailure(
                    call: Call<APIResult<List<WithDrawalConfig>>>,
                    t: Throwable
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    ToastHelper.dismissLoading()
                }
            })
    }

    /**
     * First step of binding. The chain goes on only when the reply holds both an openid and an
     * access token; if either is absent it ends with no toast, and only a transport failure shows
     * the failure message.
     */
    fun fetchOpenId(code: String, activity: Activity) {
        WXService.getWxAPIs()
            .getOpenId(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code,
                "authorization_code"
            )
            .enqueue(object : Callback<WXAuthObject> {
                override fun onResponse(call: Call<WXAuthObject>, response: Response<WXAuthObject>) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    val openid = response?.body()?.openid
                    val accessToken = response?.body()?.access_token
                    Log.i("====>", "openid: ${response?.body()?.openid}")
                    // The nested lets make fetchUserInfo run only when both values are non-null.
                    openid?.let { id ->
                        accessToken?.let { token ->
                            fetchUserInfo(token, id, activity)
                        }

                    }
                }

                override fun onFailure(call: Call<WXAuthObject>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    ToastHelper.createToastToFail(activity, "无法获取openid，绑定失败")
                }
            })
    }


    /**
     * Second step: asks for the profile in "zh_CN" and passes the body to bindWXInfo, even when
     * that body is null.
     */
    private fun fetchUserInfo(accesstoken: String, openid: String, activity: Activity) {
        WXService.getWxAPIs()
            .getUserInfo(accesstoken, openid, "zh_CN")
            .enqueue(object : Callback<WXUserInfo> {
                override fun onResponse(
                    call: Call<WXUserInfo>,
                    response: Response<WXUserInfo>
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    bindWXInfo(response.body(), activity)

                }

                override fun onFailure(call: Call<WXUserInfo>, t: Throwable) {

                }
            })
    }

    /**
     * Third step. The token comes from the current user and is null when there is none. The reply
     * counts as success only when data equals "success" exactly.
     */
    private fun bindWXInfo(
        wxUserInfo: WXUserInfo?,
        activity: Activity
    ) {
        APIService.getAPIUser()
            .bindWxInfo(
                (HuLuUser.getCurrentUser().getValue() as User?)?.getToken(),
                wxUserInfo
            )
            .enqueue(object : Callback<APIResult<String>> {
                override fun onResponse(
                    call: Call<APIResult<String>>,
                    response: Response<APIResult<String>>
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    // On success the profile goes into the current user's userInfoData, so
                    // observers of that LiveData see it; any other reply shows the backend's
                    // errMsg.
                    if (response.body()
                            ?.data == "success"
                    ) {
                        (HuLuUser.getCurrentUser().getValue() as User?)?.userInfoData?.value =
                            wxUserInfo
                        ToastHelper.createToastToSuccess(activity, "微信绑定成功")
                    } else {
                        ToastHelper.createToastToFail(activity, response.body()?.errMsg)

                    }
                }

                override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {

                }
            })
    }

    /**
     * Wraps the code in a WithDrawBean and submits it. errCode "00" means accepted: a toast is
     * shown and loadWitDrawalData reloads the options, showing its own loading indicator.
     */
    fun doConfirmRequest(code: String, activity: Activity) {
        APIService.getApiWithdrawal().confirmWithDrawal(WithDrawBean(code))
            .enqueue(object : Callback<APIResult<String>> {
                override fun onResponse(
                    call: Call<APIResult<String>>,
                    response: Response<APIResult<String>>
                ) {
                    // Logging runs before the activity check, so it happens even if the screen has
                    // gone.
                    Apputils.log(
                        activity,
                        "confirmWithDrawal response.raw().toString()=" + response.raw().toString()
                    )
                    Apputils.log(
                        activity,
                        "confirmWithDrawal data=" + response.body()?.data + "  errCode = " + response.body()?.errCode + "  errMsg =" + response.body()?.errMsg
                    )
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    if (response.body()?.errCode == "00") {
                        ToastHelper.createToastToTxt(activity, "提现申请已提交")
                        loadWitDrawalData(activity)
                    } else {
                        // This message is only logged; the toast below works out its own text from
                        // errMsg and uses the generic failure text when errMsg is null.
                        val msg: String? = response.body()?.errMsg?.let { ErrorCodeHelper.extraErrorMessage(it) }
                        Apputils.log(activity, "提现失败  $msg")
                        ToastHelper.dismissLoading()
                        // Handler() takes the calling thread's Looper; the toast runs 100 ms after
                        // dismissLoading instead of in the same step.
                        val handler = Handler()
                        handler.postDelayed(Runnable {
                            ToastHelper.createToastToTxt(
                                activity,
                                ErrorCodeHelper.extraErrorMessage(response.body()?.errMsg ?: "提现失败")
                            )
                        }, 100)
                    }
                }

                // A transport failure shows only the generic failure text.
                override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    ToastHelper.createToastToTxt(activity, "提现失败")
                }
            })
    }

    /**
     * Tracks a click on the withdraw confirm button, with the amount and the WeChat bind status.
     */
    fun traceWithdrawConfirmClick(
        withdraw: WithDrawalConfig,
        activity: Activity
    ) {
        // With no current user the method returns at once and no event is tracked.
        val isBound: Boolean =
            (HuLuUser.getCurrentUser().getValue() as User?)?.isWXBound ?: return
        val json = JSONObject()
        json.put("amount", withdraw.goldCoin)
        // JSONObject.put returns the same object, so the payload holds both keys: amount from
        // withdraw.goldCoin and status "1" for a bound account or "0" for an unbound one.
        HLAggregationStatistics.trackClickEvent(
            activity,
            "withdraw_confirm_click",
            R.string.withdraw_confirm_click,
            json.put("status", if (isBound) "1" else "0")
        )
    }
}
