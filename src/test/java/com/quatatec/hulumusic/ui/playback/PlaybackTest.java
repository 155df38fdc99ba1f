/*
 * Plays a song picked from a home-page category list, then works the player through its screen,
 * its play list dialog, the notification's button, a headset key and the main screen's mini
 * player. The playback service's state is read through player() after every step, so each check
 * sees what the service holds rather than what a view shows. After the choreographer is paused,
 * the looper clock is moved on explicitly, by AppHost.idle or by ShadowLooper.idleMainLooper with
 * a set time, so song changes happen in a known order. setUp starts AppHost and keeps the
 * Application for the broadcasts, and tearDown closes the ScreenPath.
 */
package com.quatatec.hulumusic.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsActivity;
import com.quavevex.bean.song.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Job 4: playing a song from a list of the home page: the player screen, its controls, the play list dialog, the notification,
 * the headset button and the mini player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final ScreenPath path = new ScreenPath();
    /**
     * Set by AppHost.start in setUp. It is used to look up the notification's PendingIntent and to
     * send the headset broadcast.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    private static IServicePlayer player() {
        // The player is reached through the Application's hlPlayManager on every call, so checks
        // always read the live service player.
        return HuluMusicApplication.getInstance().hlPlayManager.player;
    }

    @Test
    public void aSongPlaysWithItsControlsNotificationHeadsetAndMiniPlayer() throws Exception {
        MainActivity main = path.agreeAndOpenMain();
        // a song row of a list of the home page: the 民谣 tile's songs
        View home = main.findViewById(R.id.fl_container);
        ScreenPath.tap(ScreenPath.scrollToText(home.findViewById(R.id.recyclerview), "民谣"));
        AppHost.idle();
        Activity folk = path.follow(main, CategorySongsActivity.class);
        // from here frames wait for the looper's clock, as on a device: by Robolectric's default each
        // vsync the mini player's endless cover rotation asks for moves the clock on by a frame
        ShadowChoreographer.setPaused(true);
        ScreenPath.tap(ScreenPath.findText(folk.findViewById(R.id.songs_recyclerview), "山间小路"));
        AppHost.idle();
        PlaybackActivity playback = path.follow(folk, PlaybackActivity.class);

        // the list's songs in the service, playing; title, lyrics and progress of the song it plays
        List<Song> songs = player().getSongListLiveData().getValue();
        // The list handed to the service holds the category's three songs, in list order.
        assertEquals(Arrays.asList("m1001", "m1002", "m1008"), codes(songs));
        // the song now playing (the host's looper clock may have moved on from the tapped one)
        Song song = player().getCurrentPlayingSong().getValue();
        // The title is matched against whichever song is playing now, not the tapped one, for the
        // reason given above.
        assertTrue(showsText(playback.getWindow().getDecorView(), song.getSongName()));
        assertTrue(player().isPlaying());
        assertFalse(playback.binding.lcCustom.isLrcEmpty());
        SeekBar seekBar = playback.findViewById(R.id.seek_bar);
        // The bar's maximum is 185000 for this song. Progress above 0 shows that playback has
        // advanced.
        assertEquals(185000, seekBar.getMax());
        assertTrue(seekBar.getProgress() > 0);

        // next, then previous (from the list's first song, which has a next)
        player().playSongInList(songs.get(0));
        // With frames paused, only an explicit 100 ms step lets each song change settle before the
        // next click.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        playback.findViewById(R.id.btn_next_song).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("m1002", player().getCurrentPlayingSong().getValue().getCode());
        playback.findViewById(R.id.btn_pre).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("m1001", player().getCurrentPlayingSong().getValue().getCode());
        AppHost.idle();

        // pause and resume
        playback.findViewById(R.id.play_button).performClick();
        AppHost.idle();
        assertFalse(player().isPlaying());
        playback.findViewById(R.id.play_button).performClick();
        AppHost.idle();
        assertTrue(player().isPlaying());

        // seek by the bar
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 200, true);
        assertTrue(player().getPosition() < 500);

        // the play list dialog lists the song
        playback.findViewById(R.id.ib_more_list).performClick();
        AppHost.idle();
        View sheet = playback.dialogDatabinding.getRoot();
        assertTrue(sheet.isShown());
        RecyclerView list = sheet.findViewById(R.id.rv_play_list);
        // Three rows, one for each song in the service's list.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(showsText(sheet, "晚风"));
        sheet.findViewById(R.id.btn_close).performClick();
        AppHost.idle();

        // the notification's play/pause button
        PendingIntent playPause = PendingIntent.getBroadcast(app, R.id.playPauseButton,
                new Intent("RemoteBroadCastAction").putExtra("id", String.valueOf(R.id.playPauseButton)), PendingIntent.FLAG_NO_CREATE);
        assertNotNull(playPause);
        playPause.send();
        AppHost.idle();
        assertFalse(player().isPlaying());

        // the headset's play key
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setClassName(app, "com.example.commponent_play.receiver.HeadsetButtonReceiver")
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY));
        app.sendBroadcast(button);
        AppHost.idle();
        assertTrue(player().isPlaying());

        // the mini player on the main screen opens the player
        main.findViewById(R.id.cover_button).performClick();
        Intent mini = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), mini.getComponent().getClassName());
    }

    /**
     * Keeps the songs' codes in list order, so the whole list compares with one equality.
     */
    private static List<String> codes(List<Song> songs) {
        List<String> codes = new ArrayList<>();
        for (Song song : songs) codes.add(song.getCode());
        return codes;
    }

    /**
     * A view counts only if it and every ancestor on the way down are VISIBLE. The text must match
     * exactly, not as a substring, and the first match ends the search.
     */
    static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
