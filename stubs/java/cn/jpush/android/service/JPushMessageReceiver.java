package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's message receiver (push SDK, not served): a broadcast with one of the
 * actions below (extras "title", "content", "extras", "msgId") is handed to the matching callback,
 * as the SDK does with the messages it receives.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("msgId");
            message.title = intent.getStringExtra("title");
            message.message = intent.getStringExtra("content");
            message.extra = intent.getStringExtra("extras");
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra("msgId");
            message.notificationTitle = intent.getStringExtra("title");
            message.notificationContent = intent.getStringExtra("content");
            message.notificationExtras = intent.getStringExtra("extras");
            if (ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        }
    }

    /**
     * Never called in this stub, whereas the JPush SDK calls it once the device has registered.
     */
    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
