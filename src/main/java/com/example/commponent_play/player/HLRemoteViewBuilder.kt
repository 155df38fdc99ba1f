/*
 * Builds the playback notification from custom layouts and returns it with the expanded
 * RemoteViews, so the caller can keep updating them. On Android O and later it first registers a
 * silent notification channel, uses both the small and big layouts, and passes the small layout to
 * the callback after the notification is built. Before O there is no channel and no small layout:
 * the big layout serves as both the normal and expanded content, the callback is never invoked,
 * and the notification's flags are set directly. In both branches, tapping the notification body
 * opens NotificationEmptyActivity.
 */
package com.example.commponent_play.player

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

import com.example.commponent_play.R
import com.example.commponent_play.activity.NotificationEmptyActivity

object HLRemoteViewBuilder {

    /**
     * One channel id is used both to create the channel and to build the notification; the two
     * must match, or on Android O and later the notification has no channel to post to.
     */
    private const val notificationChannelID =
        "1"

    /**
     * smallListener receives the small content view only on Android O and later; the returned Pair
     * always holds the built notification first and the big content view second.
     */
    fun build(context: Context,
              smallListener:((RemoteViews)->Unit)

    ): Pair<Notification, RemoteViews> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence =
                    "RemoteBroadCastAction"
                val description: String = "RemoteBroadCastAction"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(notificationChannelID, name, importance)
                channel.description = description
                // A zero-length vibration pattern and a null sound keep the channel silent, so
                // reposting the notification makes no sound or vibration.
                channel.vibrationPattern = longArrayOf(0)
                channel.setSound(null, null);
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Creating a channel whose id already exists does not add a second one, so build
                // can be called repeatedly.
                notificationManager.createNotificationChannel(channel)
                val intent = Intent(context, NotificationEmptyActivity::class.java)
                val activity = PendingIntent.getActivity(context, 0, intent, 0)
                val customDisplayView =
                    RemoteViews(
                        context.packageName,
                        R.layout.commponent_play_notification_small_view
                    )
                val customDisplayViewBig = RemoteViews(
                    context.packageName,
                    R.layout.commponent_play_notification_content_big_layout
                )
                val notificationBuilder =
                    NotificationCompat.Builder(context, notificationChannelID)
                notificationBuilder.apply {
                    setContentIntent(activity)
                    setShowWhen(true)
                    setWhen(System.currentTimeMillis())
                    setSmallIcon(R.mipmap.commponent_play_ic_logo)
                    setStyle(androidx.media.app.NotificationCompat.MediaStyle())
                    setCustomContentView(customDisplayView)
                    setCustomBigContentView(customDisplayViewBig)
                    priority = NotificationCompat.PRIORITY_MAX
                }
                var notification = notificationBuilder.build()
                // Called after build, so the caller gets the same small RemoteViews instance that
                // was set as custom content and can attach click handlers or text to it.
                smallListener.invoke(customDisplayView)
                return Pair(notification, customDisplayViewBig)


            } else {
                // Without channels the builder is created from the context alone, and priority,
                // visibility and defaults are set per notification instead.
                val notificationBuilder = androidx.core.app.NotificationCompat.Builder(context)
                val intent = Intent(context, NotificationEmptyActivity::class.java)
                val activity = PendingIntent.getActivity(context, 0, intent, 0)
                val customDisplayViewBig = RemoteViews(
                    context.packageName,
                    R.layout.commponent_play_notification_content_big_layout
                )
                notificationBuilder.apply {
                    setContentIntent(activity)
                    setWhen(System.currentTimeMillis())
                    setContent(customDisplayViewBig)
                    setCustomBigContentView(customDisplayViewBig)
                    setOngoing(false)
                    priority = NotificationCompat.PRIORITY_HIGH
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    setSmallIcon(R.mipmap.commponent_play_ic_logo)
                }

                // flags is assigned, not or-ed, so the notification carries exactly the ongoing
                // and foreground-service flags. This replaces whatever build produced, including
                // the effect of setOngoing(false) above.
                val notification = notificationBuilder.build().apply {
                    flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_FOREGROUND_SERVICE
                }
                return Pair(notification, customDisplayViewBig)
            }

        }


}
