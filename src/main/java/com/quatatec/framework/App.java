package com.quatatec.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.quatatec.hulumusic.app.ApplicationUtils;

/**
 * The app's context, channel and version, as the framework's callers read them.
 */
public class App {

    public static Context getContext() {
        return ApplicationUtils.getContext();
    }

    /**
     * The distribution channel: the CHANNEL meta-data of the manifest's application.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("CHANNEL", "") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
