package com.quatatec.external.base.tick;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatatec.external.business.broadcast.base.BaseTickManager;

public class TimeTickManager extends BaseTickManager {

    private static TimeTickManager sInstance;

    public static final String CALENDAR_HOME = "CALENDAR_HOME";
    public static final String BATTERY_ACTIVITY = "BATTERY_ACTIVITY";
    public static final String LOCK_ACTIVITY = "LOCK_ACTIVITY";
    public static final String OUTSIDE_ACTION = "OUTSIDE_ACTION";
    public static final String MINE_FRAGMENT = "MINE_FRAGMENT";
    public static final String HOME_MAIN_FRAGMENT = "HomeMainFragment";

    /**
     * Only the first call's application context is kept, and later context arguments are ignored.
     */
    public static TimeTickManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TimeTickManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Each construction registers another receiver in the base class. getInstance avoids doing
     * that twice.
     */
    public TimeTickManager(Context context) {
        super(context);
    }

    @Override
    protected void addAction(IntentFilter filter) {
        // ACTION_TIME_TICK is only delivered to receivers registered in code, which is what the
        // base constructor does.
        if (filter != null) {
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_TICK);
        }
    }
}
