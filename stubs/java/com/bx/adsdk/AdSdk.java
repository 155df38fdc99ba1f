package com.bx.adsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the bx ad SDK's entry (ad SDK, not served): keeps the settings and logs clicks.
 */
public class AdSdk {

    private static boolean debug;
    private static Context context;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void init(Context ctx, String appId, String appSecret) {
        context = ctx.getApplicationContext();
    }

    public static void click(String userId, String placeId, String extra1, String extra2) {
        Log.d("AdSdk", "click " + placeId + " by " + userId);
    }
}
