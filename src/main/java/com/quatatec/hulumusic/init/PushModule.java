/*
 * Initializes the push SDK with the Application, a false flag and a JPushHandler that receives
 * registration, message and notification callbacks.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.quatatec.hulumusic.push.JPushHandler;
import com.quatatec.jpush.XNPushSDK;
import com.quatatec.uitls.XNLog;

/**
 * 推送
 */
public class PushModule {

    public static void init(Application application) {
        XNLog.d(Init.TAG, "PushModule");

        XNPushSDK.init(application, false, new JPushHandler());

        XNLog.d(Init.TAG, "PushModule end");
    }

}
