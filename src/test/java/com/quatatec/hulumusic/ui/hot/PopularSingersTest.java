/*
 * Drives the app from the home grid's popular singers tile to the singers screen, then on to one
 * singer's song list, checking the texts each screen shows. Each test opens the main screen
 * through the shared ScreenPath, taps a view, calls AppHost.idle so the work the tap queued runs,
 * and then follows the activity that was started. The second test makes BackendStandIn unreachable
 * just before the tap, so the singers screen opens on its error view. It then makes the backend
 * reachable again and uses the retry to load the list.
 */
package com.quatatec.hulumusic.ui.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.hot.activity.PopularSingersActivity;
import com.quatatec.hulumusic.ui.search.SearchSongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * Popular singers from the home grid's tile, and a singer's songs from there.
 */
@RunWith(RobolectricTestRunner.class)
public class PopularSingersTest {

    /**
     * Every screen a test opens goes through this one ScreenPath. tearDown closes it after each
     * test, so screens from one test do not carry into the next.
     */
    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    @Test
    public void popularSingersLeadToASingersSongs() {
        MainActivity main = path.agreeAndOpenMain();
        RecyclerView grid = main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview);
        // The tile may lie below the first rows of the grid, so scrollToText scrolls it into view
        // before returning the view to click.
        ScreenPath.scrollToText(grid, "热门歌手").performClick();
        AppHost.idle();
        // The tap only starts an activity from main. follow turns that started intent into the
        // running PopularSingersActivity that the checks read.
        PopularSingersActivity singers = path.follow(main, PopularSingersActivity.class);
        View page = singers.getWindow().getDecorView();
        List<String> shown = ScreenPath.texts(page);
        // The whole list of texts is the failure message, so a missing name shows what the screen
        // held instead.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("热门歌手", "林晓月", "周北辰", "王春华")));

        ScreenPath.tap(ScreenPath.findText(page, "周北辰"));
        AppHost.idle();
        SearchSongActivity songs = path.follow(singers, SearchSongActivity.class);
        // The singer that was tapped reaches the songs screen only through the "singerName" extra.
        assertEquals("周北辰", songs.getIntent().getStringExtra("singerName"));
        List<String> rows = ScreenPath.texts(songs.findViewById(R.id.fl_song));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("城市灯火", "月光下的海", "夏日晴天")));
        // A name from the singers list must not appear among the rows. This proves the rows are
        // that singer's songs and not the singers list shown again.
        assertFalse(rows.contains("林晓月"));
    }

    @Test
    public void aFailedRequestShowsTheErrorViewAndRetryLoadsTheSingers() {
        MainActivity main = path.agreeAndOpenMain();
        RecyclerView grid = main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview);
        // The tile is found while the backend is still reachable, so the home grid loads as usual
        // and only the singers request fails.
        View tile = ScreenPath.scrollToText(grid, "热门歌手");
        BackendStandIn.setReachable(false);
        tile.performClick();
        AppHost.idle();
        PopularSingersActivity singers = path.follow(main, PopularSingersActivity.class);
        View page = singers.getWindow().getDecorView();
        assertEquals(View.VISIBLE, singers.findViewById(R.id.cl_error).getVisibility());
        assertFalse(ScreenPath.showsText(page, "周北辰"));

        // the backend is back: the error view's retry loads the singers
        BackendStandIn.setReachable(true);
        // The retry button is found by its label rather than by an id.
        ScreenPath.tap(ScreenPath.findText(page, "刷新重试"));
        AppHost.idle();
        // After a successful reload the error view is GONE, not just hidden behind the list.
        assertEquals(View.GONE, singers.findViewById(R.id.cl_error).getVisibility());
        List<String> shown = ScreenPath.texts(page);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("林晓月", "周北辰", "王春华")));
    }
}
