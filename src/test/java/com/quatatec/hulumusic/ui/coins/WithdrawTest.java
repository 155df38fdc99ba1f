/*
 * Runs the coin and withdrawal screens end to end. setUp opens the main screen and posts the daily
 * check-in task, so every test starts with a 100-coin balance. withdrawPage reaches
 * WithdrawSuiteActivity through the task web page's native bridge. Each withdrawal test then picks
 * a suite and confirms. It opens the unlock activity that was started and feeds that activity's
 * result back to the withdrawal page, lets WXEntryActivity complete the WeChat binding, and
 * confirms again. Balances are checked directly through the API service, along with the history
 * and audit screens. Robolectric shadows capture the started activities and deliver their results.
 */
package com.quatatec.hulumusic.ui.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.advertising.reward.RewardVideoActivity;
import com.quatatec.hulumusic.ui.coins.balance.CoinsBalanceActivity;
import com.quatatec.hulumusic.ui.advertising.reward.CashOutAdvertActivity;
import com.quatatec.hulumusic.ui.coins.withdraw.audit.WithdrawAuditActivity;
import com.quatatec.hulumusic.ui.coins.withdraw.history.WithdrawHistoryActivity;
import com.quatatec.hulumusic.ui.webview.JSBridgeTask;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.wxapi.WXEntryActivity;
import com.quavevex.bean.api.TaskVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 28 and 29: the coin balance and its history; withdrawing to WeChat (bind WeChat, pick an
 * amount, unlock it with the video or the cash-out ad, confirm, the history with its audit state
 * and the audit page), and the refusal when the coins are too few.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private final ScreenPath app = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        app.openMain(true);
        // the day's check-in pays 100 coins
        TaskActionManager.getSharedManager().postTask(TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DailyCheckIn).getCode());
        // idle runs the work the check-in post queued, so the balance is in place before any test
        // reads it.
        AppHost.idle();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The mine tab's task page sends the user to the withdrawal page, as its button does. */
    private WithdrawSuiteActivity withdrawPage() {
        // The bridge receives the same JSON a page button would send; a jump action with a route
        // URL makes it open that route from the main activity.
        app.taskPage().postNative("{\"action\":\"jump\",\"url\":\"/coins/withdraw/\"}");
        AppHost.idle();
        return app.follow(app.main, WithdrawSuiteActivity.class);
    }

    /**
     * Depth-first search. An invisible view and its whole subtree never match, and contains is a
     * substring test, so "100" also matches "+100".
     */
    static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void layout(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the list bind the rows that fit.
        // Without this, findViewHolderForAdapterPosition and showsText may find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void balanceShowsTheCoinsAndTheirHistory() {
        WithdrawSuiteActivity withdraw = withdrawPage();
        View coins = withdraw.findViewById(R.id.coinbatterFragmentOnWithdraw);
        // The 100 coins from the check-in in setUp.
        assertTrue(showsText(coins, "100"));

        // The coin view opens the balance page, followed from the withdrawal page.
        coins.performClick();
        CoinsBalanceActivity balance = app.follow(withdraw, CoinsBalanceActivity.class);
        RecyclerView list = balance.findViewById(R.id.rv_balance);
        layout(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The check-in shows as a history row, labelled 每日签到 with +100.
        assertTrue(showsText(list, "每日签到"));
        assertTrue(showsText(list, "+100"));
    }

    /** Picks the suite at index and taps confirm; the unlock video plays and is watched to the end. */
    private void confirmWithVideo(WithdrawSuiteActivity withdraw, int index) {
        // The unlock activity that confirm starts is left to the caller, which takes it from
        // getNextStartedActivityForResult.
        RecyclerView suites = withdraw.findViewById(R.id.rv_suites);
        layout(suites);
        // The tap goes to the row's item_container, found by position after layout has bound the
        // row.
        suites.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.item_container).performClick();
        AppHost.idle();
        withdraw.findViewById(R.id.btn_confirm_withdraw).performClick();
        AppHost.idle();
    }

    @Test
    public void withdrawalBindsWeChatUnlocksConfirmsAndShowsInTheHistory() throws Exception {
        WithdrawSuiteActivity withdraw = withdrawPage();
        // The binding step below depends on the user starting unbound.
        assertFalse(HuLuUser.getCurrentUser().getValue().isWXBound());

        // the new-user amount: its video, then the WeChat binding it asks for
        confirmWithVideo(withdraw, 0);
        // The recorded start intent opens the reward video. Its result code and data are then
        // handed back through receiveResult, so the withdrawal page gets the result as if the
        // video had returned.
        RewardVideoActivity video = app.open(RewardVideoActivity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        shadowOf(withdraw).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        AppHost.idle();
        // not bound: the page asks WeChat to sign in, and WeChat answers through the app's WXEntryActivity
        app.open(WXEntryActivity.class, shadowOf(withdraw.getApplication()).getNextStartedActivity());
        // That start was recorded on the application's shadow, not the page's, and opening
        // WXEntryActivity with it completes the binding.
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isWXBound());

        // bound: the same amount again, confirmed
        withdraw.findViewById(R.id.btn_confirm_withdraw).performClick();
        // The suite picked earlier stays selected, so only confirm is tapped again.
        AppHost.idle();
        video = app.open(RewardVideoActivity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        shadowOf(withdraw).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        AppHost.idle();
        // The balance is read directly from the API: all 100 coins are gone after this one
        // withdrawal.
        assertEquals("0", APIService.getApiTask().getUserCoins().execute().body().data);

        // The withdraw-balance button opens the withdrawal history.
        withdraw.findViewById(R.id.btn_withdraw_balance).performClick();
        WithdrawHistoryActivity history = app.follow(withdraw, WithdrawHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_withdraw_history);
        layout(list);

        assertTrue(showsText(list, "提现到微信"));
        // A completed withdrawal shows its 到账时间 line, unlike the audited one in the next test.
        assertTrue(showsText(list, "到账时间"));
    }

    @Test
    public void anotherAmountIsUnlockedByTheCashOutAdAndWaitsForTheAudit() throws Exception {
        WithdrawSuiteActivity withdraw = withdrawPage();
        // the daily amount of 100 coins: its cash-out ad, then the WeChat binding it asks for
        confirmWithVideo(withdraw, 3);
        // Index 3 starts CashOutAdvertActivity rather than the reward video, and that activity is
        // already finishing once opened. Its result code and intent are read from its shadow just
        // after.
        CashOutAdvertActivity ad = app.open(CashOutAdvertActivity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        assertTrue(ad.isFinishing());
        shadowOf(withdraw).receiveResult(ad.getIntent(), shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        AppHost.idle();
        app.open(WXEntryActivity.class, shadowOf(withdraw.getApplication()).getNextStartedActivity());
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isWXBound());

        // bound: the ad again, then the amount is confirmed
        Thread.sleep(850);
        withdraw.findViewById(R.id.btn_confirm_withdraw).performClick();
        AppHost.idle();
        ad = app.open(CashOutAdvertActivity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        shadowOf(withdraw).receiveResult(ad.getIntent(), shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        AppHost.idle();
        // As with the new-user amount, the 100-coin daily amount empties the balance.
        assertEquals("0", APIService.getApiTask().getUserCoins().execute().body().data);

        // the history shows it in audit
        withdraw.findViewById(R.id.btn_withdraw_balance).performClick();
        WithdrawHistoryActivity history = app.follow(withdraw, WithdrawHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_withdraw_history);
        layout(list);
        // An audited withdrawal shows 审核中 and has no 到账时间 line yet.
        assertTrue(showsText(list, "审核中"));
        assertFalse(showsText(list, "到账时间"));

        // the task page's link to the audit page
        app.taskPage().postNative("{\"action\":\"jump\",\"url\":\"/coins/withdraw/audit/\"}");
        AppHost.idle();
        // Followed from main, since the task page's bridge starts the audit page from there.
        WithdrawAuditActivity audit = app.follow(app.main, WithdrawAuditActivity.class);
        assertTrue(showsText(audit.getWindow().getDecorView(), "提现审核中，请耐心等待"));
    }

    @Test
    public void tooFewCoinsAreRefused() throws Exception {
        WithdrawSuiteActivity withdraw = withdrawPage();
        // the 1 yuan amount costs 10000 coins; the user has 100
        confirmWithVideo(withdraw, 1);
        // Too few coins (100 against 10000) turn the confirm button's text into 余额不足. The balance
        // stays at 100 and the withdrawal list stays empty.
        assertEquals("余额不足", ((TextView) withdraw.findViewById(R.id.btn_confirm_withdraw)).getText().toString());
        assertEquals("100", APIService.getApiTask().getUserCoins().execute().body().data);
        assertTrue(APIService.getApiWithdrawal().getWithDrawalList().execute().body().data.isEmpty());
    }
}
