/*
 * Holds free-gold state in one shared instance. loadFreeGoldVO fetches the current FreeGoldVO with
 * the user's token and publishes it to mutableLiveData. post depends on that loaded value: it
 * reads code and uuid from it, signs a claim request and sends it. After any server response it
 * reloads the VO, then either posts a RewardsEvent with the gold amount or shows the error
 * message. Network failures in both calls do nothing.
 */
package com.quatatec.hulumusic.welfare

import androidx.lifecycle.MutableLiveData

import com.quavevex.bean.api.FreeGoldGetGoldDTO
import com.quavevex.bean.api.FreeGoldVO
import com.quavevex.bean.api.GoldVO
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelfareActionManager {

    companion object {
        /**
         * The field and getSharedManager expose the same instance, both visible to Java callers.
         */
        @JvmField
        val sharedManager = WelfareActionManager()

        @JvmStatic
        fun getSharedManager() : WelfareActionManager {
            return sharedManager
        }
    }

    public val mutableLiveData = MutableLiveData<FreeGoldVO>()

    public val timeData = MutableLiveData<String>("")

    fun loadFreeGoldVO() {
        val retrofit = APIService.getApiTask()
        retrofit.getFreeGold(User.getCurrentUser().value?.token).enqueue(object : Callback<APIResult<FreeGoldVO>> {
            override fun onFailure(call: Call<APIResult<FreeGoldVO>>, t: Throwable) {}
            override fun onResponse(call: Call<APIResult<FreeGoldVO>>, response: Response<APIResult<FreeGoldVO>>) {
                // Only a response that passes checkAdObjectResponse with non-null data replaces
                // the value; otherwise the previous value stays. Setting value directly needs the
                // main thread, which is where Retrofit delivers callbacks on Android.
                if (APIHelper.checkAdObjectResponse(response)) {
                    response.body()?.data?.let {
                        mutableLiveData.value = it
                    }
                }
            }
        })
    }

    fun post() {
        // Stops only when a user exists and is not logged in; a null user passes this check.
        if (HuLuUser.getCurrentUser().value != null && !HuLuUser.getCurrentUser().value!!.isLogin()) {
            return
        }

        if (TaskActionManager.getSharedManager().isAuditModel()) {
            return
        }

        // Does nothing until loadFreeGoldVO has stored a VO with both code and uuid.
        val code = mutableLiveData.value?.code ?: return
        val uuid = mutableLiveData.value?.uuid ?: return

        val timestamp = System.currentTimeMillis().toString()

        val retrofit = APIService.getApiTask()
        // The signature covers the uuid, the fixed endpoint path and the same timestamp sent in
        // the DTO.
        val sign = QuatatecChannelInfo.getSign(uuid, "/hlplay/gold/v1/free-gold/gold", timestamp)
        retrofit.doFreeGold(FreeGoldGetGoldDTO(timestamp, sign, code)).enqueue(object : Callback<APIResult<GoldVO>> {
            override fun onFailure(call: Call<APIResult<GoldVO>>, t: Throwable) {}
            override fun onResponse(call: Call<APIResult<GoldVO>>, response: Response<APIResult<GoldVO>>) {
                // The reload runs before the success check, so the VO is refreshed after both
                // success and error responses.
                loadFreeGoldVO()
                if (APIHelper.checkObjectResponse(response)) {
                    response.body()?.data?.let {
                        EventBus.getDefault().post(RewardsEvent(it.gold.toString()))
                    }
                } else {
                    // When the body is null, the message becomes the text "null", since toString
                    // on a null value gives that text.
                    ToastHelper.createToastToHttpError(HuluMusicApplication.getInstance(), response.body()?.errMsg.toString())
                }
            }
        })
    }
}
