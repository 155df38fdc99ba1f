/*
 * init stores the application and callback before starting JPush, then reports the registration id
 * at once. Later events arrive through XNPushReceiver, which reads the stored callback. init must
 * run once, early, with a non-null callback.
 */
package com.quatatec.jpush;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts JPush, reports its registration id to the app's callback and hands what it delivers
 * (through XNPushReceiver) to that callback.
 */
public class XNPushSDK {

    private static Application application;
    private static XNPushCallback callback;

    public static void init(Application app, boolean debug, XNPushCallback pushCallback) {
        // Both fields are stored before JPushInterface.init, so receiver calls made during or
        // after init find them.
        application = app;
        callback = pushCallback;
        JPushInterface.setDebugMode(debug);
        JPushInterface.init(app);
        // pushCallback is used directly, so a null one throws here.
        pushCallback.onRegisterSuccess(app, getRegistrationID());
    }

    /**
     * Empty until init has run.
     */
    public static String getRegistrationID() {
        return application == null ? "" : JPushInterface.getRegistrationID(application);
    }

    /**
     * Package-private: only XNPushReceiver in this package reads it.
     */
    static XNPushCallback getCallback() {
        return callback;
    }
}
