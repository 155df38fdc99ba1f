/*
 * The app implements this interface and passes it to XNPushSDK.init. XNPushReceiver then calls it
 * for each push event.
 */
package com.quatatec.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * What the app hears from push: its registration, custom messages and notifications.
 */
public interface XNPushCallback {

    /**
     * Called by init with the current id, which may still be empty, and again by the receiver once
     * JPush registers. Implementations must accept both calls.
     */
    void onRegisterSuccess(Context context, String id);

    void handleCustomMessage(Context context, CustomMessage customMessage);

    void handleClickNotification(Context context, NotificationMessage notificationMessage);

    void handleReceiveNotification(Context context, NotificationMessage notificationMessage);
}
