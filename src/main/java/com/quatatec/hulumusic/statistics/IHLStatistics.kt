package com.quatatec.hulumusic.statistics

import android.content.Context
import org.json.JSONObject

/**
 * Each analytics provider implements this. The aggregator passes the same arguments to every
 * provider. json may be null. reportIMEI may receive "" when the id could not be read, so
 * implementations must accept an empty imei.
 */
interface IHLStatistics {

    /**
     * 预初始化
     * @param context
     * @param channel
     */
    fun preInit(context: Context, channel: String)

    /**
     * 初始化
     * @param channel
     */
    fun initStatistics(context: Context, channel: String)

    /**
     *
     * @param context
     * @param eventCode 事件标识
     * @param eventName 事件名
     * @param json      事件参数
     */
    fun trackPageViewEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?)

    /**
     * @param context
     * @param eventCode 事件标识
     * @param eventName 事件名
     */
    fun trackClick(context: Context, eventCode: String, eventName: String, json: JSONObject?)


    /**
     * 页面打开时调用
     *
     * @param context
     * @param eventCode
     */
    fun onPageStart(context: Context, eventCode: String, eventName: String)


    /**
     * 页面关闭时调用
     *
     * @param context
     * @param eventCode
     */
    fun onPageEnd(context: Context, eventCode: String, eventName: String)

    /**
     * @param context
     * @param userId    用户id
     */

    fun setUserId(context: Context, userId: String)

    /**
     * @param context
     * @param eventCode
     * @param eventName
     * @param json
     */
    fun sendCustomEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?)

    /**
     * 获取到IMEI时统一上报所有平台数据
     * @param context
     * @param imei
     */
    fun reportIMEI(context: Context, imei: String)
}
