/*
 * Checks the home page's library shortcuts: liked songs, downloads with the home download count,
 * and recently played. Songs are started on the playback page by routing to it with ARouter and a
 * song code, and the shared player in the application's play manager shows which song is current
 * and whether it plays. Screens started by a tap are built from the intent the starting activity
 * recorded, and AppHost.idle runs queued work between steps. A logged-out user's first like only
 * passes the login gate and logs in, which several tests use just to get a logged-in user.
 */
package com.quatatec.hulumusic.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_file.download.DownloaderService;
import com.example.commponent_play.callback.IServicePlayer;
import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsActivity;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.ui.song.downloads.MyDownloadsActivity;
import com.quatatec.hulumusic.ui.song.liked.SongLikedActivity;
import com.quatatec.hulumusic.ui.song.recents.RecentSongsActivity;
import com.quatatec.hulumusic.user.HuLuUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 5 and 7: liked songs and downloads, each reached from the home page's
 * shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own path, closed in tearDown.
     */
    private final ScreenPath path = new ScreenPath();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // app is kept for permission grants and for working out the download path.
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    private PlaybackActivity play(MainActivity main, String code) {
        // ARouter starts the playback page from main with the code extra; path.open then builds it
        // from that recorded intent.
        ARouter.getInstance().build("/playback/").withString("code", code).navigation(main);
        return path.open(PlaybackActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Taps the home page's shortcut with this label and opens the screen it starts. */
    private <T extends Activity> T shortcut(MainActivity main, String label, Class<T> type) {
        // The label's text view is usually not the clickable part, so the search climbs parents to
        // the first clickable one; the assert first gives the label as its message when nothing
        // matched.
        View view = find(main.getWindow().getDecorView(), label);
        assertNotNull(label, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
        return path.open(type, shadowOf(main).getNextStartedActivity());
    }

    private static IServicePlayer player() {
        // The player is a field of the application singleton, so every screen and test reads the
        // same instance.
        return HuluMusicApplication.getInstance().hlPlayManager.player;
    }

    @Test
    public void likedSongIsListedAndUnlikingRemovesIt() {
        MainActivity main = path.agreeAndOpenMain();
        PlaybackActivity playback = play(main, "m1001");

        // logged out, the like goes to the login gate and is dropped
        playback.findViewById(R.id.tv_playback_like).performClick();
        AppHost.idle();
        // The first like only logs in: afterwards the user is logged in but the song is still not
        // liked.
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
        assertFalse(player().getCurrentPlayingSong().getValue().getIsLiked());

        playback.findViewById(R.id.tv_playback_like).performClick();
        AppHost.idle();
        // Each call taps the shortcut anew and builds a new liked page, so its list loads again.
        SongLikedActivity liked = shortcut(main, "我喜欢的", SongLikedActivity.class);
        assertNotNull(find(liked.getWindow().getDecorView(), "山间小路"));

        // a second tap unlikes it, as the list shows when it loads again
        playback.findViewById(R.id.tv_playback_like).performClick();
        AppHost.idle();
        liked = shortcut(main, "我喜欢的", SongLikedActivity.class);
        assertNull(find(liked.getWindow().getDecorView(), "山间小路"));
    }

    @Test
    public void likedSongStillShowsWhenTheLikedScreenIsRecreatedFromItsSavedState() {
        MainActivity main = path.agreeAndOpenMain();
        PlaybackActivity playback = play(main, "m1001");
        playback.findViewById(R.id.tv_playback_like).performClick(); // the login gate
        AppHost.idle();
        playback.findViewById(R.id.tv_playback_like).performClick();
        AppHost.idle();

        ScreenPath.tap(find(main.getWindow().getDecorView(), "我喜欢的"));
        AppHost.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built with buildActivity instead of path.open so its lifecycle can be driven by hand;
        // the same intent is reused to recreate it.
        ActivityController<SongLikedActivity> liked = Robolectric.buildActivity(SongLikedActivity.class, intent).setup();
        AppHost.idle();
        assertNotNull(find(liked.get().getWindow().getDecorView(), "山间小路"));

        // the system drops the screen in the background and recreates it from its saved state
        // (no retained view models): the pager restores its page without getItem
        Bundle saved = new Bundle();
        // Pause, save, stop and destroy run in the order the system uses for a dropped background
        // screen; setup(saved) then recreates it from that bundle.
        liked.pause().saveInstanceState(saved).stop().destroy();
        liked = Robolectric.buildActivity(SongLikedActivity.class, intent).setup(saved);
        AppHost.idle();
        assertNotNull(find(liked.get().getWindow().getDecorView(), "山间小路"));
        // This controller was built outside path, so it is torn down here.
        liked.pause().stop().destroy();
    }

    @Test
    public void aDownloadedSongIsListedAndPlaysFromItsFile() throws Exception {
        // The storage write permission lets the download write its file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = path.agreeAndOpenMain();
        PlaybackActivity playback = play(main, "m1002");
        playback.findViewById(R.id.tv_playback_like).performClick(); // the login gate
        AppHost.idle();
        // The user code is part of the download path worked out below.
        String user = HuLuUser.getCurrentUser().getValue().getCode();

        playback.findViewById(R.id.tv_playback_download).performClick();
        AppHost.idle();
        // The path comes from the app, the current song and the user code; the download must exist
        // there as a plain file.
        File file = new File(DownloaderService.getDownloadPath(app, player().getCurrentPlayingSong().getValue(), user));
        assertTrue(file.isFile());
        // the store keeps audio files only: another file beside the download is not listed
        assertTrue(new File(file.getParentFile(), "lyric.txt").createNewFile());

        MyDownloadsActivity downloads = shortcut(main, "我的下载", MyDownloadsActivity.class);
        RecyclerView list = downloads.findViewById(R.id.songs_recyclerview);
        // One row, although the folder now holds two files.
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, "晚风");
        // Tapping the row makes that song current and starts it playing.
        assertEquals("m1002", player().getCurrentPlayingSong().getValue().getCode());
        assertTrue(player().isPlaying());
    }

    @Test
    public void aDownloadShowsOnThePlayerAndInTheHomeCount() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = path.agreeAndOpenMain();
        // The count is the second child of the shortcut label's parent; a fresh user starts at 0.
        TextView count = (TextView) ((ViewGroup) find(main.getWindow().getDecorView(), "我的下载").getParent()).getChildAt(1);
        assertEquals("0", count.getText().toString());
        PlaybackActivity playback = play(main, "m1002");
        playback.findViewById(R.id.tv_playback_like).performClick(); // the login gate
        AppHost.idle();

        TextView button = playback.findViewById(R.id.tv_playback_download);
        button.performClick();
        AppHost.idle();
        // the button shows the downloaded state (half transparent), and back home the count is up
        assertEquals(0x80FFFFFF, button.getCurrentTextColor());
        path.back();
        // The same count view, looked up before leaving, now shows the new count.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void aSongHeardTenSecondsIsListedInRecentlyPlayed() throws Exception {
        MainActivity main = path.agreeAndOpenMain();
        View home = main.findViewById(R.id.fl_container);
        // scrollToText brings the category tile into view before it is tapped.
        ScreenPath.tap(ScreenPath.scrollToText(home.findViewById(R.id.recyclerview), "民谣"));
        AppHost.idle();
        Activity folk = path.follow(main, CategorySongsActivity.class);
        tapRow(folk.findViewById(R.id.songs_recyclerview), "山间小路");
        PlaybackActivity playback = path.follow(folk, PlaybackActivity.class);
        // the song now playing (the host's looper clock may have moved on from the tapped one)
        Song heard = player().getCurrentPlayingSong().getValue();

        // heard for the tracker's 10 s of the wall clock it reads, then the next song (the one
        // before it at the list's end)
        Thread.sleep(10_500);
        // At the end of the list there is no next song, so the previous button is used instead;
        // either way the player leaves the heard song.
        playback.findViewById(player().hasNext() ? R.id.btn_next_song : R.id.btn_pre).performClick();
        AppHost.idle();
        path.back();
        path.back();

        // the home shortcut lists the song heard, not those begun after it
        RecentSongsActivity recents = shortcut(main, "最近播放", RecentSongsActivity.class);
        RecyclerView list = recents.findViewById(R.id.songs_recyclerview);
        // One row only: the song switched to has not been heard for 10 s.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(list, heard.getSongName()));
    }

    /**
     * Climbs to the clickable ancestor as shortcut does, then idles so the tap's work and any
     * started page settle.
     */
    private static void tapRow(View list, String text) {
        View row = find(list, text);
        assertNotNull(text, row);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly; a view
     * that is not VISIBLE hides its whole subtree, so rows in hidden sections are never found.
     * contentEquals compares the characters of any CharSequence, styled text included.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
