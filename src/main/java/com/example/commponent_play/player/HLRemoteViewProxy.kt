/*
 * Wires the playback notification's RemoteViews to player actions and keeps their contents in step
 * with the current song. Construction attaches broadcast PendingIntents to the four buttons of the
 * big view and registers a receiver for them, and setSmallRemoteViews does the same for an
 * optional small view. Each click broadcasts the button's resource id as a string, and the
 * receiver maps it back to one HLRemoteViewProxyAction for the listener, treating the big and
 * small variant of a button alike. updateState rewrites titles and the play icon, loads the cover
 * with Picasso and reposts the notification. dispose unregisters the receiver registered at
 * construction.
 */
package com.example.commponent_play.player

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.widget.RemoteViews

import com.bumptech.glide.request.target.NotificationTarget
import com.example.commponent_play.R
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quavevex.bean.song.Song
import com.squareup.picasso.Cache
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

/**
 * Holds and takes care of RemoteViews.
 */
class HLRemoteViewProxy(
    context: Context,
    var remoteViews: RemoteViews?,
    var notification: Notification?,
    var notificationId: Int,
    var listener: OnRemoteViewActionListener?
) {
    /**
     * Created and registered in init; dispose unregisters it and sets it back to null.
     */
    var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Tag attached to every cover request, so the next updateState can cancel loads still running
     * for an earlier song.
     */
    var RequestTag = "HLRemoteViewProxy"
    /**
     * Nullable because dispose clears it; setSmallRemoteViews builds its PendingIntents from this
     * stored context.
     */
    var mContext: Context? = context

    enum class HLRemoteViewProxyAction {
        PlayPause, Next, Previous, Stop
    }

    interface OnRemoteViewActionListener {
        fun onDoAction(action: HLRemoteViewProxyAction)
    }

    /**
     * Created lazily by getPicasso with no memory cache.
     */
    var picasso: Picasso? = null
    var notificationTarget: NotificationTarget? = null


    private var smallView: RemoteViews? = null

    /**
     * The small view's buttons have their own ids, which the receiver treats the same as the big
     * view's ids, so either layout's button sends the same action.
     */
    fun setSmallRemoteViews(smallView: RemoteViews?) {
        this.smallView = smallView
        if (smallView != null) {
            smallView?.setOnClickPendingIntent(
                R.id.prevButton_small,
                getPendingIntent(mContext, R.id.prevButton_small)
            )
            smallView?.setOnClickPendingIntent(
                R.id.nextButton_small,
                getPendingIntent(mContext, R.id.nextButton_small)
            )
            smallView?.setOnClickPendingIntent(
                R.id.playPauseButton_small,
                getPendingIntent(mContext, R.id.playPauseButton_small)
            )

            smallView?.setOnClickPendingIntent(
                R.id.closeButton_small,
                getPendingIntent(mContext, R.id.closeButton_small)
            )
        }
    }

    fun dispose() {
        if (broadcastReceiver != null && mContext != null) {
            if (mContext != null) mContext!!.unregisterReceiver(broadcastReceiver)
        }
        broadcastReceiver = null
        mContext = null
    }

    /**
     * Called from init with the constructor context; if remoteViews is null at construction, no
     * click intents are attached.
     */
    private fun setup(context: Context) {
        if (remoteViews != null) {
            remoteViews?.setOnClickPendingIntent(
                R.id.prevButton,
                getPendingIntent(context, R.id.prevButton)
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.nextButton,
                getPendingIntent(context, R.id.nextButton)
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.playPauseButton,
                getPendingIntent(context, R.id.playPauseButton)
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.closeButton,
                getPendingIntent(context, R.id.closeButton)
            )
        }
    }

    /**
     * The button id serves as both request code and extra. Extras are ignored when the system
     * matches PendingIntents, so without distinct request codes all four buttons would share one
     * PendingIntent carrying the first button's id.
     */
    private fun getPendingIntent(context: Context?, buttonId: Int): PendingIntent {
        val intent = Intent()
        intent.action = REMOTEACTION
        intent.putExtra("id", buttonId.toString())
        return PendingIntent.getBroadcast(context, buttonId, intent, 0)
    }


    /**
     * Declared above the init block, so it is already set when init calls setup and builds the
     * IntentFilter; Kotlin runs property initializers and init blocks in source order.
     */
    private val REMOTEACTION = "RemoteBroadCastAction"
    /**
     * Returns the cached instance, building it on first use from a non-null context; with a null
     * context and no instance it returns null, and the caller's safe calls then skip the cover
     * load.
     */
    private fun getPicasso(context: Context?): Picasso? {
        return if (picasso == null) {
            if (context != null) picasso = Picasso.Builder(context)
                .memoryCache(Cache.NONE).build()
            picasso
        } else picasso
    }

    /**
     * Does nothing unless context, notification and remoteViews are all present. The
     * notificationId parameter shadows the constructor field and is the one used for the cover
     * load and the repost.
     */
    fun updateState(
        context: Context?,
        notificationId: Int,
        song: Song?,
        isPlaying: Boolean
    ) {
        if (context == null) return
			if (notification == null) return
			if (remoteViews == null) return
			// Any exception raised while updating is printed and swallowed, so a failed update
			// leaves the previously posted notification in place.
			try {
					// Cancelling by tag first stops a slower cover load for a previous song from
					// finishing later and overwriting this song's image.
					if (picasso != null) {
							picasso!!.cancelTag(RequestTag)
					}
				// With no song, both views fall back to the app name, the slogan, the logo and the
				// stopped icon.
				if (song == null) {
									remoteViews?.setTextViewText(
											R.id.songNameTextView,
											context.getString(R.string.app_name),
									)
									remoteViews?.setTextViewText(
											R.id.singerNameTextView,
											context.getString(R.string.slogan),
									)
									remoteViews?.setImageViewResource(
											R.id.avatarImageView,
											R.mipmap.commponent_play_ic_logo
									)
									remoteViews?.setImageViewResource(
											R.id.playPauseButton,
											R.mipmap.commponent_play_bar_ic_stop
									)

									if (smallView != null) {
											smallView!!.setTextViewText(R.id.songNameTextView, context.getString(R.string.app_name))
											smallView!!.setTextViewText(R.id.singerNameTextView, context.getString(R.string.slogan))
											smallView!!.setImageViewResource(R.id.avatarImageView, R.mipmap.commponent_play_ic_logo)
											smallView!!.setImageViewResource(R.id.playPauseButton_small, R.mipmap.commponent_play_bar_ic_stop)
									}
				} else {
						remoteViews!!.setTextViewText(R.id.songNameTextView, if (song.songName != null) song.songName else "")
						remoteViews!!.setTextViewText(R.id.singerNameTextView, if (song.songSingerName != null) song.songSingerName else "")
						notificationTarget = NotificationTarget(context, R.id.avatarImageView, remoteViews!!, notification!!, notificationId)
						// When a cover path exists, Picasso fetches it at 110 dp square, bypassing
						// the memory cache for both reading and storing. Picasso itself sets the
						// image into avatarImageView and re-notifies with notificationId once the
						// load finishes; until then the view keeps whatever image it showed
						// before.
						if (song.coverUrlPatch != null && !TextUtils.isEmpty(song.coverUrlPatch)) {
								getPicasso(context)?.load(song.coverUrlPatch)
										?.tag(RequestTag)
										?.resize(DisplayUtils.dp2px(context, 110f), DisplayUtils.dp2px(context, 110f))
										?.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
										?.centerCrop()?.into(remoteViews!!, R.id.avatarImageView, notificationId, notification!!
								)
					} else {
							remoteViews!!.setImageViewResource(R.id.avatarImageView, R.mipmap.commponent_play_ic_logo)
					}
								// Shows ic_play while playing and ic_stop otherwise; the small
								// view gets the same icon but never the cover image.
								remoteViews!!.setImageViewResource(R.id.playPauseButton, if (isPlaying) R.mipmap.commponent_play_bar_ic_play else R.mipmap.commponent_play_bar_ic_stop)
								if (smallView != null ) {
										smallView!!.setTextViewText(R.id.songNameTextView, if (song.songName != null) song.songName else "")
										smallView!!.setTextViewText(R.id.singerNameTextView, if (song.songSingerName != null) song.songSingerName else "")
										smallView!!.setImageViewResource(R.id.playPauseButton_small, if (isPlaying) R.mipmap.commponent_play_bar_ic_play else R.mipmap.commponent_play_bar_ic_stop)
								}
				}
             	// Posting again is what pushes the changed RemoteViews to the system; edits to the
             	// views alone are not shown until notify is called.
             	val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
				if (manager is NotificationManager) {
					manager.notify(notificationId, notification)
				}
			
			} catch (e: Exception) { e.printStackTrace()
			}
    }

    /**
     * Runs after all property initializers above it, so REMOTEACTION and remoteViews are ready for
     * setup.
     */
    init {
        setup(context)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                // Clicks are ignored while no listener is set; the listener is read at click time,
                // so it can be replaced after construction.
                if (listener == null) return
                if (intent.action == REMOTEACTION) {
                    val flag: String? = intent.getStringExtra("id")
                    if (flag == null) return
                    // A non-numeric extra leaves id at 0, which no resource id equals, so no
                    // action is sent.
                    var id = 0
                    try {
                        id = flag.toInt()
                    } catch (e: Exception) {
                    }
                    if (id == R.id.prevButton || id == R.id.prevButton_small) {
                        listener!!.onDoAction(HLRemoteViewProxyAction.Previous)
                    } else if (id == R.id.nextButton || id == R.id.nextButton_small) {
                        listener!!.onDoAction(HLRemoteViewProxyAction.Next)
                    } else if (id == R.id.playPauseButton || id == R.id.playPauseButton_small) {
                        listener!!.onDoAction(HLRemoteViewProxyAction.PlayPause)
                    } else if (id == R.id.closeButton || id == R.id.closeButton_small) {
                        listener!!.onDoAction(HLRemoteViewProxyAction.Stop)
                    }
                }
            }
        }
        // This registration stays in effect until dispose unregisters the receiver.
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter(REMOTEACTION)
        )
    }
}
