/*
 * Robolectric test of the coin-task pages. A plain host activity signs in, loads the task list and
 * loads the ad list; later steps need all three to be done first. The test then opens the
 * turntable task's coin page, taps its button and catches the RewardsEvent through EventBus.
 * Finally it routes to the arrival page with the paid amount and checks what that page shows.
 * Started intents are popped from the host's shadow and built into activities by hand.
 */
package com.quatatec.hulumusic.ui.v2_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.utils.ObtainAdListHelper;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.events.RewardsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Coin tasks: the coin page /task/coins/ that TaskActionManager.openCoinPage opens for a task, and
 * the arrival page /arrival/coins/ that MainActivity.onRewards opens with the coins paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinPagesTest {

    /** Takes the RewardsEvent the app posts when the backend pays a task. */
    public static class Rewards {
        /**
         * The last event received; stays null unless the app posts one while this instance is
         * registered.
         */
        public RewardsEvent event;

        /**
         * EventBus calls this for each RewardsEvent posted while the instance is registered.
         */
        @Subscribe
        public void onRewards(RewardsEvent event) {
            this.event = event;
        }
    }

    private Application app;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        // A bare activity that serves as the launch context, so intents it starts are recorded on
        // its shadow.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Signs in first; the task and ad loads that follow each run only after the previous step
        // has been idled.
        OneKeyHelperKt.startOneKeyProcess(host, "test", null);
        AppHost.idle();
        // getTaskForType in the test can find the turntable task only once this list has loaded.
        TaskActionManager.getSharedManager().loadTaskList();
        AppHost.idle();
        // Loaded here so the coin page has exactly one ad to place in its ad container.
        ObtainAdListHelper.getObtainAdListHelper().updateAdList(host);
        AppHost.idle();
    }

    @Test
    public void coinPagePaysTheTaskAndTheArrivalPageShowsTheCoins() throws Exception {
        TaskVO wheel = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Companion.getTask_Turntable_ToDay());
        TaskActionManager.getSharedManager().openCoinPage(wheel, host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(GainTaskActivity.class.getName(), intent.getComponent().getClassName());
        // The page gets the task by its code, stored under the extra key that GainTaskActivity
        // provides.
        assertEquals(wheel.getCode(), intent.getStringExtra(GainTaskActivity.getTASK_CODE()));

        // Builds the page from the recorded intent, the way the system would have started it.
        GainTaskActivity page = Robolectric.buildActivity(GainTaskActivity.class, intent).setup().get();
        AppHost.idle();
        assertEquals("+" + wheel.getTaskAwardVO().getDgc(), ((TextView) page.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("翻倍领取", ((TextView) page.findViewById(R.id.btn_ordinary_more)).getText().toString());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.gain_icon_ad_container)).getChildCount());

        // the wheel's button opens its link and has the task paid
        Rewards rewards = new Rewards();
        // Registered only around the click, so the event captured is the one this click caused.
        EventBus.getDefault().register(rewards);
        page.findViewById(R.id.btn_ordinary_more).performClick();
        AppHost.idle();
        EventBus.getDefault().unregister(rewards);
        assertTrue(page.isFinishing());
        // The event message holds the award as a string, and it also equals the balance the API
        // then reports, so the balance consists of this one payment.
        assertEquals(wheel.getTaskAwardVO().getDgc(), rewards.event.getMsg());
        assertEquals(rewards.event.getMsg(), APIService.getApiTask().getUserCoins().execute().body().data);

        // MainActivity.onRewards
        ARouter.getInstance().build("/arrival/coins/")
                .withString(GainArrivalActivity.getCOIN(), rewards.event.getMsg()).navigation(host);
        // The route navigation just above recorded its intent on the host; this removes and checks
        // it.
        Intent arrivalIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(GainArrivalActivity.class.getName(), arrivalIntent.getComponent().getClassName());
        GainArrivalActivity arrival = Robolectric.buildActivity(GainArrivalActivity.class, arrivalIntent).setup().get();
        AppHost.idle();
        // The arrival page shows the amount it was given with a leading plus sign.
        assertEquals("+" + rewards.event.getMsg(), ((TextView) arrival.findViewById(R.id.tv_coins)).getText().toString());
        arrival.findViewById(R.id.btn_ok).performClick();
        assertTrue(arrival.isFinishing());
    }
}
