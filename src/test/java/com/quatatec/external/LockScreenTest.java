/*
 * Drives one scene on Robolectric. AppHost.start runs before the test and the ScreenPath is closed
 * after it. The test opens the main screen through the path, pauses and stops it, and sends a
 * screen-off broadcast that must start LockActivity with is_screen_off set. It then opens that
 * activity, checks its time and date texts, and slides the handle twice.
 */
package com.quatatec.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quatatec.external.app.Initialization;
import com.quatatec.external.business.R;
import com.quatatec.external.business.ui.lock.activity.sp1.LockActivity;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.ScreenPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock screen, from the start: the Application's Initialization registers the screen broadcast,
 * screen-off opens LockActivity while the lock-screen switch from the backend is on, and sliding
 * right unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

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
    public void screenOffOpensTheLockScreenSwitchedOnByTheBackendAndSlidingUnlocks() {
        Application app = path.agreeAndOpenMain().getApplication();
        assertNotNull(Initialization.getExService());
        // the user leaves the app, then the screen turns off
        path.mainController.pause().stop();
        // getNextStartedActivity removes each intent it returns, so this drains what start-up
        // queued and the next one read is the one the broadcast starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before
        }

        // the lock-screen switch came from the backend's start-up switches
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the receivers posted for the broadcast before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_screen_off", false));

        LockActivity lock = path.open(LockActivity.class, started);
        shadowOf(Looper.getMainLooper()).idle();
        TextView time = lock.findViewById(R.id.tv_lock_time);
        // The shown text doubles as the failure message; the pattern needs exactly two digits, a
        // colon and two digits, as in 09:05.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d"));
        // the date shows below the time
        TextView date = lock.findViewById(R.id.tv_lock_date);
        // For example 3月5日 星期二: month and day digits of any length, then 星期 and at least one
        // character.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d+月\\d+日 星期.+"));
        assertTrue(date.getWidth() > 0);
        assertTrue(date.getTop() >= time.getBottom());

        View slide = lock.findViewById(R.id.shl_lock_view);
        // A sixth of the width must not unlock and 0.9 of it must, so the unlock threshold lies
        // between; with a 600 px view the moves end at 100 and 540.
        slide(slide, slide.getWidth() / 6f);
        assertFalse(lock.isFinishing());
        slide(slide, slide.getWidth() * 0.9f);
        assertTrue(lock.isFinishing());
        // the user is back in the app
        path.mainController.restart().resume();
    }

    /**
     * Sends one gesture at y=10: down at x=1, a move to the given x 50 ms later and an up there at
     * 100 ms, so the handle slides right.
     */
    private static void slide(View view, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
    }
}
