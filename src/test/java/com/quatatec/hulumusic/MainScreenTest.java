/*
 * Drives the app's main screen under Robolectric and checks it through its views: the tab titles
 * in the bottom bar, the fragment list behind them and the page visible in the fragment container.
 * Each test opens the screen through a ScreenPath created fresh for that test instance. The
 * helpers tabs, titles and shown only read views and fragments. A test calls AppHost.idle() after
 * each click so queued fragment work has run before shown reads visibility. The cases are the tab
 * set with audit mode off and on, tab clicks, a screen rebuilt from saved state, and a routed
 * playback link.
 */
package com.quatatec.hulumusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.ui.advertising.draw.DrawFragment;
import com.quatatec.hulumusic.ui.advertising.draw.HSDrawFragment;
import com.quatatec.hulumusic.ui.home.HomeFragment;
import com.quatatec.hulumusic.ui.home.HomeNullFragment;
import com.quatatec.hulumusic.ui.mine.MineFragment;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.ui.rumor.StudyKnowledgeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import stubs.server.BackendStandIn;

/**
 * The main screen from the start: its tabs as audit mode decides them, the tab a user picks, and
 * the playback page it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the application is started before any test opens the main
        // screen.
        AppHost.start();
    }

    /** The app's managers live as long as the process: a screen left alive would stay their observer. */
    @After
    public void tearDown() {
        path.close();
    }

    private static List<BaseTabItem> tabs(MainActivity main) {
        // The first child of the navTab view is the row that holds the tab items. Each of its
        // children is cast to BaseTabItem, so list index 0 is the leftmost tab; a child of another
        // type would throw ClassCastException.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        List<BaseTabItem> tabs = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            tabs.add((BaseTabItem) row.getChildAt(i));
        }
        return tabs;
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (BaseTabItem tab : tabs(main)) {
            titles.add(tab.getTitle());
        }
        return titles;
    }

    /**
     * Returns the class of the first visible fragment in fl_container, or null when none is
     * visible. With several visible, fragment-manager order decides, which is why the recreation
     * test collects every visible one instead.
     */
    private static Class<?> shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void auditModeOffGivesFiveTabs() {
        MainActivity main = path.agreeAndOpenMain();

        // Five titles with the middle one empty; fragmentList is indexed like the tabs, so index 2
        // (HomeNullFragment) backs the empty tab.
        assertEquals(Arrays.asList("听歌", "视频", "", "辟谣", "我的"), titles(main));
        assertEquals(HomeFragment.class, main.fragmentList.get(0).getClass());
        // the video tab's fragment as DrawVideoRouterSwitch picks it
        assertEquals(BuildConfig.USE_KS_DRAW_VIDEO ? DrawFragment.class : HSDrawFragment.class, main.fragmentList.get(1).getClass());
        assertEquals(HomeNullFragment.class, main.fragmentList.get(2).getClass());
        assertEquals(StudyKnowledgeFragment.class, main.fragmentList.get(3).getClass());
        assertEquals(MineFragment.class, main.fragmentList.get(4).getClass());
        assertEquals(HomeFragment.class, shown(main));
    }

    @Test
    public void auditModeOnGivesThreeTabs() {
        // The flag is set before the screen is opened; the three-tab list checked below is the one
        // that screen built.
        BackendStandIn.setAuditMode(true);
        MainActivity main = path.agreeAndOpenMain();

        assertEquals(Arrays.asList("听歌", "", "我的"), titles(main));
        // With three tabs, MineFragment moves from index 4 to index 2, the last tab.
        assertEquals(MineFragment.class, main.fragmentList.get(2).getClass());
        assertEquals(HomeFragment.class, shown(main));
    }

    @Test
    public void choosingATabShowsItsFragment() {
        MainActivity main = path.agreeAndOpenMain();
        List<BaseTabItem> tabs = tabs(main);

        // Index 3 is the fourth tab, whose page is StudyKnowledgeFragment in fragmentList.
        tabs.get(3).performClick();
        AppHost.idle();
        assertEquals(StudyKnowledgeFragment.class, shown(main));

        // the placeholder tab has no page: the bar stays on the tab before it
        tabs.get(2).performClick();
        AppHost.idle();
        assertEquals(StudyKnowledgeFragment.class, shown(main));

        tabs.get(4).performClick();
        AppHost.idle();
        assertEquals(MineFragment.class, shown(main));
    }

    @Test
    public void aMainScreenRecreatedFromItsSavedStateShowsOnePageAndSwitchesTabs() {
        MainActivity main = path.agreeAndOpenMain();
        // The Mine tab is chosen before the state is saved, so the check below shows that the
        // restored screen does not reopen it.
        tabs(main).get(4).performClick();
        AppHost.idle();

        // the system drops the screen in the background, with its service connection, and
        // recreates it from its saved state
        Bundle saved = new Bundle();
        path.mainController.pause().saveInstanceState(saved).stop().destroy();
        // Destroying the screen unbinds its service connection; the shadow application records it
        // among the unbound connections.
        assertTrue(shadowOf(main.getApplication()).getUnboundServiceConnections().contains(main.getMConnection()));
        // Rebuilds the screen with the same intent and the saved bundle, as the system does after
        // dropping it.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(saved);
        AppHost.idle();
        MainActivity recreated = again.get();
        try {
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_container && fragment.isVisible()) visible.add(fragment.getClass());
            }
            // Exactly one page is visible and it is the Home page: restored fragments do not stay
            // visible beside it.
            assertEquals(Arrays.asList(HomeFragment.class), visible);

            tabs(recreated).get(4).performClick();
            AppHost.idle();
            assertEquals(MineFragment.class, shown(recreated));
        } finally {
            // The rebuilt screen is not one the path opened, so it is destroyed here, even when an
            // assertion fails.
            again.pause().stop().destroy();
        }
    }

    @Test
    public void playbackWithASongCodeShowsTheSong() {
        MainActivity main = path.agreeAndOpenMain();

        ARouter.getInstance().build("/playback/").withString("code", "m1001").navigation(main);
        // follow picks up the PlaybackActivity that the route above started from the main screen.
        PlaybackActivity playback = path.follow(main, PlaybackActivity.class);

        // showsText searches the view tree from the decor view for the song's title that the code
        // m1001 leads to.
        assertTrue(ScreenPath.showsText(playback.getWindow().getDecorView(), "山间小路"));
    }

}
