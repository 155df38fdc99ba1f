/*
 * Calls are only logged, and setReportUncaughtExceptions does nothing, whereas TalkingData's SDK,
 * when told to, catches uncaught exceptions and reports them.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for TalkingData's TCAgent (analytics SDK, not served): logs the events while LOG_ON.
 */
public class TCAgent {

    public static boolean LOG_ON = false;

    public static void init(Context context, String appId, String channel) {
        log("init " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> map) {
        log(eventId + " " + label + " " + map);
    }

    public static void onPageStart(Context context, String page) {
        log("pageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("pageEnd " + page);
    }

    private static void log(String msg) {
        if (LOG_ON) Log.d("TCAgent", msg);
    }
}
