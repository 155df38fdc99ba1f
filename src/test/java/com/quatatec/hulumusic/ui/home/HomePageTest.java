/*
 * Checks the home tab as MainActivity first shows it after consent: the banner count, the rumour
 * entry, the shortcut labels and the category grid filled from the backend. It also checks where
 * the search bar, a grid tile and a banner lead, following each started activity from main through
 * ScreenPath. One test restarts through AppHost.launch and checks that the grid is filled again on
 * the second start.
 */
package com.quatatec.hulumusic.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsActivity;
import com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The home tab as the main screen shows it first: banners, the vajra row, the shortcut row and the
 * category grid from the backend, and the routes its search bar and category tiles open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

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
    public void homeShowsBannersShortcutsAndCategoriesAndOpensTheirRoutes() {
        MainActivity main = path.agreeAndOpenMain();
        View home = main.findViewById(R.id.fl_container);

        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertNotNull(banner);
        // Two banner items, counted without the extra pages the banner's loop adds.
        assertEquals(2, banner.getRealCount());
        assertNotNull(home.findViewById(R.id.know_rumour));
        assertTrue(ScreenPath.texts(home).containsAll(Arrays.asList("我的下载", "我喜欢的", "最近播放")));

        // the grid below them, scrolled to its end
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Rows below the screen are not bound until scrolled to, so the grid is scrolled to its
        // last item and idled before its texts are read.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppHost.idle();
        assertTrue(ScreenPath.texts(home).containsAll(Arrays.asList("朗诵", "古诗词", "现代诗")));

        // the search bar
        home.findViewById(R.id.search_button).performClick();
        // Only checks that the search page was started.
        path.follow(main, SearchWordsActivity.class);

        // a category tile opens its list by the tile's link
        ScreenPath.findText(home, "现代诗").performClick();
        // The home views remain in main after the search page opens, so the tile is still found
        // there.
        AppHost.idle();
        CategorySongsActivity songs = path.follow(main, CategorySongsActivity.class);
        // The 现代诗 tile's link names ccode r2 with pageType "1".
        assertEquals("r2", songs.getIntent().getStringExtra("ccode"));
        assertEquals("1", songs.getIntent().getStringExtra("pageType"));
    }

    @Test
    public void theNextStartShowsTheCachedCategories() {
        // the first start caches the server's categories
        path.agreeAndOpenMain();
        // Closing ends the first run's screens before the app is opened again.
        path.close();

        // the user opens the app again: consent was given, the splash goes straight to the main screen
        MainActivity main = path.follow(AppHost.launch().get(), MainActivity.class);
        // AppHost.launch starts the entry activity; follow then picks up the MainActivity it
        // starts, with no consent step.
        RecyclerView grid = main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppHost.idle();
        assertTrue(ScreenPath.texts(grid).containsAll(Arrays.asList("朗诵", "古诗词", "现代诗")));
    }

    @Test
    public void aBannerOpensItsLink() {
        MainActivity main = path.agreeAndOpenMain();
        Banner<?, ?> banner = main.findViewById(R.id.fl_container).findViewById(R.id.banner);
        // The first child of ViewPager2 is its inner RecyclerView; the page on screen is the one
        // at the current item's position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View shown = pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem());
        // 新歌推荐 (/category/songs/?ccode=c11) or 经典朗诵 (/category/recitations/?ccode=r1), as the loop has it
        boolean first = Integer.valueOf(0).equals(shown.getTag(com.youth.banner.R.id.banner_pos_key));

        // tapped by a logged-out user: the one-key login, then its link
        shown.performClick();
        // The tag under banner_pos_key holds the data position: 0 means the first banner, so the
        // expected ccode is c11 with pageType "0", and otherwise r1 with "1".
        AppHost.idle();
        // The category page starts only after the one-key login, and is followed from main.
        CategorySongsActivity songs = path.follow(main, CategorySongsActivity.class);
        assertEquals(first ? "c11" : "r1", songs.getIntent().getStringExtra("ccode"));
        assertEquals(first ? "0" : "1", songs.getIntent().getStringExtra("pageType"));
    }
}
