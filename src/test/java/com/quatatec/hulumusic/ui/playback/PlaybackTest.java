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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 4: playing a song: the player screen, its controls, the play list dialog, the notification,
 * the headset button and the mini player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final ScreenPath path = new ScreenPath();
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
        return HuluMusicApplication.getInstance().hlPlayManager.player;
    }

    @Test
    public void aSongPlaysWithItsControlsNotificationHeadsetAndMiniPlayer() throws Exception {
        MainActivity main = path.agreeAndOpenMain();
        ARouter.getInstance().build("/playback/").withString("code", "m1001").navigation(main);
        PlaybackActivity playback = path.open(PlaybackActivity.class, shadowOf(main).getNextStartedActivity());

        // title, lyrics and progress of the song the service plays
        assertTrue(showsText(playback.getWindow().getDecorView(), "山间小路"));
        assertEquals("m1001", player().getCurrentPlayingSong().getValue().getCode());
        assertTrue(player().isPlaying());
        assertFalse(playback.binding.lcCustom.isLrcEmpty());
        SeekBar seekBar = playback.findViewById(R.id.seek_bar);
        assertEquals(15000, seekBar.getMax());
        assertTrue(seekBar.getProgress() > 0);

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
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(showsText(sheet, "山间小路"));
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
