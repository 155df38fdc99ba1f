/*
 * Robolectric tests of the app's first screen: each test starts the application through AppHost,
 * launches the launcher activity and then drives the consent dialog fragments, which it finds by
 * the tags "policy" and "policy_confirm". Whether the user agreed is read back from the current
 * HuLuUser, so the second launch in the agreeing test relies on what the first click saved. Every
 * click is followed by AppHost.idle, because its effects are posted rather than run at once.
 */
package com.quatatec.hulumusic.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.user.HuLuUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launcher, privacy consent, then the main route.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The application returned by AppHost.start, used for string resources and as the context that
     * hasAgreement is checked against.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    /**
     * Returns null when no fragment has the tag, which the second launch in the agreeing test
     * relies on; the cast assumes the activity is a FragmentActivity.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void startsFromTheLauncherWithTheApplicationAndShowsTheConsent() {
        Activity splash = AppHost.launch().get();

        assertTrue(app instanceof HuluMusicApplication);
        assertTrue(splash instanceof SplashActivity);
        DialogFragment policy = dialog(splash, "policy");
        assertNotNull(policy);
        // getDialog is non-null only after the fragment has built its dialog, so this also shows
        // the launch ran far enough to display it.
        assertTrue(policy.getDialog().isShowing());
        String contents = ((TextView) policy.requireView().findViewById(R.id.tv_contents)).getText().toString();
        assertTrue(contents.contains("《隐私政策》"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreeingIsRememberedAndNavigatesToMain() {
        Activity splash = AppHost.launch().get();

        dialog(splash, "policy").requireView().findViewById(R.id.btn_agree).performClick();
        AppHost.idle();

        assertTrue(HuLuUser.getCurrentUser().getValue().hasAgreement(app));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so this checks the first activity
        // started after the click.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // With consent already stored, a fresh launch must skip the dialog and finish straight
        // away.
        Activity again = AppHost.launch().get();
        assertNull(dialog(again, "policy"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningAsksOnceMoreAndGoesBackToTheConsent() {
        Activity splash = AppHost.launch().get();

        dialog(splash, "policy").requireView().findViewById(R.id.btn_disagree).performClick();
        AppHost.idle();

        DialogFragment confirm = dialog(splash, "policy_confirm");
        assertNotNull(confirm);
        assertEquals(app.getString(R.string.agree_confirm_msg),
                ((TextView) confirm.requireView().findViewById(R.id.tv_contents)).getText().toString());
        // Declining alone stores nothing, so consent is still false while the confirm dialog is
        // open.
        assertFalse(HuLuUser.getCurrentUser().getValue().hasAgreement(app));

        // Agreeing in the confirm dialog leads back to the first consent dialog instead of storing
        // consent, so the splash stays open.
        confirm.requireView().findViewById(R.id.btn_agree).performClick();
        AppHost.idle();

        assertTrue(dialog(splash, "policy").getDialog().isShowing());
        assertFalse(splash.isFinishing());
    }
}
