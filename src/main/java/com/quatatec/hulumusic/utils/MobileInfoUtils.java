/*
 * Builds the system intent for this app's details settings page and copies text to the clipboard.
 */
package com.quatatec.hulumusic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class MobileInfoUtils {

    /**
     * The system page of this app's details (permissions, notifications, auto start).
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings page at this app and not at the app list.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the intent start from any Context, including one that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens the page where the user allows the app to start and run in the background.
     */
    public static void jumpStartInterface(Context context) {
        // This opens the same app details page that getAppDetailSettingIntent builds.
        context.startActivity(getAppDetailSettingIntent(context));
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever the clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }
}
