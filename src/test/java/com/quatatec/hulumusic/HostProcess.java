/*
 * Gives every Robolectric test the process state a freshly started app would have, by clearing
 * static state the previous test's Application left behind before the next Application is created.
 * onSetupApplicationState runs once per test and walks through each holder in turn, reaching
 * private fields by reflection: network interceptors, ARouter's init flag, the play manager and
 * its player, the tracked activity list, the last-tap time, the task list's loading flag and a set
 * of sInstance singletons. releasePlayer stops the old player before its only handle is dropped.
 * Any renamed or missing field aborts setup with an IllegalStateException rather than leaving
 * stale state in place.
 */
package com.quatatec.hulumusic;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.player.HLPlayerMediator;
import com.example.commponent_play.player.PlaybackService;
import com.example.commponent_play.view.ExoPlusPlayer;
import com.example.module_music.manager.HLPlayManager;
import com.quatatec.external.base.lifecycler.AppManager;
import com.quatatec.external.base.lifecycler.XNLifeCycleManager;
import com.quatatec.external.base.tick.TimeTickManager;
import com.quatatec.external.business.broadcast.screen.ScreenTickManager;
import com.quatatec.external.scene.ExternalSceneManager;
import com.quatatec.hulumusic.init.EventTrackingModule;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.common.GuessYouLikePlayerHandler;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quavevex.http.RequestManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric plugin, run before each test's Application is created: Robolectric runs every test in
 * one process, where a device starts a new one. What the app sets up once per process is emptied
 * here, as a new process has it: RequestManager's interceptors, ARouter's init, the play manager, the
 * tracked activities and the lock-screen scenes' singletons (lifecycle, activities, broadcast receivers).
 */
public class HostProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field interceptors = RequestManager.class.getDeclaredField("interceptors");
            interceptors.setAccessible(true);
            ((List<?>) interceptors.get(RequestManager.INSTANCE)).clear();
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // Static field, hence the null receiver; with the flag left true the next
            // Application's ARouter init would not run again.
            hasInit.setBoolean(null, false);
            Field playManager = HLPlayManager.class.getDeclaredField("mInstance");
            playManager.setAccessible(true);
            // Must come before the field is nulled below, as that field is the only reference this
            // method holds to the old player.
            releasePlayer((HLPlayManager) playManager.get(null));
            playManager.set(null, null);
            // The companion keeps its own reference to the play manager, which would keep the old
            // one alive past the reset above.
            GuessYouLikePlayerHandler.Companion.setHlPlayManager(null);
            EventTrackingModule.activityList.clear();
            // no tap yet: the last test's last tap may be less than 800 ms ago on the wall clock the app reads
            Field lastClick = RepeatClick.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // Half of Long.MIN_VALUE, so a current time minus it stays inside long range for any
            // non-negative clock value, where Long.MIN_VALUE itself would overflow to a negative
            // difference.
            lastClick.setLong(null, Long.MIN_VALUE / 2);
            // a task list load the last test left in flight would hold back every later load; before
            // the first test (no main looper yet) the manager is left alone, as its EventBus, made
            // on first use, would deliver no event on the main thread without that looper
            if (Looper.getMainLooper() != null) TaskActionManager.getSharedManager().setLoading(false);
            // Each of these classes keeps its singleton in a static field named sInstance; setting
            // it to null leaves it as it starts out in a new process.
            for (Class<?> singleton : new Class<?>[]{XNLifeCycleManager.class, AppManager.class,
                    ExternalSceneManager.class, ScreenTickManager.class, TimeTickManager.class}) {
                Field instance = singleton.getDeclaredField("sInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A reflective lookup that fails means the field was renamed or removed, so every test
            // fails at setup instead of running on stale state.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A process's end stops its player; here the last test's ExoPlayer would go on posting to the
     * main looper, whose queue Robolectric empties between tests, and fail on the messages it lost.
     */
    private static void releasePlayer(HLPlayManager manager) throws ReflectiveOperationException {
        // Only an HLPlayerMediator holds the PlaybackService whose ExoPlayer is released; any
        // other player, or no manager at all, is left alone.
        if (manager == null || !(manager.getPlayer() instanceof HLPlayerMediator)) return;
        Field service = HLPlayerMediator.class.getDeclaredField("service");
        service.setAccessible(true);
        Field exoPlayer = PlaybackService.class.getDeclaredField("exoPlayer");
        exoPlayer.setAccessible(true);
        // Two hops: the mediator's service field, then that service's exoPlayer field; a service
        // that never built its player yields null and nothing is released.
        ExoPlusPlayer player = (ExoPlusPlayer) exoPlayer.get(service.get(manager.getPlayer()));
        if (player != null) player.release();
    }
}
