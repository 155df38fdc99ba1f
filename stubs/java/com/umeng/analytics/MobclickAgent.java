/*
 * Keeps no page durations, while UMeng times each page from onPageStart to onPageEnd.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for UMeng's MobclickAgent (analytics SDK, reports to its own servers): logs the events.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onPageStart(String page) {
        Log.d("MobclickAgent", "pageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d("MobclickAgent", "pageEnd " + page);
    }
}
