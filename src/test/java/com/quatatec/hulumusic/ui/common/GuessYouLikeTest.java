/*
 * Covers the guess-you-like playlist and the call-in ringtone. setUp starts the host with the
 * HostJobs.Scheduler shadow in place, and each test opens the main screen. PlaybackActivity is
 * reached either through the /guess-you-liked/ link or through an ARouter route to one song's
 * code, and the shared player is read from the application's play manager. The ringtone tests pass
 * the login gate on the download button, open its popup and tap the call-in button. They then
 * check either the permission dialog that leads to the write-settings screen, or the loading
 * dialog, toast and ringtone content once HostJobs.run has run the held work.
 */
package com.quatatec.hulumusic.ui.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.callback.IServicePlayer;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HostJobs;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Job 11: the guess-you-like playlist, with next and previous at the ends of its list in each
 * repeat mode; job 12: a ringtone song's call-in ringtone asks for the write-settings permission,
 * and once allowed sets the song's file as the ringtone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobs.Scheduler.class)
public class GuessYouLikeTest {

    private final ScreenPath path = new ScreenPath();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The application is kept for shadowOf(app): reading started activities, granting
        // permissions and resolving the ringtone.
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    private static IServicePlayer player() {
        // Read anew on each call from the app-wide play manager, so it reflects whatever the
        // playback page loaded.
        return HuluMusicApplication.getInstance().hlPlayManager.player;
    }

    @Test
    public void guessYouLikePlaysItsListAndKeepsTheDaysPlace() {
        MainActivity main = path.agreeAndOpenMain();
        // the first link after the start plays
        assertTrue(URLHandler.Companion.handleURL(main, "/guess-you-liked/"));
        AppHost.idle();
        // The link starts PlaybackActivity from the application, so the intent is taken from the
        // application's shadow.
        PlaybackActivity playback = path.open(PlaybackActivity.class, shadowOf(app).getNextStartedActivity());

        assertEquals(View.VISIBLE, playback.findViewById(R.id.tv_guess_you_like).getVisibility());
        List<?> list = player().getSongListLiveData().getValue();
        // the backend's first page of 20 (the request names no page)
        assertEquals(20, list.size());
        // The playing song is one of the 20 loaded, not a song from elsewhere.
        assertTrue(list.contains(player().getCurrentPlayingSong().getValue()));

        // the place in the list is kept for the day
        playback.findViewById(R.id.btn_next_song).performClick();
        // After next and a pause, the handler's saved index must equal the player's window index.
        AppHost.idle();
        player().pause();
        AppHost.idle();
        assertEquals((int) player().getCurrentWindowIndex().getValue(), GuessYouLikePlayerHandler.Companion.getIndex());
    }

    @Test
    public void nextAndPreviousAtTheEndsFollowTheRepeatMode() {
        MainActivity main = path.agreeAndOpenMain();
        URLHandler.Companion.handleURL(main, "/guess-you-liked/");
        AppHost.idle();
        path.open(PlaybackActivity.class, shadowOf(app).getNextStartedActivity());
        IServicePlayer player = player();
        List<?> list = player.getSongListLiveData().getValue();

        // at the first song
        player.playSongInList((com.quavevex.bean.song.Song) list.get(0));
        // The pause holds the position at index 0 while the repeat modes are switched.
        player.pause();
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_PLAYLIST);
        // At the first song: playlist and single-loop modes have no previous, while loop and
        // random do.
        assertFalse(player.hasPrevious());
        assertTrue(player.hasNext());
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP);
        assertFalse(player.hasPrevious());
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_LOOP);
        assertTrue(player.hasPrevious());
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM);
        assertTrue(player.hasPrevious());

        // at the last song
        player.playSongInList((com.quavevex.bean.song.Song) list.get(list.size() - 1));
        // At the last song: playlist and single-loop modes have no next, while loop wraps around.
        player.pause();
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_PLAYLIST);
        assertFalse(player.hasNext());
        assertTrue(player.hasPrevious());
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP);
        assertFalse(player.hasNext());
        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_LOOP);
        assertTrue(player.hasNext());
        // in the list's loop the next of the last is the first
        player.next();
        // Index 0, the first of the list, follows the last in loop mode.
        assertEquals(list.get(0), player.getCurrentPlayingSong().getValue());
    }

    /** A ringtone song's player page from the main screen, logged in at the download button's gate; 设为来电铃声 tapped. */
    private PlaybackActivity tapCallInRingtone() throws Exception {
        MainActivity main = path.agreeAndOpenMain();
        // The route names one song's code; it is started from main, so the intent is read from
        // main's shadow.
        ARouter.getInstance().build("/playback/").withString("code", "m1011").navigation(main);
        PlaybackActivity playback = path.open(PlaybackActivity.class, shadowOf(main).getNextStartedActivity());
        // This first tap meets the login gate; the second opens the download popup once the user
        // is logged in.
        playback.findViewById(R.id.tv_playback_download).performClick(); // the login gate
        AppHost.idle();
        playback.findViewById(R.id.tv_playback_download).performClick();
        AppHost.idle();
        // The button lives in a popup window outside the activity's view tree, so windowWith finds
        // the root that holds it.
        windowWith(R.id.btn_set_call_in_ringtone).findViewById(R.id.btn_set_call_in_ringtone).performClick();
        AppHost.idle();
        return playback;
    }

    @Test
    public void callInRingtoneAsksForWriteSettings() throws Exception {
        // Storage is granted and the write-settings app-op is set to MODE_ERRORED, so only the
        // settings permission is missing; canWrite confirms that.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the user has not let the app change system settings
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                        android.app.AppOpsManager.MODE_ERRORED);
        assertFalse(Settings.System.canWrite(app));
        PlaybackActivity playback = tapCallInRingtone();
        Dialog dialog = null;
        // Every dialog shown so far is scanned; one still showing with exactly this message is
        // kept, and the last such match wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            View message = shown.findViewById(R.id.tv_msg);
            if (shown.isShowing() && message instanceof android.widget.TextView
                    && "设置来电铃声需要开启修改系统设置权限".contentEquals(((android.widget.TextView) message).getText())) {
                dialog = shown;
            }
        }
        assertNotNull(dialog);
        // The dialog's confirm button comes from the com.quavevex.db module's resources.
        dialog.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        List<String> started = new ArrayList<>();
        // Every activity start the playback page made is drained, and their actions are kept so a
        // failure message lists them all.
        for (Intent intent; (intent = shadowOf(playback).getNextStartedActivity()) != null; ) {
            started.add(intent.getAction());
        }
        assertTrue(started.toString(), started.contains(Settings.ACTION_MANAGE_WRITE_SETTINGS));
    }

    @Test
    public void callInRingtoneSetsTheSongsFile() throws Exception {
        // storage granted, and the app may change system settings
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Unlike the previous test, the write-settings app-op is left as it is.
        tapCallInRingtone();
        // The newest dialog is the loading dialog, recognised by its dialog_view and still showing
        // until the held work runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.dialog_view));
        assertTrue(loading.isShowing());

        // Running the held jobs lets the ringtone work finish: the loading dialog closes and the
        // success toast appears.
        HostJobs.run();
        assertFalse(loading.isShowing());
        assertEquals("铃声已设置成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        // the ringtone is the song's file as the backend's CDN serves it
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(ringtone);
        // The same file is fetched with a new OkHttp client, and its bytes must equal what the
        // ringtone URI yields through the content resolver.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url("http://cdn.example/music/m1011.mp3").build()).execute().body().bytes();
        try (InputStream in = app.getContentResolver().openInputStream(ringtone)) {
            assertArrayEquals(served, in.readAllBytes());
        }
    }

    /** The root view of a shown window (a popup) holding this id. */
    private static View windowWith(int id) throws Exception {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection.
        // getInstance is static, hence invoke(null). Its mViews list holds the root view of every
        // window added, popups included. The first root holding the id is returned, or null if
        // none does.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object view : (List<?>) views.get(instance)) {
            if (((View) view).findViewById(id) != null) return (View) view;
        }
        return null;
    }
}
