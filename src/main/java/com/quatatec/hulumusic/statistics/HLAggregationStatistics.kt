/*
 * Fans every analytics call out to a fixed list of three IHLStatistics providers, which the
 * companion's init block builds once in the order NiuData, UMeng, TalkingData. Each public method
 * walks that shared list and forwards the same arguments, so providers receive calls in list
 * order. The Int overloads first resolve a string resource into the event name. An exception
 * thrown by one provider ends the loop, so the providers after it miss that call.
 */
package com.quatatec.hulumusic.statistics

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.quatatec.hulumusic.statistics.provider.NiuDataStatistics
import com.quatatec.hulumusic.statistics.provider.TalkingDataStatistics
import com.quatatec.hulumusic.statistics.provider.UMengStastics
import org.json.JSONObject

class HLAggregationStatistics {
    companion object {
        /**
         * Shared and publicly mutable, so adding or removing entries changes which providers get
         * every later call.
         */
        @JvmStatic
        val allStatistics: MutableList<IHLStatistics>

        /**
         * Runs once, on first access to the companion, so all three providers exist before any
         * call is forwarded.
         */
        init {
            allStatistics = ArrayList()
            allStatistics.add(NiuDataStatistics())
            allStatistics.add(UMengStastics())
            allStatistics.add(TalkingDataStatistics())
        }

        /**
         * 预初始化
         */
        @JvmStatic
        fun preInit(context: Context, channel: String) {
            for (statistics in allStatistics) {
                statistics.preInit(context, channel)
            }
        }

        //获取IMEI并上报到所有统计平台，获取失败时上报空字符串
        @JvmStatic
        fun reportIMEI(context: Context) {
            // The identifier starts empty, so any failure while reading it still yields a defined
            // value for the providers.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var imei = ""
            try {
                // Picks the read by API level: on 29 it uses imei, on 24 it uses getDeviceId(0)
                // for slot 0, and on 21 it uses deviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0，26
                    imei = telephonyManager.imei//设置imei   适用sdk  >=26
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei = telephonyManager.getDeviceId(0)//  适用sdk >=23
                } else {
                    imei = telephonyManager.deviceId//  过时方法   适用sdk <23
                }
            } catch (e: Exception) {
                System.out.print(e.stackTrace)
            } finally {
                // Runs whether or not the read succeeded, so every provider is notified, possibly
                // with an empty string.
                for (statistics in allStatistics) {
                    statistics.reportIMEI(context, imei)
                }
            }
        }

        @JvmStatic
        fun initStatistics(context: Context, channel: String) {
            for (statistics in allStatistics) {
                statistics.initStatistics(context, channel)
            }
        }

        @JvmStatic
        fun sendCustomEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
            for (statistics in allStatistics) {
                statistics.sendCustomEvent(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun sendCustomEvent(context: Context, eventCode: String, stringResId: Int, json: JSONObject?) {
            // getString throws for an unknown resource id before any provider is called.
            val eventName: String = context.getString(stringResId)
            for (statistics in allStatistics) {
                statistics.sendCustomEvent(context, eventCode, eventName, json)
            }
        }

        /**
         * Page views go to each provider's trackPageViewEvent under the name sendPageViewEvent.
         */
        @JvmStatic
        fun sendPageViewEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
            for (statistics in allStatistics) {
                statistics.trackPageViewEvent(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun sendPageViewEvent(context: Context, eventCode: String, stringResId: Int, json: JSONObject?) {
            val eventName: String = context.getString(stringResId)
            for (statistics in allStatistics) {
                statistics.trackPageViewEvent(context, eventCode, eventName, json)
            }
        }

        //方式 jsonObject put parms;
        @JvmStatic
        fun trackClickEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
            // Forwards to trackClick; the json parameters may be null and are passed through
            // unchanged.
            for (statistics in allStatistics) {
                statistics.trackClick(context, eventCode, eventName, json)
            }
        }

        /**
         *
         * @param context
         * @param eventCode   事件标识
         * @param stringResId 事件名的字符串资源id
         */
        @JvmStatic
        fun trackClickEvent(context: Context, eventCode: String, stringResId: Int, json: JSONObject?) {
            val eventName: String = context.getString(stringResId)
            for (statistics in allStatistics) {
                statistics.trackClick(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun setUserId(context: Context, userId: String) {
            for (statistics in allStatistics) {
                statistics.setUserId(context, userId)
            }
        }


        //    页面打开时调用
        @JvmStatic
        fun onPageStart(context: Context, eventCode: String, eventName: String) {
            // Nothing here pairs this with onPageEnd, so the caller must send matching codes for
            // start and end.
            for (statistics in allStatistics) {
                statistics.onPageStart(context, eventCode, eventName)
            }
        }


        //    页面离开时调用
        @JvmStatic
        fun onPageEnd(context: Context, eventCode: String, eventName: String) {
            for (statistics in allStatistics) {
                statistics.onPageEnd(context, eventCode, eventName)
            }
        }
    }
}
