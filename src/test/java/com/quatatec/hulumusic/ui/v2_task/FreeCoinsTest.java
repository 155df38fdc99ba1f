/*
 * Robolectric tests of the free coins the main screen offers. ScreenPath opens the main screen
 * either signed in or signed out, and each test then follows the screen that opens from it. The
 * bubble test gets paid after a reward video returns its result. The gift test signs the user in
 * from a dialog. The attribution test stores a code in MMKV before the main screen starts.
 */
package com.quatatec.hulumusic.ui.v2_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.advertising.reward.RewardVideoActivity;
import com.quatatec.hulumusic.ui.splash.AdSceneAttributionActivity;
import com.quatatec.hulumusic.ui.v2_task.view.FreeCoinsFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25: the home tab's free-coin bubble, the freshman gift a signed-out user is offered, and the
 * attribution pop-up of a user who came from an ad scene.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCoinsTest {

    /**
     * Holds the opened main screen and is closed after each test; the flag given to openMain
     * decides whether the user is signed in.
     */
    private final ScreenPath app = new ScreenPath();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void freeCoinBubblePaysAfterItsVideo() throws Exception {
        app.openMain(true);
        // The bubble is nested in the home fragment's child fragment manager, not in the
        // activity's own manager.
        FreeCoinsFragment bubble = (FreeCoinsFragment) app.main.getSupportFragmentManager().findFragmentByTag("tagHomeFragment")
                .getChildFragmentManager().findFragmentById(R.id.freeCoinsFragment);
        assertEquals("免费金币", ((TextView) bubble.requireView().findViewById(R.id.tv_title)).getText().toString());
        bubble.requireView().performClick();
        // The bubble starts the video for a result; the test builds the video activity from that
        // intent.
        RewardVideoActivity video = app.open(RewardVideoActivity.class, shadowOf(app.main).getNextStartedActivityForResult().intent);
        // Hands the video's result back to main, as the system would when the video activity
        // finishes.
        shadowOf(app.main).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        AppHost.idle();
        // The balance after the bubble's payment is 20 coins.
        assertEquals("20", APIService.getApiTask().getUserCoins().execute().body().data);
    }

    @Test
    public void freshmanGiftIsOfferedToTheSignedOutUserAndSignsIn() throws Exception {
        app.openMain(false);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift.isShowing());
        assertEquals("1000", ((TextView) gift.findViewById(R.id.coinsTextView)).getText().toString());
        ((android.view.ViewGroup) gift.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click on the dialog's first content child has effects that are posted, so they are
        // checked after idling.
        AppHost.idle();
        assertFalse(gift.isShowing());
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
    }

    @Test
    public void attributionPopUpShowsTheAdScenePlaylist() throws Exception {
        // the install's attribution, as the channel left it on the device
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Stored before openMain, so the main screen can find the code when it starts.
        MMKV.defaultMMKV().encode("attributionCode", "c11");
        app.openMain(false);
        AdSceneAttributionActivity scene = app.follow(app.main, AdSceneAttributionActivity.class);
        RecyclerView songs = scene.findViewById(R.id.song_recyclerview);
        assertTrue(songs.getAdapter().getItemCount() > 0);
        // The main screen sets this flag once it has acted on the attribution code.
        assertTrue(MMKV.defaultMMKV().decodeBool("isHasAttribut"));
    }
}
