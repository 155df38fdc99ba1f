/*
 * Starts WeChat binding or unbinding as soon as its view is created. For an already bound user it
 * logs an unbind click and asks the server whether unbinding is allowed, opening the unbind
 * settings screen only on a "true" or "1" reply and showing a failure toast otherwise. For an
 * unbound user it logs a bind click, registers a receiver that re-registers the app when WeChat
 * broadcasts a refresh, then creates the WeChat API and sends an auth request for user info.
 */
package com.quatatec.hulumusic.ui.webview.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BindWxFragment : Fragment(){

    var wxAPI: IWXAPI? = null

    private var wxReceiver : BroadcastReceiver? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bindwx, container, false)
        // Runs on every view creation, so recreating the view starts the whole flow again.
        bindWechat()
        return view
    }

    private fun bindWechat() {
        if (HuLuUser.getCurrentUser().value?.isWXBound == true){
            HLAggregationStatistics.sendCustomEvent(requireContext(), "withdraw_unbind_click", R.string.withdraw_unbind_click, null)
            unbindIfCan()
            return
        }

        HLAggregationStatistics.sendCustomEvent(
            requireContext(), "withdraw_wechat_click",
            R.string.withdraw_wechat_click, JSONObject().put("status", "1")
        )


        wxAPI?.registerApp("YOUR_WECHAT_APP_ID")

        // Drops the receiver from an earlier call before replacing it, so repeated calls keep only
        // one registered.
        if (wxReceiver != null) {
            requireContext().unregisterReceiver(wxReceiver)
        }

        wxReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                wxAPI?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }

        requireContext().registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)

        wxAPI?.registerApp("YOUR_WECHAT_APP_ID");
        val req = SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with the auth response, letting the handler match the reply to
        // this request.
        req.state = "wechat";
        wxAPI?.sendReq(req)
    }


    /**
     * Prevents overlapping server checks: it is set before the request and cleared on both a
     * handled response and a failure, so a second tap while a check is pending does nothing.
     */
    var isCheckUnbiding = false
    fun unbindIfCan(){
        if (isCheckUnbiding){
            return
        }
        isCheckUnbiding = true
        APIService.getAPIUser().checkUnBindWxInfo(HuLuUser.getCurrentUser().value?.token).enqueue(object :
            Callback<APIResult<String>> {
            override fun onResponse(
                call: Call<APIResult<String>>,
                response: Response<APIResult<String>>
            ) {
                // The reply can arrive after the fragment is detached, and returning here avoids
                // touching a missing activity.
                if (activity == null || ActivityHelper.isInvalidActivity(requireActivity())){
                    return
                }
                if (response.body()?.data == "true" || response.body()?.data.equals("1")){
                    ARouter.getInstance()
                        .build("/settings/unbindwx/").withString("source", "0")
                        .navigation(requireActivity())
                } else {
                    ToastHelper.createToastToFail(requireContext(), "每个账户只可解绑一次")
                }
                isCheckUnbiding = false
            }

            override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                isCheckUnbiding = false
            }
        })
    }


}
