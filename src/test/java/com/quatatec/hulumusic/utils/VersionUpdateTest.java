/*
 * Checks the update flows with HostJobs.Scheduler shadowing the app's jobs, so queued work runs
 * when a test calls HostJobs.run. BackendStandIn.publishVersion sets what the update server
 * offers, and it must be called before the main screen opens. From the main screen, the offer
 * shows as a popup. Its button downloads the file, asks for the install permission and starts the
 * installer once the system settings return. From settings, a row tap either reports the latest
 * version or downloads, and with settings closed it opens VersionInstallActivity.
 */
package com.quatatec.hulumusic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HostJobs;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import stubs.server.BackendStandIn;

/**
 * Checking for an update and installing it, from the start: the main screen offers a release the
 * update server has for a newer version code; the settings' "检查更新" asks on the user's tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobs.Scheduler.class)
public class VersionUpdateTest {

    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // These VersionUpdateHelper fields are static, so they are cleared before each test to
        // keep an earlier download from showing up here.
        VersionUpdateHelper.updateApkPath = null;
        VersionUpdateHelper.updateState = "";
    }

    @After
    public void tearDown() {
        path.close();
    }

    /**
     * Opens the main screen itself, so a test calls this instead of agreeAndOpenMain. It taps the
     * last tab of navTab, then rl_setting, and opens the SettingsActivity that the tap started.
     */
    private SettingsActivity settings() {
        BackendStandIn.setAuditMode(true);
        MainActivity main = path.agreeAndOpenMain();
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        AppHost.idle();
        main.findViewById(R.id.rl_setting).performClick();
        return path.open(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            // %02x keeps the leading zero and formats a negative byte unsigned: 10 gives "0a" and
            // -1 gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void mainScreenOffersANewerReleaseAndInstallsIt() throws Exception {
        // Version code 2 with name 1.1.0; the downloaded file is expected to hold the MD5 hex of
        // that name.
        BackendStandIn.publishVersion(2, "1.1.0");
        // a phone where the app may not install packages yet
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity main = path.agreeAndOpenMain();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("发现新版本", ((TextView) content.findViewById(R.id.tv_update_title)).getText().toString());

        content.findViewById(R.id.bnt_update).performClick();
        // Runs the jobs that the tap queued with HostJobs; only after that are the file and
        // updateApkPath checked.
        HostJobs.run();

        File apk = new File(VersionUpdateHelper.updateApkPath);
        assertEquals(md5("1.1.0"), new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertFalse(popup.isShowing());

        // the system asks for the install permission first: the user allows it in its settings
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安装权限", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Intent permission = shadowOf(main).getNextStartedActivityForResult().intent;
        // If no such intent was started, getNextStartedActivityForResult gives null and the loop
        // stops on a NullPointerException.
        while (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(permission.getAction())) {
            // what the main screen opened for a result before (its own pages)
            permission = shadowOf(main).getNextStartedActivityForResult().intent;
        }
        // Granted before the result arrives, so the app's result handling finds that it may
        // install and starts the installer.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null);

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content URI through the app's FileProvider, since starting an intent with a file URI
        // throws FileUriExposedException from Android 7 on.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.quatatec.hulumusic.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void sameVersionIsTheLatest() {
        SettingsActivity settings = settings();
        // No release is published in this test, so the main screen offers no popup and the
        // settings' mark stays INVISIBLE.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.iv_check_version).getVisibility());

        settings.findViewById(R.id.row_check_version).performClick();
        AppHost.idle();

        assertEquals("你已经是最新版本",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void installOpensFromItsOwnPageWhenTheSettingsAreGone() throws Exception {
        BackendStandIn.publishVersion(2, "1.1.0");
        Application app = RuntimeEnvironment.getApplication();
        // a phone where the user has allowed the app to install packages
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SettingsActivity settings = settings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_check_version).getVisibility());

        // the tap starts the download at once
        settings.findViewById(R.id.row_check_version).performClick();
        AppHost.idle();
        // the user leaves the settings while it downloads
        path.back();
        // The download finishes only after the settings page is destroyed, so the install page has
        // to be started from the Application context and is read from its shadow.
        assertTrue(settings.isDestroyed());
        HostJobs.run();

        Intent page = shadowOf(app).getNextStartedActivity();
        VersionInstallActivity install = path.open(VersionInstallActivity.class, page);
        // VersionInstallActivity starts the installer itself, then finishes.
        Intent view = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.android.package-archive", view.getType());
        assertTrue(install.isFinishing());
    }
}
