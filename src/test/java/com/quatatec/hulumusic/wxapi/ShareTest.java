/*
 * Checks both WeChat share paths: the task page's bridge receives the share-app task action, and
 * the player's right_button shares a song. In each path, the next activity started from the
 * Application is WXEntryActivity, which finishes once opened. The coin page is started only after
 * the sharing screen comes back to the front, so it is read after that lifecycle replay and must
 * carry the code of the matching task.
 */
package com.quatatec.hulumusic.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.ui.v2_task.GainTaskActivity;
import com.quatatec.hulumusic.ui.webview.JSBridgeTask;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;
import com.quavevex.bean.api.TaskVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 32: sharing the app to WeChat from the mine tab's share task, and a song from the player's
 * share button; back from WeChat, the task's coin page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final ScreenPath app = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        app.openMain(true);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void sharingTheAppOpensWeChatAndThenTheTaskCoinPage() {
        JSBridgeTask page = app.taskPage();
        // The coin page must later carry this same task code.
        TaskVO share = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_ShareApp);
        // With a code of t1, the message reads
        // {"action":"task","taskVo":{"code":"t1","taskAward":{"doType":...}}}, where doType is
        // Task_ShareApp.
        page.postNative("{\"action\":\"task\",\"taskVo\":{\"code\":\"" + share.getCode()
                + "\",\"taskAward\":{\"doType\":\"" + TaskVO.Task_ShareApp + "\"}}}");
        AppHost.idle();

        // WeChat takes the share and answers through the app's WXEntryActivity
        Application context = app.main.getApplication();
        Intent answer = shadowOf(context).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(app.open(WXEntryActivity.class, answer).isFinishing());

        // back on the main screen: the share task's coin page
        app.mainController.pause().stop().restart().start().resume();
        AppHost.idle();
        Intent coins = shadowOf(app.main).getNextStartedActivity();
        assertEquals(GainTaskActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals(share.getCode(), coins.getStringExtra(GainTaskActivity.getTASK_CODE()));
    }

    @Test
    public void sharingASongFromThePlayerOpensWeChatAndThenTheTaskCoinPage() {
        // Opens the player through its ARouter route with song code m1001; follow then takes the
        // PlaybackActivity that the route started.
        ARouter.getInstance().build("/playback/").withString("code", "m1001").navigation(app.main);
        PlaybackActivity playback = app.follow(app.main, PlaybackActivity.class);
        playback.findViewById(R.id.right_button).performClick();
        AppHost.idle();

        // WeChat takes the song's page and answers through the app's WXEntryActivity
        Intent answer = shadowOf(playback.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(app.open(WXEntryActivity.class, answer).isFinishing());

        // back on the player: the song-share task's coin page
        app.leaveAndReturn(playback);
        // Here the player, not the main screen, starts the coin page, and the code it carries is
        // the share-music task's.
        Intent coins = shadowOf(playback).getNextStartedActivity();
        assertEquals(GainTaskActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals(TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_ShareMusic).getCode(),
                coins.getStringExtra(GainTaskActivity.getTASK_CODE()));
    }
}
