/*
 * Fans each analytics call out to every provider in one shared, mutable list, so a caller makes
 * one static call and each registered backend receives it. The companion object holds the list and
 * the static entry points. Each entry point loops over the list in order and calls the matching
 * IHLStatistics method. The overloads that take a string resource id turn it into text with the
 * Context first, then delegate to the string overload. The list is global and mutable, so adding
 * or removing a provider changes every later call.
 */
package com.quavevex.bean.statistics

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.quavevex.bean.statistics.provider.NiuDataStatistics
import com.quavevex.bean.statistics.provider.TalkingDataStatistics
import com.quavevex.bean.statistics.provider.UMengStastics

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class HLAggregationStatistics {

    /**
     * The provider list starts with three entries and is the only shared state. Each loop visits
     * the providers in list order, so a provider that throws stops the ones after it from getting
     * that call.
     */
    companion object {
        //所有的统计方式数组，有多张方式有相同方法则可以添加，方法一次调用多次执行
        @JvmStatic
        val allStatistics = mutableListOf<IHLStatistics>(
            NiuDataStatistics(), UMengStastics(), TalkingDataStatistics()
        )

        /**
         * 预初始化
         */
        @JvmStatic
        fun preInit(context: Context, channel: String) {
            allStatistics.forEach {
                it.preInit(context, channel)
            }
        }


        /**
         * reportIMEI
         */
        @JvmStatic
        fun reportIMEI(context: Context) {
            // Starts empty, so the providers still receive a value when the lookup below fails.
            var imei: String = ""
            val tm =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                // Picks the API by SDK level: tm.imei from O upward, getDeviceId(0) for slot 0
                // from M up to O, and the older deviceId below M.
                imei = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    -> {

                        tm.imei
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        tm.getDeviceId(0)
                    }
                    else -> {
                        tm.deviceId
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a SecurityException when the phone-state permission is
                // missing, leaves imei as the empty string.
                print(e.stackTrace)
            } finally {
                // Runs in finally, so every provider is called whether the lookup succeeded or
                // not.
                allStatistics.forEach {
                    it.reportIMEI(context, imei)
                }
            }
        }

        /**
         * initStatistics
         */
        @JvmStatic
        fun initStatistics(context: Context, channel: String) {
            allStatistics.forEach {
                it.initStatistics(context, channel)
            }
        }

        /**
         * 发送自定义事件
         */
        @JvmStatic
        fun sendCustomEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            allStatistics.forEach {
                it.sendCustomEvent(context, eventCode, eventName, json)
            }
        }

        /**
         * 通过id发送自定义埋点
         */
        @JvmStatic
        fun sendCustomEvent(
            context: Context,
            eventCode: String,
            stringResId: Int,
            json: JSONObject?
        ) {
            // Resolves the resource with this Context, so the name follows its locale. An unknown
            // id throws before any provider is called.
            val eventName = context.getString(stringResId)
            sendCustomEvent(context, eventCode, eventName, json)
        }


        /**
         * 发送页面埋点事件
         */
        @JvmStatic
        fun sendPageViewEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            // Maps to trackPageViewEvent on each provider, even though this entry point is named
            // differently.
            allStatistics.forEach {
                it.trackPageViewEvent(context, eventCode, eventName, json)
            }
        }

        /**
         * 通过id发送页面埋点
         */
        @JvmStatic
        fun sendPageViewEvent(
            context: Context,
            eventCode: String,
            stringResId: Int,
            json: JSONObject?
        ) {
            // Same resource lookup as the custom-event overload, then delegates to the string
            // version.
            val eventName = context.getString(stringResId)
            sendPageViewEvent(context, eventCode, eventName, json)
        }


        /**
         * 发送点击事件埋点
         */
        @JvmStatic
        fun trackClickEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            // Calls each provider's trackClick with the arguments unchanged.
            allStatistics.forEach {
                it.trackClick(context, eventCode, eventName, json)
            }

        }

        /**
         * 数据Id 发送点击事件
         */
        @JvmStatic
        fun trackClickEvent(
            context: Context,
            eventCode: String,
            stringResId: Int,
            json: JSONObject?
        ) {
            // Resolves the name from resources and then delegates, so a bad id throws before any
            // provider is reached.
            val eventName = context.getString(stringResId)
            trackClickEvent(context, eventCode, eventName, json)
        }

        /**
         * 用户登录信息
         */
        @JvmStatic
        fun setUserId(context: Context, userId: String) {
            // Passes the id unchanged to every provider; nothing is cached here.
            allStatistics.forEach {
                it.setUserId(context, userId)
            }
        }

        /**
         * 用户页面打开
         */
        @JvmStatic
        fun onPageStart(context: Context, eventCode: String, eventName: String) {
            // Forwards the code and name as given, and keeps no record of which pages are open.
            allStatistics.forEach {
                it.onPageStart(context, eventCode, eventName)
            }
        }

        /**
         * 用户页面关闭
         */
        @JvmStatic
        fun onPageEnd(context: Context, eventCode: String, eventName: String) {
            // Forwards to every provider and does not check for a matching onPageStart call.
            allStatistics.forEach {
                it.onPageEnd(context, eventCode, eventName)
            }
        }
    }
}
