/*
 * Posts one sign-in reminder notification. Tapping it broadcasts to
 * AlarmManagerNotificationBroadcastReceiver. On API 26 and later it registers a high-importance
 * channel and builds the notification on that channel. Below API 26 it builds an ongoing
 * notification with default sound and vibration. Both branches use the same channel id and text,
 * and both end in the same content intent and notify call.
 */
package com.quatatec.hulumusic.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quatatec.hulumusic.R

class AlarmManagerNotificationManager {
    companion object {
         @JvmStatic
        public fun notification(context: Context) {
            //创建一个通知管理者对象
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilder : NotificationCompat.Builder
            // Notification channels exist only from API 26, so on this branch the channel id must
            // match between createNotificationChannel and the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                //如果希望用户切换到此应用的时候，上端状态栏立刻弹出通知信息 设置渠道重要性为IMPORTANCE_HIGH，这样就可以一直弹框。如有些应用的打卡提醒等提醒
                val channel = NotificationChannel("id_channel_01", "channel_name_alarmmanager", NotificationManager.IMPORTANCE_HIGH)
                // Recreating an existing channel with the same id does not duplicate it, so this
                // can run on every call.
                notificationManager.createNotificationChannel(channel)
                notificationBuilder = NotificationCompat.Builder(context, "id_channel_01")
                    .setContentTitle("打开【葫芦音乐】签到啦，等你拿金币噢！")
                    .setContentText("每天打开听歌，金币轻松赚")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources,R.mipmap.ic_logo))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX) //设置该通知优先级
            } else {
                notificationBuilder = NotificationCompat.Builder(context, "id_channel_01")
                    .setContentTitle("打开【葫芦音乐】签到啦，等你拿金币噢！")
                    .setContentText("每天打开听歌，金币轻松赚")
                    .setSmallIcon(R.mipmap.ic_logo)   //小图标
                    .setOngoing(true)  //设置为进行中状态，用户左滑不能出现清除或删除该通知。
                    .setChannelId("id_channel_01")  //设置渠道
                    .setAutoCancel(true) //设置为点击即可删除通知，但是如果在前边定义setOngoing是一个永远存在的状态形式。
                    .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            }

            //将通知设置一个启动意图的延迟启动的意图，Service/Activity/BroadCast
            val intent = Intent(context, AlarmManagerNotificationBroadcastReceiver::class.java)

            // SignInAlarmManager also uses request code 100, but it targets a different receiver
            // class, so the two PendingIntents do not collide.
            val pendingIntent = PendingIntent.getBroadcast(context, 100,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)
            //将意图添加到通知对象中，点击使意图对象生效
            notificationBuilder.setContentIntent(pendingIntent)
            //将通知管理者对象 通过build()方法生成一个通知对象，然后将其进行通知操作。
            notificationManager.notify(123321, notificationBuilder.build())
        }
    }

    fun getId():Int{
        return 1231
    }
}
