/*
 * Exercises the daily check-in task of the mine tab under Robolectric, starting each test from a
 * main screen that ScreenPath opens in setUp and closes in tearDown. Tests post JSON actions to
 * the task page's JSBridgeTask as its web page would, then follow the dialogs and screens that
 * result: the sign board, the coin page, the reward video and the arrival page. The coin balance
 * is read back through APIService. Reminder tests read the scheduled alarm, the posted
 * notification and calendar inserts from Robolectric shadows. signTask reads the check-in task
 * from TaskActionManager anew on each call, so after a reload it shows the task's new state.
 */
package com.quatatec.hulumusic.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.broadcast.AlarmManagerStartSignInBroadcastReceiver;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.advertising.reward.RewardVideoActivity;
import com.quatatec.hulumusic.ui.home.dialog.SignBoardDialog;
import com.quatatec.hulumusic.ui.v2_task.GainArrivalActivity;
import com.quatatec.hulumusic.ui.v2_task.GainTaskActivity;
import com.quatatec.hulumusic.ui.webview.JSBridgeTask;
import com.quatatec.hulumusic.ui.webview.WebviewSignInActivity;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;
import com.quavevex.bean.api.CoinData;
import com.quavevex.bean.api.DoTaskVO;
import com.quavevex.bean.api.TaskVO;
import com.quatatec.hulumusic.utils.QuatatecChannelInfo;
import com.quatatec.hulumusic.api.APIResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Jobs 22 and 23: the coin task page of the mine tab, doing a task from it (the daily check-in:
 * the sign board, the coin page, the reward video, the arrival page), and the check-in reminder
 * from the sign board and from the sign-in web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTasksTest {

    private final ScreenPath app = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        // Every test reads app.main, the main screen opened here.
        app.openMain(true);
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static TaskVO signTask() {
        // Looked up by type on each call rather than kept, so a reloaded task list is seen.
        return TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DailyCheckIn);
    }

    private SignBoardDialog signBoard(JSBridgeTask page) {
        // Builds a "task" action carrying the check-in task's code and its doType, as the task
        // page sends it. Idling lets the dialog show, and the cast fails if the latest dialog is
        // not the sign board.
        page.postNative("{\"action\":\"task\",\"taskVo\":{\"code\":\"" + signTask().getCode()
                + "\",\"taskAward\":{\"doType\":\"" + TaskVO.Task_DailyCheckIn + "\"}}}");
        AppHost.idle();
        SignBoardDialog board = (SignBoardDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        return board;
    }

    @Test
    public void checkInFromTheTaskPagePaysTheTask() throws Exception {
        JSBridgeTask page = app.taskPage();
        // The data the page hands its web content includes the current user's token.
        assertTrue(page.getHlData().contains("\"token\":\"" + com.quatatec.hulumusic.user.HuLuUser.getCurrentUser().getValue().getToken() + "\""));
        assertFalse(signTask().isFinish());

        SignBoardDialog board = signBoard(page);
        // Before any check-in the board reports a streak of 0 days.
        assertEquals("7天连续签到开启，你已连续签到 0 天", ((TextView) board.findViewById(R.id.sign_date_tv)).getText().toString());
        // Signing closes the board; the coin page is then started from the main screen.
        board.findViewById(R.id.sign_tv).performClick();
        assertFalse(board.isShowing());

        GainTaskActivity coinPage = app.follow(app.main, GainTaskActivity.class);
        coinPage.findViewById(R.id.btn_ordinary).performClick();
        // The ordinary button starts the reward video for a result. The test builds that video
        // from the started intent, and it finishes at once.
        RewardVideoActivity video = app.open(RewardVideoActivity.class, shadowOf(coinPage).getNextStartedActivityForResult().intent);
        assertTrue(video.isFinishing());
        // Hands the video's result code and intent back to the coin page, as the system would on
        // return. Idling lets the page act on it and finish.
        shadowOf(coinPage).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        AppHost.idle();
        assertTrue(coinPage.isFinishing());

        GainArrivalActivity arrival = app.follow(app.main, GainArrivalActivity.class);
        // The arrival page shows +100, and the balance goes from 0 to 100, so the check-in paid
        // exactly once.
        assertEquals("+100", ((TextView) arrival.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("100", APIService.getApiTask().getUserCoins().execute().body().data);
        assertTrue(signTask().isFinish());
    }

    @Test
    public void reminderSwitchSetsTheDailyAlarmThatPostsTheNotification() {
        Application context = RuntimeEnvironment.getApplication();
        // Calendar permissions are granted before the switch is clicked; the calendar test below
        // covers the case where they must be asked for.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        SignBoardDialog board = signBoard(app.taskPage());
        board.findViewById(R.id.sign_switch).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // A repeating alarm with a one-day interval whose first trigger falls at 9:28 in the
        // default time zone.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(28, at.get(Calendar.MINUTE));
        // getSavedIntent recovers the broadcast intent wrapped in the alarm's PendingIntent.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmManagerStartSignInBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        assertTrue(JSBridgeTask.getAutoRemindStatus(context));

        // the alarm fires: the receiver the manifest names posts the reminder
        context.sendBroadcast(fired);
        AppHost.idle();
        // get(0) takes the first posted notification, so the reminder must be the only one posted,
        // or at least the first.
        Notification reminder = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("打开【葫芦音乐】签到啦，等你拿金币噢！", shadowOf(reminder).getContentTitle().toString());
    }

    /** The calendar events the app has written. */
    private static int calendarEvents(Context context) {
        int events = 0;
        // Only inserts into the calendar events URI are counted; other inserts are ignored.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(context.getContentResolver()).getInsertStatements()) {
            if (CalendarContract.Events.CONTENT_URI.equals(insert.getUri())) events++;
        }
        return events;
    }

    @Test
    public void taskPageReminderWritesItsCalendarEventOnceTheCalendarIsAllowed() {
        Application context = RuntimeEnvironment.getApplication();
        // "1" switches the reminder on, and the status is stored at once, before any answer to the
        // permission request.
        app.taskPage().setAutoRemindStatus("1");
        AppHost.idle();
        assertTrue(JSBridgeTask.getAutoRemindStatus(context));
        // the calendar is asked for, and nothing is written before the answer
        ShadowActivity.PermissionsRequest request = shadowOf(app.main).getLastRequestedPermission();
        // The request carries JSBridgeTask's request code, by which the main screen recognizes the
        // answer.
        assertEquals(JSBridgeTask.MY_PERMISSIONS_REQUEST, request.requestCode);
        assertEquals(0, calendarEvents(context));

        // allowed: the system hands the answer to the main screen
        shadowOf(context).grantPermissions(request.requestedPermissions);
        // Robolectric delivers no answer itself. The test grants the requested permissions and
        // passes the result to the main screen directly.
        app.main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Exactly one event is written once the answer arrives.
        assertEquals(1, calendarEvents(context));
    }

    @Test
    public void signInWebPageSwitchesTheReminder() {
        Application context = RuntimeEnvironment.getApplication();
        // A "jump" action whose route carries the URL-encoded sign-in page address.
        app.taskPage().postNative("{\"action\":\"jump\",\"url\":\"/webview/signIn?url=http%3A%2F%2Fh5.example%2Fhtml%2FsignIn.html\"}");
        AppHost.idle();
        // the first visit of the day to the mine tab may have opened the day's cash coupon page first
        Intent intent = shadowOf(app.main).getNextStartedActivity();
        // If the first started screen is not the sign-in page, the next one is taken; if neither
        // is, the open below fails.
        if (!WebviewSignInActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app.main).getNextStartedActivity();
        }
        WebviewSignInActivity page = app.open(WebviewSignInActivity.class, intent);
        WebView web = page.findViewById(R.id.wb_web);
        // The page address gets the token, permission=1 and status=0 appended; the reminder is
        // still off in this test, which matches status=0.
        assertEquals("http://h5.example/html/signIn.html?token=" + com.quatatec.hulumusic.user.HuLuUser.getCurrentUser().getValue().getToken()
                + "&permission=1&status=0", shadowOf(web).getLastLoadedUrl());
        WebviewSignInActivity.JSBridgeObject bridge = (WebviewSignInActivity.JSBridgeObject) shadowOf(web).getJavascriptInterface("native");

        // Switching on returns true, stores the status and schedules the alarm that targets the
        // sign-in receiver.
        assertTrue(bridge.signInSwitch(true));
        assertTrue(JSBridgeTask.getAutoRemindStatus(context));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManagerStartSignInBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        bridge.close();
        assertTrue(page.isFinishing());

        // Switching off returns false and leaves no alarm scheduled.
        assertFalse(bridge.signInSwitch(false));
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // a sign-in link to another site: that site gets neither the token nor the bridge
        app.taskPage().postNative("{\"action\":\"jump\",\"url\":\"/webview/signIn?url=http%3A%2F%2Fnews.example%2Fsign.html\"}");
        AppHost.idle();
        WebView other = app.follow(app.main, WebviewSignInActivity.class).findViewById(R.id.wb_web);
        // For another host the token is appended empty and no bridge is attached.
        assertEquals("http://news.example/sign.html?token=&permission=1&status=0", shadowOf(other).getLastLoadedUrl());
        assertNull(shadowOf(other).getJavascriptInterface("native"));
    }

    @Test
    public void aTaskListsItsStateAndIsPaidOnlyWithItsSign() throws Exception {
        TaskVO sign = signTask();
        // Before any check-in the task reads 0 of 1 and is not finished.
        assertEquals("0/1", sign.getProgress());
        assertFalse(sign.isFinish());
        // The request path is part of the signed input, so it must match the path the request goes
        // to.
        String path = "/hlplay/task/v1/user/task/gold-coin";

        // signed over another timestamp than the one sent: refused, nothing paid
        APIResult<CoinData> refused = APIService.getApiTask().doTask(new DoTaskVO("1000",
                QuatatecChannelInfo.getSign(sign.getUuid(), path, "2000"), sign.getCode(), 1)).execute().body();
        assertEquals("签名错误", refused.errMsg);
        assertEquals("0", APIService.getApiTask().getUserCoins().execute().body().data);

        // as postTask signs it: paid, and the reloaded list shows the task done
        TaskActionManager.getSharedManager().postTask(sign.getCode());
        AppHost.idle();
        sign = signTask();
        assertTrue(sign.isFinish());
        assertEquals("1/1", sign.getProgress());
        assertEquals("100", APIService.getApiTask().getUserCoins().execute().body().data);
    }
}
