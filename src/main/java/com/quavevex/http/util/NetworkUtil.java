/*
 * Reports network availability by handing the application instance to the other NetworkUtil's
 * isNetworkAvailable.
 */
package com.quavevex.http.util;

import com.quatatec.hulumusic.HuluMusicApplication;

public class NetworkUtil {

    public static Boolean isNetworkConnected() {
        return com.example.commponent_play.util.NetworkUtil.isNetworkAvailable(HuluMusicApplication.getInstance());
    }
}
