/*
 * Wires the buttons of a custom media notification to the player and redraws the notification's
 * text and icons. Each button gets a broadcast PendingIntent that carries its view id. A receiver
 * registered in the constructor turns that id back into a PlayPause, Next, Previous or Stop action
 * for the OnRemoteViewActionListener. updateState rewrites the big layout, and the small one if it
 * has been set, for the current song and play state, then re-posts the notification.
 * setSmallRemoteViews needs the stored context, so it must run before dispose, which unregisters
 * the receiver and drops the context.
 */
package com.quatatec.hulumusic.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;
import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.model.Song;

public class HLRemoteViewProxy {

    /**
     * Receives one action per button tap, on the main thread, because the receiver is registered
     * without a handler.
     */
    public interface OnRemoteViewActionListener {

        void onDoAction(HLRemoteViewProxyAction action);

    }

    enum HLRemoteViewProxyAction {
        PlayPause,
        Next,
        Previous,
        Stop,
    }


    Context mContext;
    RemoteViews remoteViews;
    private RemoteViews smallView;
    NotificationTarget notificationTarget;
    Notification notification;
    OnRemoteViewActionListener listener;
    int notificationId;
    BroadcastReceiver broadcastReceiver;
    /**
     * Both the PendingIntents and the receiver's filter use this action, so changing one without
     * the other stops button taps from arriving.
     */
    public static final String RemoteBroadCastAction = "RemoteBroadCastAction";
    Picasso picasso;
    /**
     * Tag cancelled on the Picasso instance at the start of each updateState, so requests made
     * with it cannot land after a newer update.
     */
    String RequestTag = "HLRemoteViewProxy";

    public HLRemoteViewProxy(Context context, RemoteViews remoteViews, Notification notification, int notificationId, OnRemoteViewActionListener listener) {
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.listener = listener;
        this.notificationId = notificationId;
        this.mContext = context;
        setup(context);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener == null)
                    return;

                if (intent.getAction().equals(RemoteBroadCastAction)) {
                    String extra = intent.getStringExtra("id");
                    if (extra == null)
                        return;

                    // A non-numeric id leaves viewId at 0, which matches no case, so the tap is
                    // ignored.
                    int viewId = 0;
                    try {
                        viewId = Integer.valueOf(extra);
                    } catch (Exception e) {
                    }

                    // The big and small layouts use different ids for the same button, so each
                    // action is listed under both.
                    switch (viewId) {
                        case R.id.closeButton_small:
                        case R.id.close_btn:
                            listener.onDoAction(HLRemoteViewProxyAction.Stop);
                            break;
                        case R.id.nextButton:
                        case R.id.nextButton_small:
                            listener.onDoAction(HLRemoteViewProxyAction.Next);
                            break;
                        case R.id.playPauseButton:
                        case R.id.playPauseButton_small:
                            listener.onDoAction(HLRemoteViewProxyAction.PlayPause);
                            break;
                        case R.id.prevButton:
                        case R.id.prevButton_small:
                            listener.onDoAction(HLRemoteViewProxyAction.Previous);
                            break;
                    }
                }
            }
        };
        // Stays registered until dispose unregisters it; until then the context keeps a reference
        // to the receiver.
        context.registerReceiver(broadcastReceiver, new IntentFilter(RemoteBroadCastAction));

    }

    /**
     * Wires the small layout's four buttons with PendingIntents built from mContext. Passing null
     * keeps no small layout, and updateState then skips it.
     */
    public void setSmallRemoteViews(RemoteViews smallView) {
        this.smallView = smallView;
        if (this.smallView != null) {
            this.smallView.setOnClickPendingIntent(R.id.prevButton_small, getPendingIntent(mContext, R.id.prevButton_small));
            this.smallView.setOnClickPendingIntent(R.id.nextButton_small, getPendingIntent(mContext, R.id.nextButton_small));
            this.smallView.setOnClickPendingIntent(R.id.playPauseButton_small, getPendingIntent(mContext, R.id.playPauseButton_small));
            this.smallView.setOnClickPendingIntent(R.id.closeButton_small, getPendingIntent(mContext, R.id.closeButton_small));
        }
    }


    public void dispose() {
        // A second call finds broadcastReceiver null and skips the unregister.
        if (broadcastReceiver != null && mContext != null) {
            mContext.unregisterReceiver(broadcastReceiver);
        }
        broadcastReceiver = null;
        mContext = null;

    }

    public void setup(Context context) {

        if (remoteViews == null) {
            return;
        }
        // The big layout's close button uses close_btn, while the small one uses
        // closeButton_small; the receiver maps both to Stop.
        remoteViews.setOnClickPendingIntent(R.id.prevButton, getPendingIntent(context, R.id.prevButton));
        remoteViews.setOnClickPendingIntent(R.id.nextButton, getPendingIntent(context, R.id.nextButton));
        remoteViews.setOnClickPendingIntent(R.id.playPauseButton, getPendingIntent(context, R.id.playPauseButton));
        remoteViews.setOnClickPendingIntent(R.id.close_btn, getPendingIntent(context, R.id.close_btn));

    }


    private PendingIntent getPendingIntent(Context context, int id) {
        Intent intent = new Intent();
        intent.setAction(RemoteBroadCastAction);
        intent.putExtra("id", String.valueOf(id));
        // Two button intents differ only in their extras, and PendingIntent matching ignores
        // extras. Using the view id as the request code keeps, for example, prevButton and
        // nextButton as separate PendingIntents, so each tap delivers its own id.
        return PendingIntent.getBroadcast(context, id, intent, 0);
    }

    Picasso getPicasso(Context context) {
        if (this.picasso != null) {
            return this.picasso;
        }
        // Memory cache is turned off, so each load fetches again instead of reusing a cached
        // bitmap. The instance is built once and then reused.
        this.picasso = new Picasso.Builder(context)
                .memoryCache(Cache.NONE)
                .build();

        return this.picasso;
    }

    public void updateState(Context context, int notificationId, Song song, Boolean isPlaying) {
        if (context == null) {
            return;
        }
        // Without both the notification and the big layout there is nothing to draw into or post.
        boolean exec = notification != null && remoteViews != null;
        if (!exec) {
            return;
        }

        try {
            if (picasso != null) {
                // Only an existing Picasso instance is touched; this method never creates one.
                picasso.cancelTag(RequestTag);
            }

            // With no song, both layouts show the app name, the slogan and the logo, with the stop
            // icon.
            if (song == null) {
                remoteViews.setTextViewText(R.id.songNameTextView, context.getString(R.string.app_name));
                remoteViews.setTextViewText(R.id.singerNameTextView, context.getString(R.string.slogan));
                remoteViews.setImageViewResource(R.id.album_coverImageView, R.mipmap.ic_mine_logo);
                remoteViews.setImageViewResource(R.id.playPauseButton, R.mipmap.bar_ic_stop);
                if (smallView != null) {
                    smallView.setTextViewText(R.id.songNameTextView, context.getString(R.string.app_name));
                    smallView.setTextViewText(R.id.singerNameTextView, context.getString(R.string.slogan));
                    smallView.setImageViewResource(R.id.album_coverImageView, R.mipmap.ic_mine_logo);
                    smallView.setImageViewResource(R.id.playPauseButton_small, R.mipmap.bar_ic_stop);
                }
            } else {
                // A null song or singer name becomes an empty string, so the old text is cleared
                // rather than left in place.
                remoteViews.setTextViewText(R.id.songNameTextView, song.getSongName() != null ? song.getSongName() : "");
                remoteViews.setTextViewText(R.id.singerNameTextView, song.getSongSingerName() != null ? song.getSongSingerName() : "");


                // When a bitmap is loaded into Glide's NotificationTarget, it sets the bitmap on
                // the big layout's cover view and re-posts this notification under the same id. A
                // new target is made on every update, and the cover keeps its previous image until
                // a load arrives.
                notificationTarget = new NotificationTarget(
                        context,
                        R.id.album_coverImageView,
                        remoteViews,
                        notification,
                        notificationId);


                // A null isPlaying throws on unboxing; the catch below then skips the notify, so
                // the text already set is not shown until the next update.
                remoteViews.setImageViewResource(R.id.playPauseButton, isPlaying ? R.mipmap.bar_ic_play : R.mipmap.bar_ic_stop);

                if (smallView != null) {
                    smallView.setTextViewText(R.id.songNameTextView, song.getSongName() != null ? song.getSongName() : "");
                    smallView.setTextViewText(R.id.singerNameTextView, song.getSongSingerName() != null ? song.getSongSingerName() : "");
                    smallView.setImageViewResource(R.id.playPauseButton_small, isPlaying ? R.mipmap.bar_ic_play : R.mipmap.bar_ic_stop);
                }
            }


            // Posting the same notification object under notificationId replaces the shown
            // notification, which is how the changed RemoteViews reach the screen.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }


        } catch (Exception e) {
            // Any failure is only printed, and the method returns without posting.
            e.printStackTrace();
        }

    }
}
