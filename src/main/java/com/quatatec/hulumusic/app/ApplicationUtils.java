/*
 * Holds the Application in a static field so code without a Context can reach one once
 * setApplication has run.
 */
package com.quatatec.hulumusic.app;

import android.app.Application;
import android.content.Context;

public class ApplicationUtils {

    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getContext() {
        // Returns null before setApplication.
        return sApplication != null ? sApplication.getApplicationContext() : null;
    }
}
