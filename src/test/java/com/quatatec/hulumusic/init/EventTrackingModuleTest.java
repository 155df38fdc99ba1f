/*
 * Checks the Application's activity list: launching the splash twice lists its name once, and
 * destroying one of the two instances takes the name off the list.
 */
package com.quatatec.hulumusic.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quatatec.hulumusic.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Application's activity tracking: a live screen is listed by its short class name, once,
 * and leaves the list when it is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTrackingModuleTest {

    @Test
    public void liveScreensAreListedOnceAndLeaveWhenDestroyed() throws Exception {
        AppHost.start();
        ActivityController<Activity> first = AppHost.launch();
        // A second splash instance of the same class, which must not add a second entry.
        ActivityController<Activity> second = AppHost.launch();

        assertTrue(EventTrackingModule.activityList.contains(".ui.splash.SplashActivity"));
        assertEquals(1, EventTrackingModule.activityList.size());

        first.pause().stop().destroy();
        // Although the second instance is still alive, one destroy is enough to take the name off
        // the list, since the list held it only once.
        assertFalse(EventTrackingModule.activityList.contains(".ui.splash.SplashActivity"));
        second.pause().stop().destroy();
    }
}
