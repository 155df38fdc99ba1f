package com.maverickce.assemadbase.utils;

import android.content.Context;

/**
 * Stand-in for the Midas ad SDK's context holder (ad SDK, not served): the context given at init.
 */
public class ContextUtils {

    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
