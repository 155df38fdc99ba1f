package com.quatatec.external.business.utils;

import android.app.Activity;

import java.lang.reflect.Field;

public class ExAcResumeRepair {

    /**
     * Marks the activity's onResume as completed after super.onResume threw, so the framework's
     * check that super was called does not raise a second exception.
     */
    public static void callUpActivity(Activity activity) {
        try {
            Field mCalledField = Activity.class.getDeclaredField("mCalled");
            mCalledField.setAccessible(true);
            mCalledField.setBoolean(activity, true);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
