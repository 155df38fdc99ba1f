/*
 * Checks network availability by passing the context to NetworkUtil from the play component.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;

import com.example.commponent_play.util.NetworkUtil;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
