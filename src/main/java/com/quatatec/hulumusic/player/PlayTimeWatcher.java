/*
 * Ties a play-time timer to playback state: an observer on the playing LiveData starts a StopWatch
 * when playback begins and stops it when playback ends. The StopWatch is built lazily on the first
 * play and reused afterwards; when it fires, it posts a TaskActionEvent with the configured action
 * type and clears its own state.
 */
package com.quatatec.hulumusic.player;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.example.commponent_play.livedata.PlaybackStatus;
import com.quatatec.hulumusic.events.TaskActionEvent;
import com.quatatec.hulumusic.utils.StopWatch;

import org.greenrobot.eventbus.EventBus;

public class PlayTimeWatcher {

    PlaybackStatus status;

    PlayerWatchConfig config;

    StopWatch stopWatch;

    public PlayTimeWatcher(PlaybackStatus status, PlayerWatchConfig config, Context context, LifecycleOwner owner) {
        this.status = status;
        this.config = config;
        // LiveData delivers changes only while the owner is at least started, and it removes this
        // observer when the owner is destroyed.
        status.isPlayingLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                if (isPlaying) {
                    // Created once; posts the task action whenever the configured play time has elapsed
                    if (stopWatch == null)
                        stopWatch = new StopWatch(context, 60L, config.timelasts, "playtime", () -> {
                            // Returns the playing flag as it is when the timer asks for it, not
                            // the value at the time the timer was built.
                            return status.isPlayingLiveData.getValue();
                        }, (aLong, stopWatch1) -> {
                            // actionType is read each time this fires, but timelasts was read only
                            // once, when the StopWatch was built, so later changes to it have no
                            // effect.
                            EventBus.getDefault().post(new TaskActionEvent(config.actionType));
                            stopWatch1.clearState();
                            return null;
                        });
                    // Started on every play; start() cancels any earlier timer, so one counts.
                    stopWatch.start();
                } else {
                    if (stopWatch != null)
                        stopWatch.stop();
                }
            }
        });
    }
}
