package com.quatatec.external.business.broadcast.screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatatec.external.business.broadcast.base.BaseTickManager;

/**
 * 亮屏、息屏、解锁广播
 */
public class ScreenTickManager extends BaseTickManager {

    private static ScreenTickManager sInstance;

    public static ScreenTickManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenTickManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public ScreenTickManager(Context context) {
        super(context);
    }

    @Override
    protected void addAction(IntentFilter filter) {
        // Screen on/off are only delivered to receivers registered in code.
        if (filter != null) {
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
        }
    }
}
