// Stands in for the keep-alive library (com.quatatec.keeplive), which is not served: it keeps the
// lock callback and reports the keep-alive as running once started; nothing is kept alive on a JVM.
package com.quatatec.keeplive.keeplive;

import android.app.Application;

import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

public class XNKeepAliveManager {

    private static XNKeepAliveManager instance;

    private KeepLiveCallback callback;

    public static synchronized XNKeepAliveManager getInstance(Application application) {
        if (instance == null) {
            instance = new XNKeepAliveManager();
        }
        return instance;
    }

    public XNKeepAliveManager setLockActivityCallBack(KeepLiveCallback callback) {
        this.callback = callback;
        return this;
    }

    public void init(Application application, boolean useNewKeepAlive) {
        if (callback != null) {
            callback.onRuning();
        }
    }
}
