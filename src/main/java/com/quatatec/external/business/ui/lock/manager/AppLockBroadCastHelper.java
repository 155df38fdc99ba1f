package com.quatatec.external.business.ui.lock.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quatatec.external.ExAppConfig;
import com.quatatec.external.business.broadcast.screen.ScreenTickManager;
import com.quatatec.external.business.ui.lock.activity.sp1.LockActivity;
import com.quatatec.external.business.utils.launch.OutsideNotify;
import com.quatatec.external.business.utils.log.ExLogUtils;

/**
 * 息屏时打开锁屏页（锁屏开关 lockScreenEnable 为 "1" 时）
 */
public class AppLockBroadCastHelper {

    private static final String TAG = "APP_LOCK";

    public static void addScreenBroadCastListener(Context context) {
        ScreenTickManager.getInstance(context).addListener(TAG, (ctx, intent) -> {
            if (intent != null && TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)
                    && ExAppConfig.isShowLockActivity()) {
                ExLogUtils.d("息屏，打开锁屏");
                Intent lockIntent = new Intent(ctx, LockActivity.class);
                lockIntent.putExtra("is_screen_off", true);
                OutsideNotify.start(ctx, lockIntent);
            }
        });
    }
}
