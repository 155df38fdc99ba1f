/*
 * A view model for a promotion web page that carries its title, JavaScript calls and JavaScript
 * events to observers through LiveData. It also runs WeChat account binding as a chain of queued
 * Retrofit calls. fetchOpenId exchanges a login code for an openid and access token, fetchUserInfo
 * loads the WeChat profile, and bindWXInfo sends that profile to the app server with the current
 * user's token. Each step starts the next one only from its success callback. Each callback first
 * returns early when the activity is no longer valid.
 */
package com.quatatec.hulumusic.ui.webview.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyveno.web.vo.EventBean
import com.quavevex.bean.user.User
import com.quavevex.bean.wxapi.WXUserInfo
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXAuthObject
import com.quatatec.hulumusic.wxapi.WXService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebviewPromotionViewmodel : ViewModel() {

    /**
     * Written with setValue, so notifyTitle, callJsMethod and updateJsEvent must be called on the
     * main thread, and observers see only the latest value.
     */
    val titleLiveData = MutableLiveData<String>()

    val jsMethodCall = MutableLiveData<String>()

    val jsEvent = MutableLiveData<EventBean>()

    fun notifyTitle(title: String){
        titleLiveData.value = title
    }

    fun callJsMethod(param: String) {
        jsMethodCall.value = param
    }

    fun updateJsEvent(jsEventBean: EventBean) {
        jsEvent.value = jsEventBean
    }

    //获取打开id
    fun fetchOpenId(code: String, activity: Activity) {
        // Uses the OAuth authorization_code grant. The code is the one returned by the WeChat
        // login.
        val call = WXService.getWxAPIs().getOpenId("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
        call.enqueue(object : Callback<WXAuthObject> {
            override fun onResponse(call: Call<WXAuthObject>, response: Response<WXAuthObject>) {
                // Retrofit delivers Android callbacks on the main thread, after the activity may
                // already be finished, so nothing is touched once it is invalid.
                if (ActivityHelper.isInvalidActivity(activity)) {
                    return
                }
                val openid = response.body()?.openid
                val accessToken = response.body()?.access_token
                Log.i("====>", "openid: " + response.body()?.openid)
                // The chain goes on only when the body holds both fields. Otherwise it stops here
                // and no toast is shown.
                if (openid != null && accessToken != null) {
                    fetchUserInfo(accessToken, openid, activity)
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

    //获取用户基本信息
    private fun fetchUserInfo(accesstoken: String, openid: String, activity: Activity) {
        // zh_CN sets the language of the profile fields that WeChat returns.
        val call = WXService.getWxAPIs().getUserInfo(accesstoken, openid, "zh_CN")
        call.enqueue(object : Callback<WXUserInfo> {
            override fun onResponse(call: Call<WXUserInfo>, response: Response<WXUserInfo>) {
                if (ActivityHelper.isInvalidActivity(activity)) {
                    return
                }
                // The body may be null, and it is passed on to bindWXInfo as it is.
                bindWXInfo(response.body(), activity)
            }

            override fun onFailure(call: Call<WXUserInfo>, t: Throwable) {
            }
        })
    }

    //提交到微信绑定到服务端,最后更新UI
    private fun bindWXInfo(wxUserInfo: WXUserInfo?, activity: Activity) {
        // The token is null when there is no current user. The request is sent either way.
        val call = APIService.getAPIUser().bindWxInfo((HuLuUser.getCurrentUser().value as User?)?.token, wxUserInfo)
        call.enqueue(object : Callback<APIResult<String>> {
            override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                if (ActivityHelper.isInvalidActivity(activity)) {
                    return
                }
                // The server reports success only through the data string "success". On success
                // the current user's userInfoData LiveData gets the WeChat profile, so observers
                // refresh. Any other result, including a null body, shows the server's errMsg.
                if (response.body()?.data == "success") {
                    (HuLuUser.getCurrentUser().value as User?)?.userInfoData?.value = wxUserInfo
                    ToastHelper.createToastToSuccess(activity, "微信绑定成功")
                } else {
                    ToastHelper.createToastToFail(activity, response.body()?.errMsg)
                }
            }

            override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {}
        })
    }

}
