package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UMeng's UMConfigure (analytics SDK, reports to its own servers): logs the calls.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit " + channel);
    }

    /**
     * Ignores appKey, deviceType and pushSecret, while UMeng's init needs appKey to start its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + channel);
    }
}
