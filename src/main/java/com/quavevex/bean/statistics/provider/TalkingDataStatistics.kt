/*
 * Sends events to TCAgent, after initStatistics has turned on logging, set the channel name and
 * enabled reporting of uncaught exceptions. preInit does nothing. reportIMEI and setUserId go to
 * MobclickAgent instead. Each sends a single-entry map under the event ids "reportIMEI" and
 * "setUserId". The three event methods parse the JSON into a map with Gson and add an "event_type"
 * tag: custom, view_page or click. They then pass eventCode and eventName to TCAgent.onEvent.
 */
package com.quavevex.bean.statistics.provider

import android.content.Context
import com.google.gson.Gson
import com.quavevex.bean.statistics.IHLStatistics
import com.quatatec.hulumusic.utils.QuatatecChannelInfo
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

class TalkingDataStatistics : IHLStatistics {
    override fun preInit(context: Context, channel: String) {
    }

    override fun reportIMEI(context: Context, imei: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["imei"] = imei
        MobclickAgent.onEvent(context, "reportIMEI", map)
    }

    override fun initStatistics(context: Context, channel: String) {
        TCAgent.LOG_ON = true
        // The channel parameter is ignored. The name comes from QuatatecChannelInfo instead.
        TCAgent.init(context, "YOUR_TALKINGDATA_APP_ID", QuatatecChannelInfo.getChannelName(context))
        TCAgent.setReportUncaughtExceptions(true)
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
        // A null JSONObject becomes "{}" and so an empty map. toMutableMap makes a copy that can
        // take the tag, and the tag overwrites any "event_type" key from the input. For example,
        // {"id":"7"} becomes {id=7, event_type=custom}.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_type"] = "custom"
        TCAgent.onEvent(context, eventCode, eventName, parameterMap);
    }

    override fun trackPageViewEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        val gson = Gson()
        // This is the same conversion as sendCustomEvent. {"id":"7"} becomes {id=7,
        // event_type=view_page}.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_type"] = "view_page"
        TCAgent.onEvent(context, eventCode, eventName, parameterMap);
    }

    override fun trackClick(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    ) {
        val gson = Gson()
        // {"id":"7"} becomes {id=7, event_type=click}.
        val parameterMap = gson.fromJson<Map<String, String>>(json?.toString() ?: "{}", MutableMap::class.java).toMutableMap()
        parameterMap["event_type"] = "click"
        TCAgent.onEvent(context, eventCode, eventName, parameterMap);
    }

    override fun onPageStart(context: Context, eventCode: String, eventName: String) {
        // Pages are keyed only by eventCode, and eventName is unused. Start and end must pass the
        // same code.
        TCAgent.onPageStart(context, eventCode);
    }

    override fun onPageEnd(context: Context, eventCode: String, eventName: String) {
        TCAgent.onPageEnd(context, eventCode)
    }
}
