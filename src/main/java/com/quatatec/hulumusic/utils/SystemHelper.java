/*
 * Thin static wrappers over DisplayUtils and NetworkUtil, so callers in this package reach both
 * through one class.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;

import com.example.commponent_play.util.NetworkUtil;

public class SystemHelper {

    /**
     * dp in pixels.
     */
    public static int DP(Context context, int dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static boolean getNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
