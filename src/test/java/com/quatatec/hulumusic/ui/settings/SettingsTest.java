package com.quatatec.hulumusic.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.settings.about.AboutActivity;
import com.quatatec.hulumusic.ui.settings.privacy.PrivacySettingsActivity;
import com.quatatec.hulumusic.ui.webview.WebviewActivity;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.user.LocalUser;
import com.quatatec.hulumusic.user.LoginUser;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.ui.login.phone.LoginPhoneActivity;
import com.quatatec.hulumusic.ui.login.sms.LoginSMSActivity;
import com.quatatec.hulumusic.ui.settings.unbindwx.UnbindWxActivity;
import com.quatatec.hulumusic.wxapi.WXEntryActivity;
import com.quavevex.bean.user.User;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * The settings reached from the start: launcher, consent, main screen, the mine tab's settings
 * button; logging out, deleting the account, the privacy switches, clearing the cache, about and
 * the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own path, closed in tearDown.
     */
    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // the mine tab shows its own page (with the settings button) in audit mode
        BackendStandIn.setAuditMode(true);
    }

    @After
    public void tearDown() {
        path.close();
    }

    /** Main screen, the mine tab, its settings button. */
    private SettingsActivity settings() {
        MainActivity main = path.agreeAndOpenMain();
        // navTab's first child is the row of tab buttons and its last child is the mine tab; idle
        // lets the mine page show before rl_setting is looked up.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        AppHost.idle();
        main.findViewById(R.id.rl_setting).performClick();
        // Robolectric records started intents without launching them, so the settings page is
        // built from the intent main started.
        return path.open(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The settings' login row: the one-key login. */
    private static void logIn(SettingsActivity settings) {
        // Once idle runs, the login row completes a one-key login; the assertion guarantees every
        // caller goes on as a logged-in user.
        settings.findViewById(R.id.row_login).performClick();
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LoginUser);
    }

    private PrivacySettingsActivity privacy(SettingsActivity settings) {
        settings.findViewById(R.id.row_privacy_settings).performClick();
        // Each call builds a new privacy page from the latest started intent, so after a login or
        // logout it shows that user's switches.
        return path.open(PrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    private static final String PHONE = "13800001234";

    /** The next page the activity opened for a result, of the given type (the pages opened before it are passed). */
    private static Intent nextForResult(Activity activity, Class<?> type) {
        // Intents started for a result are queued in order; the ones ahead of the wanted page are
        // taken and dropped until the class name matches, so a page that never started ends in an
        // exception.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        return intent;
    }

    /** Types the SMS code the backend sent to PHONE into the code boxes. */
    private static void enterSmsCode(LoginSMSActivity sms) {
        // Each of the four boxes takes one character, box i getting code.substring(i, i + 1); a
        // code of 4821 puts 4 in sms_o and 1 in sms_3.
        String code = BackendStandIn.smsSentTo(PHONE);
        int[] boxes = {R.id.sms_o, R.id.sms_1, R.id.sms_2, R.id.sms_3};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) sms.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // idle after the last box lets the code be checked and the login or unbind finish.
        AppHost.idle();
    }

    /** The settings' WeChat row tapped by a user not bound yet; WeChat answers on its entry page. */
    private void bindWithWeChat(SettingsActivity settings) {
        settings.findViewById(R.id.row_wx).performClick();
        // WeChat's answer is started from the application context, so it is read from the
        // application's shadow, skipping anything started there before it.
        Intent answer = shadowOf(settings.getApplication()).getNextStartedActivity();
        while (!WXEntryActivity.class.getName().equals(answer.getComponent().getClassName())) {
            answer = shadowOf(settings.getApplication()).getNextStartedActivity();
        }
        // The entry page finishes at once after handing the code on; idle then lets the binding
        // reach the current user.
        assertTrue(path.open(WXEntryActivity.class, answer).isFinishing());
        AppHost.idle();
    }

    private static String toast() {
        // These toasts carry a custom view, so the text is read from its tv_content view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void logOutForgetsTheUser() {
        SettingsActivity settings = settings();
        logIn(settings);

        // No idle is needed: the swap to a local user, the emptied token and the finishing page
        // all happen within the click.
        settings.findViewById(R.id.row_exit).performClick();

        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LocalUser);
        assertFalse(HuLuUser.getCurrentUser().getValue().isLogin());
        // A missing key also reads as the "" default, so this holds whether the token was emptied
        // or removed.
        assertEquals("", settings.getSharedPreferences("current_user", 0).getString("token", ""));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rowsShowTheUsersState() {
        SettingsActivity settings = settings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.row_login).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.row_exit).getVisibility());
        // Logged out, the login row shows, the exit row is gone and no account label exists.
        assertNull(ScreenPath.findText(settings.getWindow().getDecorView(), "账号"));

        logIn(settings);

        assertEquals(View.GONE, settings.findViewById(R.id.row_login).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.row_exit).getVisibility());
        TextView account = ScreenPath.findText(settings.getWindow().getDecorView(), "账号");
        String phone = HuLuUser.getCurrentUser().getValue().getPhone();
        // The phone must be 1 followed by ten digits, like 13800001234, and must appear within the
        // same parent as the account label.
        assertTrue(phone, phone.matches("1\\d{10}"));
        assertNotNull(ScreenPath.findText((View) account.getParent(), phone));
    }

    @Test
    public void deleteAccountAfterTwoConfirmations() {
        SettingsActivity settings = settings();
        logIn(settings);
        PrivacySettingsActivity privacy = privacy(settings);

        privacy.findViewById(R.id.row_unregister).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("注销账户", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The first dialog's light button opens a second dialog instead of deleting, so the user
        // is still logged in after it.
        first.findViewById(R.id.btn_light).performClick();
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());

        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("是否确认注销？", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // Only the second confirmation logs out, empties the token and finishes the privacy page.
        second.findViewById(R.id.btn_light).performClick();

        assertFalse(HuLuUser.getCurrentUser().getValue().isLogin());
        assertEquals("", privacy.getSharedPreferences("current_user", 0).getString("token", ""));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void deleteAccountIsOfferedOnlyToALoggedInUser() {
        PrivacySettingsActivity privacy = privacy(settings());

        // For a user who never logged in, the privacy page hides the delete row.
        assertEquals(View.GONE, privacy.findViewById(R.id.row_unregister).getVisibility());
    }

    @Test
    public void privacySwitchesAreKeptPerUser() {
        SettingsActivity settings = settings();
        logIn(settings);
        // The user's code names the switch preferences file: a code of u42 stores its switches in
        // u42_switch; the true default means a switch never touched reads as on.
        String code = HuLuUser.getCurrentUser().getValue().getCode();
        PrivacySettingsActivity privacy = privacy(settings);
        Switch ads = privacy.findViewById(R.id.advertisementSwitch);
        Switch content = privacy.findViewById(R.id.contentSwitch);
        assertTrue(ads.isChecked());
        assertTrue(content.isChecked());

        // The click turns the switch off and stores false right away, with no idle.
        ads.performClick();
        assertFalse(ads.isChecked());
        assertFalse(privacy.getSharedPreferences(code + "_switch", 0).getBoolean("ad", true));

        // another user (here: logged out) has their own switches
        settings.findViewById(R.id.row_exit).performClick();
        // A new privacy page after logout reads the other user's file, where the ad switch is
        // still on.
        assertTrue(((Switch) privacy(settings).findViewById(R.id.advertisementSwitch)).isChecked());

        // the same user again finds the choice kept
        logIn(settings);
        // The one-key login gives back the same user code, so the stored choice is found again.
        assertEquals(code, HuLuUser.getCurrentUser().getValue().getCode());
        assertFalse(((Switch) privacy(settings).findViewById(R.id.advertisementSwitch)).isChecked());
    }

    @Test
    public void clearCacheAsksFirst() {
        SettingsActivity settings = settings();

        // Clearing waits for the confirm button, taken from the db module's layout; confirming
        // closes the dialog and shows the clearing toast.
        settings.findViewById(R.id.row_clear_data_settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清理缓存吗？", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("正在清理中", toast());
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsOpenTheirPages() {
        SettingsActivity settings = settings();

        settings.findViewById(R.id.row_about).performClick();
        AboutActivity about = path.open(AboutActivity.class, shadowOf(settings).getNextStartedActivity());

        // The version text is the current_version string followed directly by 1.0.
        assertEquals(about.getString(R.string.current_version) + "1.0",
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // the three documents open in the web page
        String[][] documents = {
                {"用户协议", "葫芦音乐用户协议", "http://h5.example/html/copyWriting/userAgree.html"},
                {"隐私政策", "葫芦音乐隐私政策", "http://h5.example/html/copyWriting/privacyAgree.html"},
                {"投诉指引", "投诉指引", "http://h5.example/html/copyWriting/complaint_instructions.html"},
        };
        // Each entry holds the row's label, then the title and url extras expected on the web page
        // intent; getNextStartedActivity takes each tap's intent off the queue, so every check
        // sees its own row's intent.
        for (String[] document : documents) {
            ScreenPath.tap(ScreenPath.findText(about.getWindow().getDecorView(), document[0]));
            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(document[1], page.getStringExtra("title"));
            assertEquals(document[2], page.getStringExtra("url"));
        }

        // the contact rows copy their value to the clipboard and open nothing
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each contact row shows its own value, so the value is both the text to tap and the text
        // expected in the clipboard's first item.
        int[] contacts = {R.string.service_email_value, R.string.service_qq_value, R.string.official_site_value};
        for (int contact : contacts) {
            String value = about.getString(contact);
            ScreenPath.tap(ScreenPath.findText(about.getWindow().getDecorView(), value));
            assertEquals(value, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // null means the tap queued no intent at all.
            assertNull(shadowOf(about).getNextStartedActivity());
        }
    }

    @Test
    public void feedbackOpensItsWebPage() {
        SettingsActivity settings = settings();

        settings.findViewById(R.id.row_feedback).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();

        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://h5.example/html/user/feedback.html", intent.getStringExtra("url"));
        assertEquals("帮助与反馈", intent.getStringExtra("title"));
        // Beyond its extras, the feedback intent must also build a working web page.
        assertNotNull(path.open(WebviewActivity.class, intent));
    }

    @Test
    public void bindAndUnbindWeChat() {
        // outside audit mode the mine tab is the task page: its links open the settings by route
        BackendStandIn.setAuditMode(false);
        MainActivity main = path.agreeAndOpenMain();
        // a user who logged in with the phone: unbinding is confirmed by an SMS code to it
        assertTrue(URLHandler.handleURL(main, "/login/phone/"));
        LoginPhoneActivity login = path.open(LoginPhoneActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        // The checkbox is ticked before asking for the code; the SMS page is then picked out of
        // the pages the login started for a result.
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.btn_sms).performClick();
        AppHost.idle();
        enterSmsCode(path.open(LoginSMSActivity.class, nextForResult(login, LoginSMSActivity.class)));
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
        assertTrue(URLHandler.handleURL(main, "/settings/"));
        SettingsActivity settings = path.open(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
        // A phone-logged-in user who is not bound sees the WeChat row with its bind label.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.row_wx).getVisibility());
        assertNotNull(ScreenPath.findText(settings.findViewById(R.id.row_wx), "去绑定"));

        // not bound: the row asks WeChat to sign in, and WeChat answers through the app's
        // WXEntryActivity, which hands the code on
        bindWithWeChat(settings);
        // After binding, the current user is marked bound and gets a WeChat-user nickname, which
        // the settings view model and the row show as well.
        User user = HuLuUser.getCurrentUser().getValue();
        assertTrue(user.isWXBound());
        String nickname = user.userInfoData.getValue().nickname;
        // The nickname itself is the failure message, so a wrong prefix shows the value received.
        assertTrue(nickname, nickname.startsWith("微信用户"));
        assertEquals(nickname, settings.getVm().getUsername().getValue());
        assertNotNull(ScreenPath.findText(settings.findViewById(R.id.row_wx), nickname));

        // bound: the row now unbinds, once per account, confirmed by an SMS code to the user's phone
        settings.findViewById(R.id.row_wx).performClick();
        AppHost.idle();
        Intent unbindPage = shadowOf(settings).getNextStartedActivity();
        assertEquals("1", unbindPage.getStringExtra("source"));
        UnbindWxActivity unbind = path.open(UnbindWxActivity.class, unbindPage);
        // The unbind page shows the nickname after its 微信号： prefix.
        assertEquals("微信号：" + nickname, ((TextView) unbind.findViewById(R.id.wxInfoTextView)).getText().toString());
        unbind.findViewById(R.id.unbindButton).performClick();
        Intent phoneIntent = nextForResult(unbind, LoginPhoneActivity.class);
        // The phone page started by the unbind button carries the action extra unbind; unlike the
        // first login, no checkbox is ticked on it.
        assertEquals("unbind", phoneIntent.getStringExtra("action"));
        LoginPhoneActivity phone = path.open(LoginPhoneActivity.class, phoneIntent);
        ((EditText) phone.findViewById(R.id.et_phone)).setText(PHONE);
        phone.findViewById(R.id.btn_sms).performClick();
        AppHost.idle();
        Intent smsIntent = nextForResult(phone, LoginSMSActivity.class);
        LoginSMSActivity sms = path.open(LoginSMSActivity.class, smsIntent);
        enterSmsCode(sms);
        assertTrue(sms.isFinishing());
        // Results are not delivered on their own here: the SMS page's result code goes to the
        // phone page, which then finishes, and the phone page's code goes to the unbind page,
        // after which the user is no longer bound.
        shadowOf(phone).receiveResult(smsIntent, shadowOf(sms).getResultCode(), null);
        assertTrue(phone.isFinishing());
        shadowOf(unbind).receiveResult(phoneIntent, shadowOf(phone).getResultCode(), null);

        // user was fetched before unbinding, so the flag changed on that same object.
        assertFalse(user.isWXBound());
        // a second unbind is refused
        bindWithWeChat(settings);
        assertTrue(user.isWXBound());
        settings.findViewById(R.id.row_wx).performClick();
        AppHost.idle();
        assertEquals("每个账户只可解绑一次", toast());
    }
}
