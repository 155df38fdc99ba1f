/*
 * Prepares the host side of every Robolectric run. start notes the OkHttp threads left from
 * earlier runs and starts and resets the stub server. It then posts the sticky connectivity
 * broadcast, gives media players a duration read from WAV headers, and creates each manifest
 * provider. launch starts the launcher activity and set up. idle pumps the main looper until
 * network calls go quiet, ignoring the stuck threads that start noted, so start must come first in
 * each test.
 */
package com.quatatec.hulumusic;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendStandIn;

/**
 * The host's part of a start, shared by the start command (AppStart) and the tests: the backend
 * stand-in, the app's content providers (Robolectric starts none), the system's connectivity
 * broadcast, and the launcher activity as the home screen starts it. The app's services are created on bind, as HostConfig asks Robolectric.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in and does the host's part for the manifest's providers. */
    public static Application start() throws Exception {
        // a call a test before left blocked (its app is gone) is none of this test's
        LEFT_BEHIND.clear();
        // These threads are from earlier tests; callRunning ignores them while they are WAITING,
        // so a blocked old call cannot hold idle to its 20 s limit.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                LEFT_BEHIND.add(thread);
            }
        }
        BackendStandIn.start();
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        // the system's sticky connectivity broadcast, which a device holds from its start
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // the device's media player plays WAV files and URLs for as long as their data lasts
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(wavDuration(source), 0));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS);
        // GET_PROVIDERS fills providers from the manifest; it is null when none are declared, and
        // the loop is skipped.
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create();
            }
        }
        return app;
    }

    /** The length in ms of the WAV file or URL a media player is given; 0 where it has none. */
    private static int wavDuration(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = (String) field.get(source);
            byte[] header = new byte[44];
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
                int read = 0;
                while (read < header.length) {
                    int n = in.read(header, read, header.length - read);
                    if (n < 0) return 0;
                    read += n;
                }
            }
            // A canonical WAV header is 44 bytes, with the byte rate at offset 28 and the data
            // chunk size at offset 40, both little-endian.
            ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            // Masking reads the 32-bit fields as unsigned. For example, a byte rate of 176400 and
            // 1764000 data bytes give 1764000 * 1000 / 176400 = 10000 ms.
            long byteRate = b.getInt(28) & 0xffffffffL;
            long dataSize = b.getInt(40) & 0xffffffffL;
            // A zero byte rate returns 0 instead of dividing by zero; a short stream, a missing
            // file or any other failure also gives 0.
            return byteRate == 0 ? 0 : (int) (dataSize * 1000 / byteRate);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Launches the manifest's launcher activity and lets it reach its first screen. */
    public static ActivityController<Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup();
        idle();
        return controller;
    }

    /**
     * Runs the main looper while replies from the backend stand-in arrive on other threads: at least
     * a second of looper time, then until no OkHttp call has run for a while (20 s at most).
     */
    public static void idle() {
        int quiet = 0;
        // Runs at least 100 passes and at most 2000, each moving looper time 10 ms, which gives
        // the 1 s floor and the 20 s ceiling. After pass 100 the loop stops once 20 passes in a
        // row saw no call.
        for (int i = 0; i < 2000 && (i < 100 || quiet < 20); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // A running call resets the count: a call still seen at pass 150 means the loop ends
            // after pass 170 at the earliest.
            quiet = callRunning() ? 0 : quiet + 1;
        }
    }

    private static final Set<Thread> LEFT_BEHIND = new HashSet<>();

    /** OkHttp names the thread of a running call after its URL. */
    private static boolean callRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // An old thread counts again once it leaves WAITING; any OkHttp thread that start did
            // not see counts whatever its state.
            if (thread.getName().startsWith("OkHttp http") && !(LEFT_BEHIND.contains(thread) && thread.getState() == Thread.State.WAITING)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(String name) {
        try {
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
