package com.quatatec.external.business.utils.log;

import android.util.Log;

public class ExLogUtils {

    private static final String TAG = "ex_lib";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
