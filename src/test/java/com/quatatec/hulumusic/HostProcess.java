package com.quatatec.hulumusic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_music.manager.HLPlayManager;
import com.quatatec.hulumusic.ui.common.GuessYouLikePlayerHandler;
import com.quavevex.http.RequestManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric plugin, run before each test's Application is created: Robolectric runs every test in
 * one process, where a device starts a new one. What the app sets up once per process is emptied
 * here, as a new process has it: RequestManager's interceptors, ARouter's init and the play manager.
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
            hasInit.setBoolean(null, false);
            Field playManager = HLPlayManager.class.getDeclaredField("mInstance");
            playManager.setAccessible(true);
            playManager.set(null, null);
            GuessYouLikePlayerHandler.Companion.setHlPlayManager(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
