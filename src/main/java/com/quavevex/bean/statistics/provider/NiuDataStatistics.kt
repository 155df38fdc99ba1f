/*
 * Sends this app's statistics to the XNPlus SDK, following the IHLStatistics calls. preInit sets
 * up XNPlusConfigApi: the upload mode comes from the build flag, and an empty channel becomes the
 * market name "official". initStatistics then asks MdidSdkHelper for the OAID, saves it in shared
 * preferences and calls init(). Each event method turns its JSONObject into a map with
 * DataUtils.NSJsonToMap, passing eventName along. A null JSONObject becomes an empty one. The
 * calls then go through ProjectXNPlusAPI. Only reportIMEI keeps state, in isImeiReported.
 */
package com.quavevex.bean.statistics.provider

import android.app.Application
import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.data.plus.statistic.plus.XNPlusConfigApi
import com.data.plus.statistic.plus.XNPlusUploadMode
import com.quavevex.bean.BuildConfig
import com.quavevex.bean.statistics.IHLStatistics
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.quavevex.bean.utils.DataUtils
import org.json.JSONObject

class NiuDataStatistics:IHLStatistics {
    override fun preInit(context: Context, channel: String) {
        XNPlusConfigApi.getInstance()
            .setUploadUrlMode(if (BuildConfig.IS_BEAN_PRODUCTION)  XNPlusUploadMode.MODE_RELEASE else XNPlusUploadMode.MODE_DEBUG )
            .setAppId("YOUR_XN_APP_ID")
            .setMarketName(if (channel == "") "official" else channel)
            .setProductName("YOUR_XN_PRODUCT_NAME")
            .preInit(context.applicationContext as Application)
    }

    /**
     * Once this is true, reportIMEI returns at once. It is set right away for a non-empty imei.
     * For an empty imei, it is set only when the MdidSdkHelper callback reports support.
     */
    private var isImeiReported = false
    override fun reportIMEI(context: Context, imei: String) {
           if (isImeiReported)
               return
            if (imei.isNotEmpty()) {
                isImeiReported = true
                try {
                    // The flag is set before this call, so if InitSdk throws, the exception is
                    // swallowed and no later call retries it.
                    MdidSdkHelper.InitSdk(context, true) { _, _ -> }
                } catch (e: Exception) {}
            } else {
                // 回调返回是否获取成功的结果
                try {
                    // If the callback reports no support or InitSdk throws, the flag stays false,
                    // so the next reportIMEI call tries again.
                    MdidSdkHelper.InitSdk(
                        context,
                        true
                    ) { support, _ -> if (support) isImeiReported = true }
                } catch (e: Exception) {}
            }
    }

    override fun initStatistics(context: Context, channel: String) {
        try {
            // 获取oaid
            MdidSdkHelper.InitSdk(context, true) { b, idSupplier->
                if (b) {
                    // The OAID is stored only when the callback's first argument is true.
                    saveNewsOAID(context = context, oaid = idSupplier.oaid)
                }
            }
        } catch (e: Exception) {
        }
        // This runs whether the OAID lookup worked or threw, and it does not wait for the
        // callback.
        initNewNiuData()
    }

    private fun saveNewsOAID(context: Context, oaid: String){
        // 生成sp对象，并通过edit获取编辑器对象Editor
        val sp = context.getSharedPreferences("news_oa_id",Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("oaid",oaid)
        // commit writes synchronously and replaces any earlier value under the key "oaid".
        edit.commit()
    }

    private fun initNewNiuData(){
        XNPlusConfigApi.getInstance().init()
    }


    override fun sendCustomEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        // If getInstance() returns null, the safe call skips the event and nothing is reported.
        ProjectXNPlusAPI.getInstance()?.onCustom(
            eventCode,
            DataUtils.NSJsonToMap(json ?: JSONObject(), eventName)
        )
    }

    override fun trackClick(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        ProjectXNPlusAPI.getInstance()?.onClick(
            eventCode,
            DataUtils.NSJsonToMap(json ?: JSONObject(), eventName)
        )
    }

    override fun onPageStart(context: Context, eventCode: String, eventName: String) {
        // Only eventCode is passed here, so onPageEnd must get the same code to match this page.
        ProjectXNPlusAPI.getInstance()?.onViewPageStart(eventCode)
    }

    override fun onPageEnd(context: Context, eventCode: String, eventName: String) {
        // Page end always sends an empty property map built only from eventName.
        ProjectXNPlusAPI.getInstance()?.onViewPageEnd(
            eventCode,
            eventName,
            DataUtils.NSJsonToMap(JSONObject(), eventName)
        )
    }

    override fun setUserId(context: Context, userId: String) {
      // 不上报 userId
    }

    override fun trackPageViewEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        // Page-view events go through onCustom, the same call sendCustomEvent uses.
        ProjectXNPlusAPI.getInstance()?.onCustom(
            eventCode,
            DataUtils.NSJsonToMap(json ?: JSONObject(), eventName)
        )
    }
}
