package com.quatatec.hulumusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.external.ExAppConfig;
import com.quatatec.external.business.ui.lock.activity.sp1.LockActivity;
import com.quatatec.hulumusic.monitor.NetworkManager;
import com.quatatec.hulumusic.monitor.NetworkMonitor;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts the app runs in the background from its start: the lock-screen scene when the screen
 * turns off with its switch on, and the network monitor that hands connectivity changes on.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {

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
    public void screenOffShowsTheLockScreenOnceItsSwitchIsOn() {
        path.agreeAndOpenMain();
        ActivityController<MainActivity> main = path.mainController;
        MainActivity activity = main.get();
        // the user leaves the app, then the screen turns off
        main.pause().stop();
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // what the start opened before
        }

        activity.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppHost.idle();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        MMKV.defaultMMKV().encode(ExAppConfig.KEY_LOCK_SCREEN_ENABLE, "1");
        activity.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppHost.idle();
        Intent lock = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.getBooleanExtra("is_screen_off", false));
        LockActivity screen = path.open(LockActivity.class, lock);
        assertTrue(screen.findViewById(R.id.shl_lock_view).isShown());
        // the user comes back to the app
        main.restart().resume();
    }

    @Test
    public void networkChangesReachTheMonitorsListeners() {
        path.agreeAndOpenMain();
        ActivityController<MainActivity> main = path.mainController;
        List<String> changes = new ArrayList<>();
        NetworkMonitor.OnNetworkListener listener = new NetworkMonitor.OnNetworkListener() {
            @Override
            public void onConnected() {
                changes.add("connected");
            }

            @Override
            public void onDisconnected() {
                changes.add("disconnected");
            }
        };
        NetworkManager.INSTANCE.addNetworkListener(listener);
        try {
            Context app = main.get().getApplication();
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connectivity.getActiveNetworkInfo();

            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            AppHost.idle();
            shadowOf(connectivity).setActiveNetworkInfo(wifi != null ? wifi
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            AppHost.idle();
        } finally {
            NetworkManager.INSTANCE.removeNetworkListener(listener);
        }

        assertEquals(List.of("disconnected", "connected"), changes);
    }
}
