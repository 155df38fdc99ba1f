/*
 * Robolectric tests of coins for listening. Each test opens a signed-in main screen through
 * ScreenPath, which is closed afterwards. The listen panel is reached by posting a jump message
 * through the task page's JS bridge. Listening is simulated by reporting played songs straight to
 * the API, and the panel is then reopened to show the new state. The draggable coin counters are
 * tapped with raw touch events rather than performClick.
 */
package com.quatatec.hulumusic.ui.v2_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.advertising.reward.TaskInterstitialActivity;
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.ui.webview.JSBridgeTask;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;
import com.quatatec.hulumusic.user.HuLuUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job 24: coins for listening, the main screen's side counter, the player's counter and the
 * listen panel with its minute steps.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenCoinsTest {

    /**
     * Holds the main screen opened in setUp and every screen followed from it.
     */
    private final ScreenPath app = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        app.openMain(true);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The task page's listen entry opens the panel. */
    private ListenTaskPanelActivity panel() {
        JSBridgeTask page = app.taskPage();
        // Sends the same JSON message the page's script would send; its jump url routes to the
        // panel.
        page.postNative("{\"action\":\"jump\",\"url\":\"/listen/task/panel/\"}");
        AppHost.idle();
        // The panel is started from main, so it is looked up there.
        return app.follow(app.main, ListenTaskPanelActivity.class);
    }

    private static String text(ListenTaskPanelActivity panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void sideCounterShowsForTheSignedInUser() {
        DragCoinsCountFragment counter = (DragCoinsCountFragment) app.main.getSupportFragmentManager().findFragmentById(R.id.dragCoinsCountFragment);
        assertEquals(View.VISIBLE, counter.requireView().getVisibility());
        // the counter leads to the mine tab's tasks
        View side = counter.requireView();
        // A down and an up at the same point 10 ms apart form a tap, so the counter takes them as
        // a click and not as a drag.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent next = shadowOf(app.main).getNextStartedActivity();
        assertEquals("mine", next.getStringExtra("tab"));
    }

    @Test
    public void minuteStepsOpenAsTheUserListensAndPay() throws Exception {
        ListenTaskPanelActivity panel = panel();
        assertEquals("去听歌", text(panel, R.id.btn_action));
        // Before any listening, the day's total that can be claimed is 0 coins.
        assertEquals("今日总共可领取0金币", text(panel, R.id.tv_content));
        panel.findViewById(R.id.btn_action).performClick();
        assertEquals(PlaybackActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        // Finished so that the next call to panel() builds a fresh instance that reflects the
        // reported listening.
        panel.finish();

        // two songs played to the end (185 s + 203 s) pass the 5-minute step, as the player reports them
        APIService.getAPICore().recordSong(HuLuUser.getCurrentUser().getValue().getToken(), Arrays.asList("m1001", "m1002")).execute();
        // After the two songs are reported, the reopened panel offers a claim instead of the
        // listen prompt.
        panel = panel();
        assertEquals("领取金币", text(panel, R.id.btn_action));
        panel.findViewById(R.id.btn_action).performClick();
        // The claim first shows an interstitial started for a result; the test builds it from that
        // intent.
        TaskInterstitialActivity ad = app.open(TaskInterstitialActivity.class, shadowOf(panel).getNextStartedActivityForResult().intent);
        // Returns the ad's result to the panel, which then pays the step.
        shadowOf(panel).receiveResult(ad.getIntent(), shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        AppHost.idle();
        assertEquals("20", APIService.getApiTask().getUserCoins().execute().body().data);
        // The panel's total is updated to match the 20 coins paid.
        assertEquals("今日总共可领取20金币", text(panel, R.id.tv_content));
    }

    @Test
    public void thePlayersCounterOfAnUnfinishedListenTaskLeadsToTheMineTab() {
        // Opens the player for song m1001 through its route, with main as the context.
        ARouter.getInstance().build("/playback/").withString("code", "m1001").navigation(app.main);
        PlaybackActivity playback = app.follow(app.main, PlaybackActivity.class);
        DragCoinsCountFragment counter = (DragCoinsCountFragment) playback.getSupportFragmentManager().findFragmentById(R.id.dragCoinsCountFragment);
        View side = counter.requireView();
        // The same tap as on the main screen, but on the player's own counter.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent next = shadowOf(playback).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mine", next.getStringExtra("tab"));
    }
}
