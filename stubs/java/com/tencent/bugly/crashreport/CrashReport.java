package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Bugly's CrashReport (crash reporting SDK): the served SDK starts upload threads to
 * its own servers and carries native code for Android ABIs only. Keeps what it is given and logs it.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new HashMap<>();
    private static String appChannel;
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // This stub only logs, whereas Bugly's call also starts catching crashes and uploading
        // them.
        Log.d(TAG, "initCrashReport " + appId);
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }
}
