package com.quatatec.hulumusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start for the tests of the coin, web and share jobs: the launcher, the consent, the
 * main screen, signed in with one key as a user does; and the screens the user's taps start. Every
 * activity it builds is destroyed by {@link #close()}.
 */
public final class StartedApp {

    private final List<ActivityController<?>> opened = new ArrayList<>();
    public MainActivity main;
    public ActivityController<MainActivity> mainController;

    /** Launcher, consent agreed, the main screen the splash starts; signed in when asked. */
    public MainActivity openMain(boolean signIn) throws Exception {
        AppHost.start();
        Activity splash = AppHost.launch().get();
        DialogFragment policy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("policy");
        policy.requireView().findViewById(R.id.btn_agree).performClick();
        AppHost.idle();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(mainController);
        AppHost.idle();
        main = mainController.get();
        if (signIn) {
            OneKeyHelperKt.startOneKeyProcess(main, "0", null);
            AppHost.idle();
        }
        return main;
    }

    /** Taps the bottom tab at index. */
    public void tab(int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0)).getChildAt(index).performClick();
        AppHost.idle();
    }

    /** Builds the activity the intent names, as the system would start it. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        AppHost.idle();
        return controller.get();
    }

    /** The next activity that the given one started, built. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(type, intent);
    }

    public void close() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }
}
