/*
 * Fetches ad settings for every ad position known to AdConfig and stores the server's answer back
 * into AdConfig, unless the task manager reports audit mode. The request runs asynchronously. The
 * activity is held only so the result can be dropped if that screen is no longer valid when the
 * response arrives. One shared instance is exposed through the companion object.
 */
package com.quatatec.hulumusic.utils

import android.app.Activity
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.ad.bean.AdListBean
import com.quatatec.hulumusic.ad.bean.AdPositionBean
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.task.TaskActionManager
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObtainAdListHelper {

    fun updateAdList(activity: Activity) {
        // In audit mode no request is made at all, so AdConfig keeps whatever it already holds.
        if (TaskActionManager.sharedManager.isAuditModel()) {
            return
        }
        val adPositionBean = AdPositionBean()
        adPositionBean.adPositionList = AdConfig.getAllAdPosition()
        val call = APIService.getAPIContent().getAdList(adPositionBean)
        call.enqueue(object : Callback<APIResult<AdListBean>> {
            // Network failures are ignored, which leaves the current ad settings unchanged.
            override fun onFailure(call: Call<APIResult<AdListBean>>, t: Throwable) {
            }

            override fun onResponse(call: Call<APIResult<AdListBean>>, response: Response<APIResult<AdListBean>>) {

                // 界面已销毁则不处理
                if (ActivityHelper.isInvalidActivity(activity)) {
                    return
                }
                if (APIHelper.checkAdObjectResponse(response)) {
                    val apiResult = response.body()
                    AdConfig.setAdInfoByPosition(apiResult?.data)
                }
            }
        })
    }

    companion object {

        @JvmField val obtainAdListHelper = ObtainAdListHelper()
        @JvmStatic
        fun getObtainAdListHelper() : ObtainAdListHelper {
            return obtainAdListHelper
        }
    }
}
