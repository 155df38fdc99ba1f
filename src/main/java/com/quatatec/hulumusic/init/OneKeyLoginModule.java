/*
 * Initializes the one-key login manager with the Application and an app id string. It passes an
 * InitListener whose getInitStatus receives an int and a string, and debug logs mark the start and
 * end.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.quatatec.uitls.XNLog;

public class OneKeyLoginModule {

    public static void init(Application application) {

        XNLog.d(Init.TAG, "OneKeyLoginModule");

        OneKeyLoginManager.getInstance().init(application, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int i, String s) {


            }
        });

        XNLog.d(Init.TAG, "OneKeyLoginModule end");
    }
}
