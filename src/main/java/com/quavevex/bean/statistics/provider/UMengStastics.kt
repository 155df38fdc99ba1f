/*
 * Sends statistics to UMConfigure and MobclickAgent. preInit and initStatistics both use the same
 * app key and channel, and preInit is meant to run first. reportIMEI and setUserId log the value
 * as its own event. The three event methods parse the JSON into a map with Gson and add
 * "event_name" and an "event_type" tag. They then send it under eventCode. Page timing uses
 * MobclickAgent.onPageStart and onPageEnd, keyed by eventCode.
 */
package com.quavevex.bean.statistics.provider

import android.content.Context
import com.google.gson.Gson
import com.quavevex.bean.statistics.IHLStatistics
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

class UMengStastics : IHLStatistics {
    override fun preInit(context: Context, channel: String) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel)
    }

    override fun reportIMEI(context: Context, imei: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["imei"] = imei
        // The value is sent as the single parameter of an event with the id "reportIMEI". A later
        // call sends it again.
        MobclickAgent.onEvent(context, "reportIMEI", map)
    }

    override fun initStatistics(context: Context, channel: String) {
        // The device type is fixed to phone.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    override fun setUserId(context: Context, userId: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["user_id"] = userId
        MobclickAgent.onEvent(context, "setUserId", map)
    }

    override fun sendCustomEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        val gson = Gson()
        // A null JSONObject becomes an empty map. Input keys named event_name or event_type are
        // overwritten. For example, {"id":"7"} with eventName "Play" becomes {id=7,
        // event_name=Play, event_type=custom}.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_name"] = eventName
        parameterMap["event_type"] = "custom"
        MobclickAgent.onEvent(context, eventCode, parameterMap)
    }

    override fun trackClick(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        val gson = Gson()
        // This is the same shape as sendCustomEvent, with event_type set to click.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_name"] = eventName
        parameterMap["event_type"] = "click"
        MobclickAgent.onEvent(context, eventCode, parameterMap)
    }

    override fun onPageStart(context: Context, eventCode: String, eventName: String) {
        // eventName is unused, so onPageEnd must get the same eventCode to close this page.
        MobclickAgent.onPageStart(eventCode)
    }

    override fun onPageEnd(context: Context, eventCode: String, eventName: String) {
        MobclickAgent.onPageEnd(eventCode)
    }

    override fun trackPageViewEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        val gson = Gson()
        // This is the same conversion as above, with event_type set to view_page. It sends a
        // normal event, not page timing.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_name"] = eventName
        parameterMap["event_type"] = "view_page"
        MobclickAgent.onEvent(context, eventCode, parameterMap)
    }
}
