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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bx.adsdk.CampaignFragment;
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

    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    private static void logIn(MainActivity main) {
        OneKeyHelperKt.startOneKeyProcess(main, "0", success -> kotlin.Unit.INSTANCE);
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
    }

    @Test
    public void videoTabShowsTheDrawFeed() {
        MainActivity main = path.agreeAndOpenMain();
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        ((BaseTabItem) row.getChildAt(1)).performClick();
        AppHost.idle();

        DrawFragment video = (DrawFragment) main.fragmentList.get(1);
        assertTrue(video.isVisible());
        Fragment feed = video.getChildFragmentManager().findFragmentById(R.id.draw_ad_container);
        assertNotNull(feed);
        assertTrue(feed.isVisible());
    }

    @Test
    public void newsFeedAndNovelPagesOpen() {
        MainActivity main = path.agreeAndOpenMain();

        ARouter.getInstance().build("/feed/ttfeedvideo/").navigation(main);
        TTFeedActivity feed = path.open(TTFeedActivity.class, shadowOf(main).getNextStartedActivity());
        Fragment news = feed.getSupportFragmentManager().findFragmentById(R.id.fl_feed_layout);
        assertNotNull(news);
        assertTrue(news.isVisible());

        ARouter.getInstance().build("/pangolin/novel/").navigation(main);
        NovelActivity novel = path.open(NovelActivity.class, shadowOf(main).getNextStartedActivity());
        assertNotNull(novel.getSupportFragmentManager().findFragmentByTag("novel"));
    }

    @Test
    public void sheepShearingRewardVideoRoundTrips() {
        MainActivity main = path.agreeAndOpenMain();
        logIn(main);

        ARouter.getInstance().build("/sheepshearing/xiaoman/").withBoolean("isDoTask", false).navigation(main);
        SheepShearingActivity game = path.open(SheepShearingActivity.class, shadowOf(main).getNextStartedActivity());
        ViewGroup page = (ViewGroup) game.getCampaignFragment().requireView();
        page.getChildAt(0).performClick();
        AppHost.idle();

        XiaoManRewardVideoActivity reward = path.open(XiaoManRewardVideoActivity.class, shadowOf(game).getNextStartedActivity());
        assertTrue(reward.isFinishing());
        assertEquals("奖励已发放", ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void dayDayMakeMoneyPageOpens() {
        MainActivity main = path.agreeAndOpenMain();
        logIn(main);

        ARouter.getInstance().build("/dayday/xiaoman/").withBoolean("isDoTask", false).navigation(main);
        DayDayMakeMoneyActivity game = path.open(DayDayMakeMoneyActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(game.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CampaignFragment);
    }
}
