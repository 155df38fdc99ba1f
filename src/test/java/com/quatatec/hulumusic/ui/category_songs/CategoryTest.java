package com.quatatec.hulumusic.ui.category_songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.recitation.activity.CategoryMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.BackendStandIn;

/**
 * A category from the home page's grid: its songs, and one page per sub-category; the recitation
 * categories page that a server link opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * One ScreenPath per test instance; it tracks the activities it opens and is closed in
     * tearDown.
     */
    private final ScreenPath path = new ScreenPath();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The host runs before the main screen is opened, and every later step starts from the
        // main activity kept here.
        AppHost.start();
        main = path.agreeAndOpenMain();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /**
     * Tiles below the fold are only bound once scrolled to, so scrollToText scrolls the home
     * fragment's grid until the name shows. After the tap, idle lets queued work run so the start
     * request exists before follow looks for the new activity.
     */
    private CategorySongsActivity openTile(String name) {
        View home = main.findViewById(R.id.fl_container);
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        ScreenPath.scrollToText(grid, name).performClick();
        AppHost.idle();
        return path.follow(main, CategorySongsActivity.class);
    }

    /** The song list of the page the pager shows: its only resumed page. */
    private static RecyclerView shownList(CategorySongsActivity page) {
        // More than one CategorySongsFragment can be attached at once; the first resumed one is
        // returned.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategorySongsFragment && fragment.isResumed()) {
                return fragment.requireView().findViewById(R.id.songs_recyclerview);
            }
        }
        // Null when no list page is resumed; shownSongs would then pass null on to
        // ScreenPath.texts.
        return null;
    }

    private static List<String> shownSongs(CategorySongsActivity page) {
        // Texts come back in row order, each row giving its title and then its artist, so the
        // expected lists alternate between the two.
        return ScreenPath.texts(shownList(page));
    }

    /** The pages (page/size) the app asked of a category's songs. */
    private static List<String> pagesAsked(String cCode) {
        List<String> pages = new ArrayList<>();
        // Each logged request is a map of its query parameters. Only those whose cCode matches are
        // kept, in request order, as "page/size", for example "1/20".
        for (Map<String, String> q : BackendStandIn.requestsTo("/hlplay/play/getSongListByCCode")) {
            if (cCode.equals(q.get("cCode"))) {
                pages.add(q.get("page") + "/" + q.get("size"));
            }
        }
        return pages;
    }

    @Test
    public void aCategoryTileShowsItsSongsAndOnePagePerSubCategory() {
        // 民谣 has no sub-categories, so the tab strip stays GONE and the single list holds three
        // rows.
        CategorySongsActivity folk = openTile("民谣");
        assertEquals(View.GONE, folk.findViewById(R.id.tab_layout_category_songs).getVisibility());
        assertEquals(Arrays.asList("山间小路", "林晓月", "晚风", "林晓月", "远方的歌", "林晓月"), shownSongs(folk));

        // The tile is tapped again from main while the 民谣 page is still open; follow picks up the
        // newly started page.
        CategorySongsActivity pop = openTile("流行");
        TabLayout tabs = pop.findViewById(R.id.tab_layout_category_songs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals(Arrays.asList("城市灯火", "周北辰", "月光下的海", "周北辰", "夏日晴天", "周北辰", "清晨铃声", "周北辰"), shownSongs(pop));

        // the second sub-category's tab turns the page
        tabs.getTabAt(1).view.findViewById(R.id.tv_tab).performClick();
        // The tap goes to the tab's tv_tab view rather than to the tab itself, and idle lets the
        // pager settle.
        AppHost.idle();
        assertEquals(1, ((ViewPager) pop.findViewById(R.id.tab_layout_view_pager)).getCurrentItem());
        assertEquals(Arrays.asList("山间小路", "林晓月", "晚风", "林晓月", "远方的歌", "林晓月"), shownSongs(pop));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        // 戏曲 holds 25 songs: a page of 20, then one of 5
        CategorySongsActivity opera = openTile("戏曲");
        // The first request asks for page 1 with size 20, so only 20 of the 25 rows are loaded at
        // first.
        RecyclerView list = shownList(opera);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1/20"), pagesAsked("c22"));

        // Scrolling to row 19, the last loaded row, requests page 2 of size 20, which returns the
        // remaining 5: 20 + 5 = 25 rows.
        list.scrollToPosition(19);
        AppHost.idle();
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1/20", "2/20"), pagesAsked("c22"));

        // the last row shows, and nothing more is asked for
        list.scrollToPosition(24);
        // Reaching row 24, the last one, requests nothing further, and the log still holds only
        // the two pages.
        AppHost.idle();
        assertTrue(ScreenPath.showsText(list, "戏曲选段二十三"));
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1/20", "2/20"), pagesAsked("c22"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoadsTheSongs() {
        // The tile is found while the backend is still reachable; only the category request made
        // by the tap then fails.
        View home = main.findViewById(R.id.fl_container);
        View tile = ScreenPath.scrollToText(home.findViewById(R.id.recyclerview), "民谣");
        BackendStandIn.setReachable(false);
        tile.performClick();
        AppHost.idle();
        CategorySongsActivity folk = path.follow(main, CategorySongsActivity.class);
        // The error view is looked up in the activity's decor view, not inside the list fragment.
        View page = folk.getWindow().getDecorView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_error).getVisibility());
        assertTrue(shownSongs(folk).isEmpty());

        // the backend is back: the error view's retry loads the list
        BackendStandIn.setReachable(true);
        // 刷新重试 is the error view's retry button; it runs only after the backend is back, so the
        // reload succeeds and the error view goes GONE.
        ScreenPath.tap(ScreenPath.findText(page, "刷新重试"));
        AppHost.idle();
        assertEquals(View.GONE, page.findViewById(R.id.cl_error).getVisibility());
        assertEquals(Arrays.asList("山间小路", "林晓月", "晚风", "林晓月", "远方的歌", "林晓月"), shownSongs(folk));
    }

    @Test
    public void theRecitationCategoriesPageOpensACategorysRecitations() {
        // the page a server link names
        assertTrue(com.quatatec.hulumusic.ui.common.URLHandler.handleURL(main, "/category/activity/"));
        // The route is opened by handleURL itself, which returns true, and the page it starts is
        // followed from main.
        CategoryMoreActivity more = path.follow(main, CategoryMoreActivity.class);
        assertTrue(ScreenPath.texts(more.getWindow().getDecorView()).containsAll(Arrays.asList("古诗词", "现代诗")));

        ScreenPath.findText(more.getWindow().getDecorView(), "古诗词").performClick();
        AppHost.idle();
        // Followed from the categories page, since that page, not main, starts the category list.
        CategorySongsActivity poems = path.follow(more, CategorySongsActivity.class);
        // "1" is the same pageType that the /category/recitations/ link sets in URLHandlerTest.
        assertEquals("1", poems.getIntent().getStringExtra("pageType"));
        // This page has one list fragment, so fragment 0 is used directly rather than the
        // resumed-page search.
        RecyclerView list = poems.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.songs_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(ScreenPath.texts(list).containsAll(Arrays.asList("林晓月", "周北辰", "王春华")));
    }
}
