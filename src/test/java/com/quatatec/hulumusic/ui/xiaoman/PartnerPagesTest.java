/*
 * Drives MainActivity under Robolectric to check the partner pages that open from the main screen.
 * Each test gets the main screen from a ScreenPath, which tearDown closes. Every tap is followed
 * by AppHost.idle, so the work the tap posts has run before anything is read. Started activities
 * are taken from Robolectric's shadow queue and opened through ScreenPath. The game tests log in
 * first, then check the text the campaign page shows once the reward activity ends.
 */
package com.quatatec.hulumusic.ui.xiaoman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.advertising.draw.DrawFragment;
import com.quatatec.hulumusic.ui.advertising.reward.XiaoManRewardVideoActivity;
import com.quatatec.hulumusic.ui.feed.TTFeedActivity;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.novel.NovelActivity;
import com.quatatec.hulumusic.user.HuLuUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Jobs 20, 21 and 27 from the main screen: the video tab's feed, the news feed and novel pages, and
 * the mini-game pages with their rewarded video.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerPagesTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own ScreenPath.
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

    /**
     * Runs the one-key login, idles so that it completes, and fails at once if HuLuUser's current
     * user is still logged out; the two game tests call it before tapping any tile.
     */
    private static void logIn(MainActivity main) {
        // A Kotlin function called from Java must return Unit, hence kotlin.Unit.INSTANCE; the
        // success flag is ignored, and the assertion below checks the outcome instead.
        OneKeyHelperKt.startOneKeyProcess(main, "0", success -> kotlin.Unit.INSTANCE);
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
    }

    @Test
    public void videoTabShowsTheDrawFeed() {
        MainActivity main = path.agreeAndOpenMain();
        // navTab's first child is the row of tab items; index 1 is the second tab.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        ((BaseTabItem) row.getChildAt(1)).performClick();
        AppHost.idle();

        // The cast also checks the page type: anything but a DrawFragment at index 1 fails with
        // ClassCastException.
        DrawFragment video = (DrawFragment) main.fragmentList.get(1);
        assertTrue(video.isVisible());
        // The feed is a child of the DrawFragment, placed in draw_ad_container, so it is looked up
        // through the child fragment manager.
        Fragment feed = video.getChildFragmentManager().findFragmentById(R.id.draw_ad_container);
        assertNotNull(feed);
        assertTrue(feed.isVisible());
    }

    /** Taps the home page's grid tile of that name, as the user finds it by scrolling. */
    private static void tapHomeTile(MainActivity main, String name) {
        // Searching from fl_container keeps the lookup inside the home page, so a recyclerview id
        // elsewhere on the main screen is not picked.
        RecyclerView grid = main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview);
        TextView tile = ScreenPath.scrollToText(grid, name);
        assertNotNull(name, tile);
        ScreenPath.tap(tile);
        AppHost.idle();
    }

    @Test
    public void newsFeedAndNovelPagesOpenFromTheirHomeTiles() throws Exception {
        MainActivity main = path.agreeAndOpenMain();

        tapHomeTile(main, "新闻资讯");
        TTFeedActivity feed = path.follow(main, TTFeedActivity.class);
        Fragment news = feed.getSupportFragmentManager().findFragmentById(R.id.fl_feed_layout);
        assertNotNull(news);
        assertTrue(news.isVisible());
        assertTrue(ScreenPath.showsText(news.requireView(), "新闻"));
        path.back();

        // the app takes a second tap within 800 ms (wall clock) for a double tap
        Thread.sleep(850);
        tapHomeTile(main, "精彩小说");
        NovelActivity novel = path.follow(main, NovelActivity.class);
        Fragment book = novel.getSupportFragmentManager().findFragmentByTag("novel");
        assertNotNull(book);
        assertTrue(ScreenPath.showsText(book.requireView(), "小说"));
    }

    @Test
    public void sheepShearingRewardVideoRoundTrips() {
        MainActivity main = path.agreeAndOpenMain();
        logIn(main);

        tapHomeTile(main, "薅羊毛");
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be taken only once.
        SheepShearingActivity game = path.open(SheepShearingActivity.class, shadowOf(main).getNextStartedActivity());
        // Child 0 of the campaign page is tapped to start the reward video; child 1, a TextView,
        // must show the reward text afterwards.
        ViewGroup page = (ViewGroup) game.getCampaignFragment().requireView();
        page.getChildAt(0).performClick();
        AppHost.idle();

        XiaoManRewardVideoActivity reward = path.open(XiaoManRewardVideoActivity.class, shadowOf(game).getNextStartedActivity());
        // It is already finishing once opened, so the return to the game page needs no further
        // step here.
        assertTrue(reward.isFinishing());
        assertEquals("奖励已发放", ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void dayDayMakeMoneyRewardVideoRoundTrips() {
        MainActivity main = path.agreeAndOpenMain();
        logIn(main);

        tapHomeTile(main, "天天赚钱");
        // Same steps as the sheep-shearing test, with the other game activity.
        DayDayMakeMoneyActivity game = path.open(DayDayMakeMoneyActivity.class, shadowOf(main).getNextStartedActivity());
        ViewGroup page = (ViewGroup) game.getCampaignFragment().requireView();
        page.getChildAt(0).performClick();
        AppHost.idle();

        XiaoManRewardVideoActivity reward = path.open(XiaoManRewardVideoActivity.class, shadowOf(game).getNextStartedActivity());
        assertTrue(reward.isFinishing());
        assertEquals("奖励已发放", ((TextView) page.getChildAt(1)).getText().toString());
    }
}
