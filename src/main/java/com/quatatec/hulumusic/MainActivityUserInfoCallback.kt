/*
 * Handles the user info reply. When the response passes APIHelper's check, it parses the data
 * string as WXUserInfo with Gson and stores the result in the user's userInfoData. A failed
 * request is ignored.
 */
package com.quatatec.hulumusic

import com.ralsarix.advert.opensdk.GsonUtils
import com.quavevex.bean.user.User
import com.quavevex.bean.wxapi.WXUserInfo
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.utils.ActivityHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MainActivityUserInfoCallback(
    private val activity: MainActivity,
    private val user: User
) : Callback<APIResult<String>> {
    override fun onResponse(
        call: Call<APIResult<String>>,
        response: Response<APIResult<String>>
    ) {
        // Drops the response once the activity is no longer valid, so nothing is written for a
        // screen that is gone.
        if (ActivityHelper.isInvalidActivity(activity)) return
        if (APIHelper.checkObjectResponse(response)) {
            val wxUserInfo: WXUserInfo? = GsonUtils.gson.fromJson(
                response.body()?.data, WXUserInfo::class.java
            )
            user.userInfoData.value = wxUserInfo
        }
    }

    override fun onFailure(
        call: Call<APIResult<String>>,
        t: Throwable
    ) {
    }
}
