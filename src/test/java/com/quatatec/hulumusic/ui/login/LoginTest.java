/*
 * Covers logging in by phone number and SMS code, logging in through the one-key process, and
 * keeping a one-key login across a restart. smsScreen goes from the phone route to the SMS screen,
 * building each activity from the intent the previous one started. enter then types a four-digit
 * code into the SMS boxes. The checks read the logged-in user from HuLuUser's live value and from
 * the "current_user" shared preferences. BackendStandIn supplies the code that was actually sent.
 */
package com.quatatec.hulumusic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.login.phone.LoginPhoneActivity;
import com.quatatec.hulumusic.ui.login.sms.LoginSMSActivity;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.user.LocalUser;
import com.quatatec.hulumusic.user.LoginUser;
import com.quavevex.bean.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import stubs.server.BackendStandIn;

/**
 * Job 1: logging in with a phone number and SMS code, and the one-key gate.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The same number is typed into the form and used to look up the code BackendStandIn sent.
     */
    private static final String PHONE = "13800001234";

    private Application app;
    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /** From the phone route to the SMS screen, with the code sent to PHONE. */
    private LoginSMSActivity smsScreen() {
        // ARouter only starts the phone screen, and the shadow records that start. Robolectric
        // then builds the activity from the recorded intent.
        ARouter.getInstance().build("/login/phone/").navigation(app);
        Intent phoneIntent = shadowOf(app).getNextStartedActivity();
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class, phoneIntent).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText(PHONE);
        // The checkbox is ticked before the code is requested, as a user does before tapping the
        // SMS button.
        phone.findViewById(R.id.checkbox).performClick();
        phone.findViewById(R.id.btn_sms).performClick();
        AppHost.idle();
        // The SMS screen is started for a result, which is why the right-code test later reads a
        // result code of 1 from it.
        Intent smsIntent = shadowOf(phone).getNextStartedActivityForResult().intent;
        assertEquals(LoginSMSActivity.class.getName(), smsIntent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginSMSActivity.class, smsIntent).setup().get();
    }

    private static void enter(Activity sms, String code) {
        // There are four boxes, one character per box, so the code must be at least four
        // characters long or substring throws.
        int[] boxes = {R.id.sms_o, R.id.sms_1, R.id.sms_2, R.id.sms_3};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) sms.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // Idling only after all four boxes are filled lets the screen act on the complete code.
        AppHost.idle();
    }

    @Test
    public void smsLoginWithTheRightCodeLogsIn() {
        LoginSMSActivity sms = smsScreen();
        // smsSentTo returns null when no code was sent to the number, so the check below proves
        // the request reached the backend.
        String code = BackendStandIn.smsSentTo(PHONE);
        assertNotNull(code);

        enter(sms, code);

        User user = HuLuUser.getCurrentUser().getValue();
        assertTrue(user instanceof LoginUser);
        assertFalse(user.getToken().isEmpty());
        // The live user's token must equal the one saved under "token" in the "current_user"
        // preferences, which is what a later start reads.
        assertEquals(user.getToken(), app.getSharedPreferences("current_user", 0).getString("token", ""));
        assertEquals(1, shadowOf(sms).getResultCode());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void smsLoginWithAWrongCodeShowsTheErrorAndStaysLoggedOut() {
        LoginSMSActivity sms = smsScreen();
        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code. For example, "0420" becomes "0421", and "9999" wraps to "0000".
        String wrong = String.format("%04d", (Integer.parseInt(BackendStandIn.smsSentTo(PHONE)) + 1) % 10000);

        enter(sms, wrong);

        assertFalse(HuLuUser.getCurrentUser().getValue() instanceof LoginUser);
        // The error appears in the toast's custom view, in its tv_content text, not as a plain
        // toast message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("验证码错误", toast.getText().toString());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void oneKeyGateLogsInThroughTheCarrierToken() {
        Activity host = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The holder lets the lambda record the outcome. It stays null if the callback never runs,
        // so the equality check fails in that case too.
        AtomicReference<Boolean> result = new AtomicReference<>();

        OneKeyHelperKt.startOneKeyProcess(host, "test", success -> {
            result.set(success);
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        AppHost.idle();

        assertEquals(Boolean.TRUE, result.get());
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
    }

    @Test
    public void aOneKeyUserIsStillLoggedInAtTheNextStart() {
        path.agreeAndOpenMain();
        OneKeyHelperKt.startOneKeyProcess(path.main, "0", null);
        AppHost.idle();
        // The user's code is kept before closing, so the restored user can be matched against it.
        String code = HuLuUser.getCurrentUser().getValue().getCode();
        path.close();

        // the next start loads the saved user, as the Application does
        HuLuUser.getCurrentUser().setValue(new LocalUser());
        HuLuUser.loadUser(app);
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
        assertEquals(code, HuLuUser.getCurrentUser().getValue().getCode());
    }
}
