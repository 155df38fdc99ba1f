/*
 * Configures the keep-alive manager for the Application. It registers a KeepLiveCallback for lock
 * state, stop and running events, then initializes the manager with the
 * KeepAliveConfig.isUserNewKeepAlive flag. The calls are chained on one getInstance result, so the
 * callback is set before init runs.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;
import android.content.Intent;

import com.quatatec.keeplive.keeplive.XNKeepAliveManager;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;
import com.quatatec.uitls.XNLog;

public class KeepAliveModule {

    public static void init(Application application) {

        XNLog.d(Init.TAG, "KeepAliveModule");

        XNKeepAliveManager.getInstance(application)
                .setLockActivityCallBack(new KeepLiveCallback() {
                    @Override
                    public void lockStateCallback(String state, Intent intent) {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onRuning() {

                    }
                })
                .init(application, KeepAliveConfig.isUserNewKeepAlive);

        XNLog.d(Init.TAG, "KeepAliveModule end");
    }
}
