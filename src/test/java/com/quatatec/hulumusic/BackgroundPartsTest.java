/*
 * Checks the network monitor path with the main screen open. A listener added to NetworkManager
 * must hear disconnected and then connected while the active network is taken away and given back,
 * each change followed by the connectivity broadcast. AppHost.start runs before the test and the
 * ScreenPath is closed after it.
 */
package com.quatatec.hulumusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quatatec.hulumusic.monitor.NetworkManager;
import com.quatatec.hulumusic.monitor.NetworkMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts the app runs in the background from its start: the network monitor that hands
 * connectivity changes on (the lock-screen scene is in com.quatatec.external.LockScreenTest).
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
        // Removed in finally so that a failing step does not leave this listener on the shared
        // INSTANCE for later tests.
        NetworkManager.INSTANCE.addNetworkListener(listener);
        try {
            Context app = main.get().getApplication();
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // May be null; the restore below then builds a connected Wi-Fi info instead.
            NetworkInfo wifi = connectivity.getActiveNetworkInfo();

            // Clearing the active network before the broadcast means the receiver reads no
            // network.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Idling here delivers the first broadcast before the network comes back; otherwise
            // both receivers could run after the restore and read a network.
            AppHost.idle();
            shadowOf(connectivity).setActiveNetworkInfo(wifi != null ? wifi
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            AppHost.idle();
        } finally {
            NetworkManager.INSTANCE.removeNetworkListener(listener);
        }

        // The exact list also shows that no change was reported twice or out of order.
        assertEquals(List.of("disconnected", "connected"), changes);
    }
}
