/*
 * Builds the playback-control notification and returns it paired with the expanded RemoteViews,
 * which the caller fills in and updates. Tapping the notification opens PlaybackActivity. On
 * Android O and later it first registers a silent notification channel, then builds a media-style
 * notification with a separate compact view and expanded view. Only this path passes the compact
 * view to smallListener. On older versions a single big layout serves as both the collapsed and
 * expanded content, and the built notification's flags are set directly.
 */
package com.quatatec.hulumusic.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.util.Pair
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.playback.PlaybackActivity

object HLRemoteViewBuilder {
    /**
     * This ID is used both to create the channel and to build the notification, so the two must
     * stay the same or the notification has no registered channel on O and later.
     */
    private const val notificationChannelID = "1"

    fun build(context : Context, smallListener : (RemoteViews) -> Unit) : Pair<Notification,RemoteViews> {
        var pair : Pair<Notification,RemoteViews>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name : CharSequence  = "播放控制页面"
            val channel = NotificationChannel(notificationChannelID,name,NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "播放控制页面"
            // A single zero-length vibration together with a null sound keeps the channel silent.
            channel.vibrationPattern = longArrayOf(0)
            channel.setSound(null,null)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This runs on every build; re-creating an existing channel ID is allowed and keeps
            // the existing channel.
            notificationManager.createNotificationChannel(channel)

            var contentIntent = PendingIntent.getActivity(context, 0, Intent(context, PlaybackActivity::class.java), 0)

            val bigContentView = RemoteViews(context.packageName, R.layout.notification_content_big_layout)
            val contentView = RemoteViews(context.packageName, R.layout.notification_small_view)
            val notification = NotificationCompat.Builder(context, notificationChannelID).setContentIntent(contentIntent)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_mine_logo)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle())
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setPriority(NotificationCompat.PRIORITY_MAX).build()
            // The listener runs synchronously before build returns, so the caller can fill in the
            // compact view.
            smallListener(contentView)
            pair = Pair(notification,bigContentView)
        } else {
            val mNotificationCompat = NotificationCompat.Builder(context)
            var contentIntent = PendingIntent.getActivity(context, 0, Intent(context, PlaybackActivity::class.java), 0)
            val bigContentView = RemoteViews(context.packageName, R.layout.notification_content_big_layout)
            mNotificationCompat.setContentIntent(contentIntent).setWhen(System.currentTimeMillis())
                .setContent(bigContentView).setCustomBigContentView(bigContentView)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setSmallIcon(R.mipmap.ic_mine_logo)
            val notification = mNotificationCompat.build()
            // Assigning to flags replaces the flags the builder set, so the notification is
            // ongoing even though setOngoing(false) was called.
            notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_FOREGROUND_SERVICE
            pair = Pair(notification,bigContentView)
        }
        return pair
    }

}
