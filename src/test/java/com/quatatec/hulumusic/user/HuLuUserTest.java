/*
 * Checks how HuLuUser keeps the login in the app's preferences. loadUser sets the current user
 * from what was saved, and a login saves the code, token and phone. Saving a LocalUser over the
 * login makes the next load come back logged out.
 */
package com.quatatec.hulumusic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.quavevex.bean.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuLuUserTest {

    @Test
    public void loginIsSavedAndRestoredAndLogoutSticks() {
        Application app = RuntimeEnvironment.getApplication();
        HuLuUser.loadUser(app);
        // Robolectric starts each test with empty preferences, so with nothing saved the current
        // user is a LocalUser.
        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LocalUser);
        assertFalse(HuLuUser.getCurrentUser().getValue().isLogin());

        HuLuUser.didLoginWithUserCodeAndToken(app, "u100", "tok-1", "13800000000");
        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LoginUser);

        // next start
        HuLuUser.getCurrentUser().setValue(new LocalUser());
        // loadUser must replace the LocalUser set just above using saved data alone, so a
        // LoginUser here proves the login was written.
        HuLuUser.loadUser(app);
        User restored = HuLuUser.getCurrentUser().getValue();
        assertTrue(restored instanceof LoginUser);
        assertTrue(restored.isLogin());
        assertEquals("u100", restored.getCode());
        assertEquals("tok-1", restored.getToken());
        assertEquals("13800000000", restored.getPhone());

        // token expired: the app saves a fresh LocalUser, and the next start is logged out
        LocalUser local = new LocalUser();
        HuLuUser.getCurrentUser().setValue(local);
        // Without this save, loadUser would restore u100 again.
        local.save(app);
        HuLuUser.loadUser(app);
        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LocalUser);
    }

    @Test
    public void partlySavedLoginRestoresLoggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the saved keys directly with an empty phone; a token and code alone still restore
        // a logged-out LocalUser.
        app.getSharedPreferences(User.SaveKey, Context.MODE_PRIVATE).edit()
                .putString("token", "tok-1").putString("code", "u100").putString("phone", "").commit();
        HuLuUser.loadUser(app);
        assertTrue(HuLuUser.getCurrentUser().getValue() instanceof LocalUser);
        assertFalse(HuLuUser.getCurrentUser().getValue().isLogin());
    }
}
