/*
 * Has no layout of its own: it either installs right away and closes, or first opens the system's
 * install-permission screen and waits for its result.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The /utils/install page: installs the downloaded update when the screen that started the
 * download is gone, asking for the install permission first where the system wants it.
 */
public class VersionInstallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!VersionUpdateHelper.InstallPermissionHelper.isCanInstallPermission(this)) {
            VersionUpdateHelper.InstallPermissionHelper.setInstallPermission(this);
            // Returns without finishing, so the activity is still alive when the permission screen
            // reports back to onActivityResult.
            return;
        }
        VersionUpdateHelper.installUpdateApk(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs only when the permission screen returns OK for INSTALL_PERMISS_CODE. Any other
        // result just closes the activity.
        if (resultCode == RESULT_OK && requestCode == VersionUpdateHelper.INSTALL_PERMISS_CODE) {
            VersionUpdateHelper.installUpdateApk(this);
        }
        finish();
    }
}
