/*
 * Provides debug logging under fixed tags and reads the app's version name.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The app's debug log and its version name.
 */
public class Apputils {
    private static final String TAG = "Apputils";

    public static void log(Context context, String msg) {
        // The context is not used; the message goes to the same tag as log(String).
        log(msg);
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.d.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void lghlog(Context context, String msg) {
        Log.d("lgh", String.valueOf(msg));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty string and not an exception.
            return "";
        }
    }
}
