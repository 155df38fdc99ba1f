/*
 * Turns off AdSdk debug mode, then initializes the ad library with the Application and the app id
 * and secret strings.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.bx.adsdk.AdSdk;
import com.quatatec.uitls.XNLog;

public class BxAdSdkModule {

    public static void init(Application application) {
        XNLog.d(Init.TAG, "BxAdSdkModule");
        AdSdk.setDebug(false);
        AdSdk.init(application, "YOUR_BX_APP_ID", "YOUR_BX_APP_SECRET");
        XNLog.d(Init.TAG, "BxAdSdkModule end");
    }

}
