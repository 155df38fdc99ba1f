package com.quavevex.bean.statistics

import android.content.Context

import org.json.JSONObject

/**
 * @Description  统计接口
 */
interface IHLStatistics {

    /**
     * preInit
     */
    fun preInit(context: Context, channel: String)

    /**
     * reportIMEI
     */
    fun reportIMEI(context: Context, imei: String)

    /**
     * initStatistics
     */
    fun initStatistics(context: Context, channel: String)


    /**
     * 自定义事件埋点
     */
    fun sendCustomEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    )

    /**
     * 发送页面View的统计  同一个页面 eventCode与eventName 要一一对应
     */
    fun trackPageViewEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    )

    /**
     * 发送点击事件；这里的事件一般单独存在的，不与页面事件一起发送
     */
    fun trackClick(context: Context, eventCode: String, eventName: String, json: JSONObject?)

    /**
     * 配置userId用户登录情况
     */
    fun setUserId(context: Context, userId: String)

    /**
     * 在每一个页面开始  调用一次
     */
    fun onPageStart(context: Context, eventCode: String, eventName: String)

    /**
     * 在每一个页面结束  调用一次
     */
    fun onPageEnd(context: Context, eventCode: String, eventName: String)
}
