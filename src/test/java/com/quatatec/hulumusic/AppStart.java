/*
 * Runs as a JUnit test on a 360 by 760 dp screen with native graphics. If the launcher activity
 * holds a dialog fragment tagged policy, it is printed and saved, and its agree button is clicked.
 * The next activity the launcher started is then built, set up, idled and shown the same way. Each
 * shown screen prints its visible texts and saves target/start-<name>.png.
 */
package com.quatatec.hulumusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README, "Start"): starts the app as its users do, agrees to the consent and
 * shows the screen it reaches. Run with `mvn -B -q test -Dtest=AppStart`; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity splash = AppHost.launch().get();
        // The launcher activity must be a FragmentActivity for this cast; without a policy
        // fragment the click is skipped.
        DialogFragment policy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("policy");
        if (policy != null) {
            show("consent", policy.getDialog().getWindow().getDecorView());
            // The button is looked up in the fragment's own view; idle lets the click's network
            // calls and posted work finish before the next screen is read.
            policy.requireView().findViewById(R.id.btn_agree).performClick();
            AppHost.idle();
        }
        // Takes the first intent the launcher queued, whether the click or the launcher's own
        // start-up sent it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("[start] " + splash.getClass().getSimpleName() + " finished; no screen was started");
            return;
        }
        Activity reached = Robolectric.buildActivity(activityClass(next), next).setup().get();
        AppHost.idle();
        // MainActivity is named main, so its picture is target/start-main.png; any other screen
        // uses its simple class name.
        show(reached instanceof MainActivity ? "main" : reached.getClass().getSimpleName(), reached.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Prints the visible texts of a screen and saves its picture where the machine can draw one. */
    private static void show(String name, View root) {
        System.out.println("[start] screen: " + name);
        printTexts(root);
        try {
            // A root not yet laid out has zero size, so the picture falls back to 1080 by 1920
            // pixels.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "start-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot: " + png.getAbsolutePath());
        } catch (Throwable e) {
            // Any Throwable, errors included, is printed so that a failed picture never fails the
            // run.
            System.out.println("[start] no screenshot on this machine: " + e);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with all its children, INVISIBLE ones as well as
        // GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("[start]   " + text);
            }
        }
        // Depth first in child order, so texts print in the order the tree holds them.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
