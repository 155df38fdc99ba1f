/*
 * Keeps a single static MediaPlayer, so init on a new file first releases whatever was loaded.
 * init wires the listeners and prepares asynchronously. play, pause, seekTo and stop return
 * quietly until a player exists. play starts a main-thread loop that reports the position while
 * the player is playing; completion, pause, stop and release end that loop. isCompleted tells
 * whether the last playback ran to its end.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * 单例播放器：录制、试听、范读页共用一个MediaPlayer，播放中每隔一段时间回调进度
 */
public class MediaPlayHelper {

    public interface PlayCallback {
        void onPrepared(MediaPlayer mp);

        void notifyDuration(int duration);

        void updatePosition(int currentPosition);

        void onCompletion(MediaPlayer mp);

        void onError(String msg);
    }

    /**
     * Milliseconds between position callbacks, about ten per second.
     */
    private static final int UPDATE_INTERVAL = 100;

    private static MediaPlayer mediaPlayer;
    private static PlayCallback playCallback;
    private static boolean isCompleted;
    /**
     * Bound to the main looper, so updatePosition runs on the main thread whichever thread calls
     * play.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop reschedules only while playing, so it ends by itself once playback stops
            // for any reason.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (playCallback != null) {
                    playCallback.updatePosition(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public static void init(String path, PlayCallback callback) {
        // release clears playCallback, so it has to run before the new callback is stored.
        release();
        playCallback = callback;
        isCompleted = false;
        mediaPlayer = new MediaPlayer();
        // prepareAsync returns at once; the duration is known only here, so notifyDuration comes
        // right before onPrepared.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playCallback != null) {
                playCallback.notifyDuration(mp.getDuration());
                playCallback.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            isCompleted = true;
            handler.removeCallbacks(updateRunnable);
            if (playCallback != null) {
                playCallback.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (playCallback != null) {
                playCallback.onError("what=" + what + " extra=" + extra);
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (playCallback != null) {
                playCallback.onError(e.toString());
            }
        }
    }

    public static void play() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // start on a completed file plays it again from the start, which is why isCompleted is
            // cleared.
            mediaPlayer.start();
            isCompleted = false;
            // Removing first keeps repeated play calls from running two position loops at once.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        handler.removeCallbacks(updateRunnable);
    }

    public static void stop() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // A stopped player must be prepared again before it can start, and in this class only
            // init prepares.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        handler.removeCallbacks(updateRunnable);
    }

    public static void release() {
        handler.removeCallbacks(updateRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playCallback = null;
    }

    public static void seekTo(int position) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.seekTo(position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static boolean isCompleted() {
        return isCompleted;
    }

    public static int getCurrentPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
