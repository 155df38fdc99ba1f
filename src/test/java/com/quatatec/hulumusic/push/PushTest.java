/*
 * Sends a notification-opened broadcast while the main screen is in the background, then brings
 * main back and reads the screen it started. setUp opens main and drains its earlier starts, so
 * the intent read afterward can only come from the push. openPush runs the full background,
 * broadcast and return sequence, and returns the started intent, or null when nothing was started.
 * The extras can take three forms: nested n_extras JSON, a top-level jumpUrl, or a plain URL, and
 * each form maps to its own target screen.
 */
package com.quatatec.hulumusic.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.ui.webview.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * A push message the user opens, from the start: the push SDK's receiver hands it to JPushHandler,
 * which keeps its extras as the pending route; the main screen opens that target when it comes
 * to the front again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final ScreenPath path = new ScreenPath();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        path.agreeAndOpenMain();
        main = path.mainController;
        // Clears anything started during startup, so later reads return only what the push opens.
        drainStarted();
    }

    @After
    public void tearDown() {
        path.close();
    }

    private void drainStarted() {
        // Each call removes one recorded intent, and the loop stops once there are none left.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the push
        }
    }

    /** The app in the background gets the opened notification, then the main screen comes back. */
    private Intent openPush(String extras) {
        // Paused and stopped so the broadcast arrives with the app in the background.
        main.pause().stop();
        Intent opened = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(main.get().getPackageName())
                .putExtra("msgId", "1")
                .putExtra("title", "葫芦音乐")
                .putExtra("content", "新歌上线")
                .putExtra("extras", extras);
        // Scoped to the app's package so the push receiver registered there handles it; idling
        // lets it run before main returns.
        main.get().getApplication().sendBroadcast(opened);
        AppHost.idle();
        main.restart().resume();
        AppHost.idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void openedPushOpensItsTarget() {
        // The n_extras value is itself a JSON string holding the jumpUrl, so it is escaped twice.
        Intent target = openPush("{\"n_extras\":\"{\\\"jumpUrl\\\":\\\"/playback/?code=m1001\\\"}\"}");

        assertEquals(PlaybackActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("m1001", target.getStringExtra("code"));
        // opened once: the next return to the main screen opens nothing
        assertNull(openPush(null));
    }

    @Test
    public void extrasWithATopLevelJumpUrlOpenIt() {
        Intent target = openPush("{\"jumpUrl\":\"/playback/?code=m1002\"}");

        assertEquals(PlaybackActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("m1002", target.getStringExtra("code"));
    }

    @Test
    public void plainUrlExtrasOpenTheWebPage() {
        Intent target = openPush("http://h5.example/html/app.html");

        assertEquals(WebviewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("http://h5.example/html/app.html", target.getStringExtra("url"));
    }

    @Test
    public void pushWithoutExtrasOpensNothing() {
        // An empty extras string leaves nothing pending, so main starts nothing when it returns.
        assertNull(openPush(""));
    }
}
