package com.quatatec.hulumusic.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.advertising.reward.RewardInterstitialActivity;
import com.quatatec.hulumusic.ui.advertising.reward.RewardVideoActivity;
import com.quatatec.hulumusic.ui.advertising.reward.TaskInterstitialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 26: rewarded and interstitial ads from the main screen, their results, the ad position table
 * filled from the ad list, and ADChecker's frequency caps.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /** Records what an ad load reports. */
    private static final class Outcome implements ADListener {
        /**
         * Null unless onFailure ran; holds the failure code, which the tests compare against
         * ADCode constants.
         */
        String failure;
        /**
         * Counts exposures, so a load that exposed its ad twice would show up as a count of 2
         * rather than 1.
         */
        int exposures;
        boolean closed;

        @Override
        public void onSuccess(@NonNull AdInfoModel adInfoModel) {
        }

        @Override
        public void onVideoComplete(@NonNull AdInfoModel adInfoModel) {
        }

        @Override
        public void onClick(@NonNull AdInfoModel adInfoModel) {
        }

        @Override
        public void onExposure(@NonNull AdInfoModel adInfoModel) {
            exposures++;
        }

        @Override
        public void onClose(@NonNull AdInfoModel adInfoModel) {
            closed = true;
        }

        @Override
        public void onFailure(@NonNull String code, @NonNull String message) {
            failure = code;
        }
    }

    private static Outcome load(MainActivity main, String position) {
        Outcome outcome = new Outcome();
        // The ad gets a fresh, detached FrameLayout as its container; idling afterwards lets the
        // load's callbacks reach the outcome before it is returned.
        new ADHelper.Builder().setPosition(position).builder().attachTo(new FrameLayout(main)).load(outcome);
        AppHost.idle();
        return outcome;
    }

    @Test
    public void rewardedAdResultReachesItsCaller() {
        MainActivity main = path.agreeAndOpenMain();
        // The ad id is looked up from its position in the table; passing 7 makes ARouter start the
        // screen for a result, which the shadow records with that request code.
        ARouter.getInstance().build("/advertising/reward/").withString("AD_ID", AdConfig.getSingleAdIdByPosition("xzsunlock_chaping_01")).navigation(main, 7);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        RewardVideoActivity reward = path.open(RewardVideoActivity.class, request.intent);

        assertEquals(7, request.requestCode);
        // The screen finished on its own during setup and set RESULT_OK, the result main would
        // receive for request 7.
        assertTrue(reward.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reward).getResultCode());
    }

    @Test
    public void rewardedAdWithoutAnAdIdEndsWithoutAResult() {
        MainActivity main = path.agreeAndOpenMain();
        ARouter.getInstance().build("/advertising/reward/").navigation(main, 7);
        RewardVideoActivity reward = path.open(RewardVideoActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);

        assertTrue(reward.isFinishing());
        // With no AD_ID extra the screen still finishes, but it keeps the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reward).getResultCode());
    }

    @Test
    public void interstitialAdsReportTheirResult() {
        MainActivity main = path.agreeAndOpenMain();
        String adId = AdConfig.getSingleAdIdByPosition("tinggerenwu_chaping_01");

        ARouter.getInstance().build("/advertising/reward/interstitial").withString("AD_ID", adId).navigation(main, 8);
        RewardInterstitialActivity interstitial = path.open(RewardInterstitialActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        assertTrue(interstitial.isFinishing());
        // 1 is Activity.RESULT_FIRST_USER rather than RESULT_OK (-1), so this screen's result
        // differs from the task interstitial's below.
        assertEquals(1, shadowOf(interstitial).getResultCode());

        ARouter.getInstance().build("/task/reward/interstitial").withString("AD_ID", adId).navigation(main, 9);
        TaskInterstitialActivity task = path.open(TaskInterstitialActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        assertTrue(task.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(task).getResultCode());
    }

    @Test
    public void positionTableIsFilledFromTheAdList() {
        path.agreeAndOpenMain();

        // Checks the table's usable flag as the ad list left it; the lookups below still resolve.
        assertFalse(AdConfig.getAdMapIsUsable());
        assertEquals("xzsunlock_chaping_01_ad", AdConfig.getSingleAdIdByPosition("xzsunlock_chaping_01"));
        // The daily cap for a position comes from its showTimes entry in the ad list, here 10.
        assertEquals(10, AdConfig.getAdInfoByPosition("xzsunlock_chaping_01").getShowTimes());
        // a position the ad list does not serve has no entry
        assertNull(AdConfig.getAdInfoByPosition("no_such_position_01"));
    }

    @Test
    public void aPositionMissingFromTheTableIsNotLoaded() {
        MainActivity main = path.agreeAndOpenMain();

        assertEquals(ADCode.NOT_FOUND, load(main, "no_such_position_01").failure);
    }

    @Test
    public void dailyShowTimesCapAPosition() {
        MainActivity main = path.agreeAndOpenMain();
        // The cap is read from the table, so the loop follows whatever count the ad list serves.
        int showTimes = AdConfig.getAdInfoByPosition("dazhuanpan_chaping_01").getShowTimes();

        for (int i = 0; i < showTimes; i++) {
            Outcome shown = load(main, "dazhuanpan_chaping_01");
            assertNull(shown.failure);
            assertEquals(1, shown.exposures);
            // Each allowed load goes all the way: no failure, one exposure and a close.
            assertTrue(shown.closed);
        }
        // Load showTimes + 1 on the same day is refused with NOT_HAVE_SHOW_TIME.
        assertEquals(ADCode.NOT_HAVE_SHOW_TIME, load(main, "dazhuanpan_chaping_01").failure);
        // another position keeps its own count
        assertNull(load(main, "langsong_chaping_01").failure);
    }

    @Test
    public void showIntervalCapsAPosition() {
        path.agreeAndOpenMain();
        // Sets the interval that the 2100 ms wait below must outlast for the position to be
        // allowed again.
        ADChecker.INSTANCE.config(2);

        assertTrue(ADChecker.INSTANCE.canLoad("tixian_botton_chaping_01"));
        // A second check straight after the first is refused, because the interval counts from the
        // first allowed check.
        assertFalse(ADChecker.INSTANCE.canLoad("tixian_botton_chaping_01"));
        // The interval is kept per position, so a different one is allowed at once.
        assertTrue(ADChecker.INSTANCE.canLoad("qiandao_double_01"));
        SystemClock.sleep(2100);
        assertTrue(ADChecker.INSTANCE.canLoad("tixian_botton_chaping_01"));
    }
}
