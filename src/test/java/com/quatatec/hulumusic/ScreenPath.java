/*
 * Walks a test through the app's screens the way a user would and builds each activity the app
 * starts, so that screen's code really runs. agreeAndOpenMain starts from the launcher, agrees to
 * the policy dialog and builds the MainActivity that the splash asks for; open and follow build
 * later screens from the intents that were started. Every controller goes into opened, with the
 * newest screen first, and back, leaveAndReturn and close work from that list. The static helpers
 * search a view tree for shown texts, skipping any subtree that is not VISIBLE. AppHost.idle runs
 * after each step so posted work finishes before the next assertion.
 */
package com.quatatec.hulumusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.webview.JSBridgeTask;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's way through the screens in a test: the start up to the main screen, the screens the
 * app starts on the way, and what they show. Every screen opened here is destroyed in close().
 */
public final class ScreenPath {

    /**
     * Newest first for screens from open(); the main controller is added before any of them, so it
     * stays last.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    public MainActivity main;
    /**
     * Both are set only by agreeAndOpenMain, which tab(), taskPage() and openMain() rely on having
     * run.
     */
    public ActivityController<MainActivity> mainController;

    /** Launcher, consent agreed, then the main screen the splash starts. */
    public MainActivity agreeAndOpenMain() {
        Activity splash = AppHost.launch().get();
        // The splash must be showing the dialog tagged "policy"; if it is not, findFragmentByTag
        // returns null and the cast call below throws.
        DialogFragment policy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("policy");
        policy.requireView().findViewById(R.id.btn_agree).performClick();
        // Lets the work posted by the agree tap run, which is what starts the next screen.
        AppHost.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start and resume with the splash's own intent,
        // so main receives the extras that the splash put in it.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        opened.add(mainController);
        AppHost.idle();
        return main = mainController.get();
    }

    /** The host started, then the main screen as above; signed in with one key as a user does when asked. */
    public MainActivity openMain(boolean signIn) throws Exception {
        AppHost.start();
        agreeAndOpenMain();
        if (signIn) {
            // Runs the one-key flow against the main screen; idling afterwards lets its posted
            // callbacks complete the sign-in before main is returned.
            OneKeyHelperKt.startOneKeyProcess(main, "0", null);
            AppHost.idle();
        }
        return main;
    }

    /** Taps the main screen's bottom tab at index. */
    public void tab(int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0)).getChildAt(index).performClick();
        AppHost.idle();
    }

    /** The mine tab's task page and the bridge it hands its web page. */
    public JSBridgeTask taskPage() {
        // Index 4 is the mine tab in the five-tab bar; with audit mode on there is no index 4, and
        // this would fail.
        tab(4);
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("tagMineFragment").getChildFragmentManager().getFragments()) {
            if (f instanceof WebTaskFragment) {
                assertTrue(f.isVisible());
                WebView web = (WebView) f.requireView();
                // Proves the visible web page loaded the task page before its bridge is used.
                assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/html/task.html"));
                // The bridge is found by the name "native" under which the page's WebView
                // registered it.
                return (JSBridgeTask) shadowOf(web).getJavascriptInterface("native");
            }
        }
        throw new AssertionError("no task page");
    }

    /** Builds the screen an intent names, as the system would start it. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Put first so that back() and leaveAndReturn() see it as the newest screen, ahead of
        // main.
        opened.add(0, controller);
        AppHost.idle();
        return controller.get();
    }

    /** The activity `from` started last, which must be of the given type, opened. */
    public <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Back from the newest screen: it is destroyed and the one under it shows again. */
    public void back() {
        // Destroys the newest screen and brings the next one back through pause then resume; this
        // needs at least two screens in opened.
        opened.remove(0).pause().stop().destroy();
        opened.get(0).pause().resume();
    }

    /** The user leaves an opened screen for another app and comes back to it: stopped, then started again. */
    public void leaveAndReturn(Activity screen) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                // restart() starts the screen again as well
                controller.pause().stop().restart().resume();
            }
        }
        AppHost.idle();
    }

    /** The app's singletons outlive a test, as a process would not: no screen may stay alive. */
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Skips screens the app already finished and destroyed, since destroying one twice
            // would fail.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** The shown text view whose text is exactly `text`, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares any CharSequence, so styled text matches as long as its
        // characters match exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls a list row by row until a text shows in it; returns that text's view, or null. */
    public static TextView scrollToText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling one position at a time, and idling after each, binds rows that are off
            // screen; each pass searches the whole list, so a text matches once its row is laid
            // out.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView found = findText(list, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a view as a finger would: the first clickable view from it up to the window takes it. */
    public static void tap(View view) {
        View target = view;
        // Climbs the parents until it finds a clickable view, the way a touch is handled by the
        // first clickable ancestor; it stops at the root.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        target.performClick();
    }

    public static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    /** The shown texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Depth-first in child order, which is layout order; hidden subtrees and empty texts add
     * nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
