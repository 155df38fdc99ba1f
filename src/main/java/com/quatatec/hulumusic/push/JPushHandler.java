/*
 * Receives push callbacks and logs each one through Apputils.log. Only a notification click acts
 * further, storing the notification's extras string as a pending route in JPushTask.
 */
package com.quatatec.hulumusic.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import com.quavevex.bean.push.JPushTask;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.jpush.XNPushCallback;

public class JPushHandler implements XNPushCallback {

    @Override
    public void onRegisterSuccess(Context context, String id) {
        Apputils.log(context, "---onRegisterSuccess---" + id);
    }

    @Override
    public void handleCustomMessage(Context context, CustomMessage customMessage) {
        // The message is logged through its string form only, and nothing else is done with it.
        Apputils.log(context, "---handleCustomMessage---" + customMessage);
    }

    @Override
    public void handleClickNotification(Context context, NotificationMessage notificationMessage) {
        Apputils.log(context, "---handleClickNotification---" + notificationMessage.notificationExtras);

        String target = notificationMessage.notificationExtras;

        // TextUtils.isEmpty covers both null and empty extras, so a click without extras leaves
        // any earlier pending route as it was.
        if (TextUtils.isEmpty(target)) {

            return;
        }

        JPushTask.setPendingRoute(target);
    }

    @Override
    public void handleReceiveNotification(Context context, NotificationMessage notificationMessage) {
        Apputils.log(context, "---handleReceiveNotification---" + notificationMessage.notificationExtras);
    }
}
