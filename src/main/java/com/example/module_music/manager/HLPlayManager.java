/*
 * Keeps one shared entry point to the playback service. init stores the Application once, and
 * connectPlayerService starts and binds the service. Once bound, the player is handed to a
 * duration tracker and to the optional init listener. Observers are attached that forward song
 * switches and playing-state changes to the registered play-list listeners. Control methods pass
 * calls to the player and do nothing while it is unbound, except setPlayList, which needs a
 * connected player.
 */
package com.example.module_music.manager;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.example.module_music.listener.OnPlayInitListener;
import com.quatatec.hulumusic.player.OnPlayListListener;
import com.example.module_music.utils.PlaybackDurationTracker;
import com.quavevex.bean.song.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放管理器
 */
public class HLPlayManager {

    /**
     * Set by connectPlayerService and cleared to null when the service disconnects.
     */
    ServiceConnection serviceConnection;
    /**
     * Null until onServiceConnected finds the local interface, so most methods below check it
     * before use.
     */
    public IServicePlayer player;
    private final Application application;
    PlaybackDurationTracker playbackDurationTracker;
    /**
     * Created by init; getInstance returns null if init has not run yet.
     */
    private static HLPlayManager mInstance = null;
    /**
     * Receives events from the observers attached in onServiceConnected; registering the same
     * listener twice adds it only once.
     */
    private ArrayList<OnPlayListListener> listeners = new ArrayList<>();

    private OnPlayInitListener onPlayInitListener;


    private HLPlayManager(Application application) {
        this.application = application;
    }

    /**
     * Later calls return the existing instance and ignore the Application passed in.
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

    /**
     * Starts the service in the foreground and binds to it; onServiceConnected receives the binder
     * once the bind completes.
     */
    public void connectPlayerService() {
        Intent intent = new Intent(application, PlaybackService.class);
        ContextCompat.startForegroundService(application, intent);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The in-process player is looked up under the key "player"; if there is none, no
                // tracking, listener or observer is set up.
                player = (IServicePlayer) service.queryLocalInterface("player");
                if (player == null) {
                    return;
                }
                playbackDurationTracker = new PlaybackDurationTracker();
                playbackDurationTracker.startTrack(application, player);
                // The init listener only receives the player if it was registered before the
                // connection completed.
                if (onPlayInitListener != null) {
                    onPlayInitListener.enablePeriodWatcher(player);
                }
                // Observed forever, so each later change reaches whichever listeners are
                // registered at that moment.
                player.getCurrentPlayingKey().observeForever(songCode -> {
                    for (OnPlayListListener listener : listeners) {
                        listener.onPlaySwitch(songCode);
                    }
                });
                player.getPlaybackStatus().isPlayingLiveData.observeForever(isPlaying -> {
                    for (OnPlayListListener listener : listeners) {
                        listener.onIsPlayingChanged(isPlaying);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceConnection = null;
            }
        };
        Intent it = new Intent(application,
                PlaybackService.class);
        application.bindService(it, serviceConnection, Service.BIND_AUTO_CREATE);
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
     * Only stops duration tracking; the service binding and the player stay in place.
     */
    public void release() {
        if (playbackDurationTracker != null) {
            playbackDurationTracker.stopTrack();
            playbackDurationTracker = null;
        }
    }

    /**
     * True only when the current song's code equals strCode and playback is active; any exception,
     * such as no player or no current song, gives false.
     */
    public boolean isPlaying(String strCode) {
        try {
            return (TextUtils.equals(player.getCurrentPlayingSong().getValue().getCode(), strCode) && isPlaying());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }


    public void registerPlayListener(OnPlayListListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerInitListener(OnPlayInitListener onPlayInitListener) {
        this.onPlayInitListener = onPlayInitListener;
    }

    public void unRegisterPlayListener(OnPlayListListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the other controls, there is no null check, so the service must already be connected.
     */
    public void setPlayList(List<Song> list, int index, String playListTag) {
        player.startPlayList(list, index, playListTag);
    }

    public IServicePlayer getPlayer() {
        return player;
    }
}
