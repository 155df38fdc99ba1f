/*
 * Each event reads the callback at the moment it arrives, so events before init find null and are
 * skipped.
 */
package com.quatatec.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush's receiver, declared in the manifest; messages that arrive before init are dropped.
 */
public class XNPushReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        XNPushCallback callback = XNPushSDK.getCallback();
        if (callback != null) callback.onRegisterSuccess(context, registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage message) {
        XNPushCallback callback = XNPushSDK.getCallback();
        if (callback != null) callback.handleCustomMessage(context, message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        XNPushCallback callback = XNPushSDK.getCallback();
        if (callback != null) callback.handleReceiveNotification(context, message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        XNPushCallback callback = XNPushSDK.getCallback();
        if (callback != null) callback.handleClickNotification(context, message);
    }
}
