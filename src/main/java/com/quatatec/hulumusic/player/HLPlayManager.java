/*
 * Owns the app-wide connection to PlaybackService and exposes its player to the rest of the app.
 * init builds the single instance once from the Application, which starts the service in the
 * foreground and binds to it; getInstance returns null until init has run. When the bind
 * completes, the player interface is taken from the binder and a PlaybackDurationTracker starts.
 * The current-song key and the playing flag are then observed and fanned out to every registered
 * OnPlayListListener. Until that callback runs, player is null, so the guarded methods do nothing
 * or return false.
 */
package com.quatatec.hulumusic.player;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quatatec.hulumusic.model.Song;
import com.quatatec.hulumusic.utils.DataBaseUtils;
import com.quatatec.hulumusic.utils.PlaybackDurationTracker;

import java.util.ArrayList;
import java.util.List;

public class HLPlayManager {

    private static HLPlayManager mInstance;

    private final Application application;
    /**
     * Listeners are called in registration order. registerPlayListener skips duplicates, and a
     * listener keeps being called until it is removed with unRegisterPlayListener.
     */
    private ArrayList<OnPlayListListener> listeners = new ArrayList<OnPlayListListener>();
    /**
     * Null until onServiceConnected gets a player from the binder; it is assigned only there.
     */
    public IServicePlayer player;
    ServiceConnection serviceConnection;
    PlaybackDurationTracker playbackDurationTracker;


    private HLPlayManager(Application application) {
        this.application = application;
        connectPlayerService();
    }


    /**
     * Only the first call creates the instance and connects; later calls return it and ignore the
     * application passed in.
     */
    public static HLPlayManager init(Application application) {
        if (mInstance == null) {
            mInstance = new HLPlayManager(application);
        }

        return mInstance;
    }

    public static HLPlayManager getInstance() {
        return mInstance;
    }

    public void connectPlayerService() {
        Intent playerServiceIntent = new Intent(application, PlaybackService.class);
        // Starting the service as well as binding it keeps it running after the bind is dropped.
        // startForegroundService requires the service to call startForeground soon after it
        // starts.
        ContextCompat.startForegroundService(application, playerServiceIntent);
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // Initialises the lately-hot-singer DAO only when isLatelyHotSingerDao reports
                // false, so reconnecting does not redo it.
                if (!DataBaseUtils.INSTANCE.isLatelyHotSingerDao()) {
                    DataBaseUtils.INSTANCE.latelyHotSingerInit(application);
                }
                // queryLocalInterface returns the in-process object attached to the binder under
                // the "player" descriptor. If it returns null, no tracker or observers are set up
                // and player stays null.
                player = (IServicePlayer) service.queryLocalInterface("player");
                if (player == null) {
                    return;
                }

                playbackDurationTracker = new PlaybackDurationTracker();
                playbackDurationTracker.startTrack(application, player);

                // observeForever has no lifecycle owner, so these observers stay registered for
                // the life of the process. They fire on the main thread with each new value, and
                // right away with the current value if one is already set.
                player.getCurrentPlayingKey().observeForever(it -> {
                    for (OnPlayListListener listener : listeners) {
                        listener.onPlaySwitch(it);
                    }
                });


                player.getPlaybackStatus().isPlayingLiveData.observeForever(it -> {
                    for (OnPlayListListener listener : listeners) {
                        listener.onIsPlayingChanged(it);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                // Only the connection reference is cleared; player and the tracker keep their old
                // values.
                serviceConnection = null;
            }

        };


        Intent intent = new Intent(application, PlaybackService.class);
        application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }


    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }


    /**
     * Stops duration tracking only; the service stays bound and running, and a later call finds
     * the tracker null and does nothing.
     */
    public void release() {
        if (playbackDurationTracker != null) {
            playbackDurationTracker.stopTrack();
            playbackDurationTracker = null;
        }
    }

    public boolean isPlaying(String songCode) {
        try {
            // Any exception, such as player still being null or no current song, is caught and
            // treated as not playing.
            if (TextUtils.equals(player.getCurrentPlayingSong().getValue().getCode(),songCode) && isPlaying()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        } else {
            return false;
        }
    }


    public void registerPlayListener(OnPlayListListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterPlayListener(OnPlayListListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike pause and resume, this has no null check, so it needs the service to be connected
     * first.
     */
    public void setPlayList(List<Song> list, int startIndex, String type, String sourceId, String categoryId) {
        player.startPlayList(list, startIndex, type, sourceId, categoryId);
    }

    public IServicePlayer getPlayer() {
        return player;
    }
}
