package com.quatatec.external.base.lifecycler;

import android.app.ActivityManager;
import android.content.Context;

import com.quatatec.external.business.utils.log.ExLogUtils;
import com.quatatec.framework.App;
import com.quatatec.hulumusic.utils.CollectionUtils;

import java.util.List;

/**
 * Static flags written by XNLifeCycleManager, so other code can read the foreground state without
 * going through the manager.
 */
public class CommonLifeCycleUtils {

    private static boolean isToForeground;
    private static boolean isToForegroundAll;
    public static boolean isToSetting = false;

    public static void setToForeground(boolean foreground) {
        isToForeground = foreground;
    }

    public static void setToForegroundAll(boolean action) {
        isToForegroundAll = action;
    }

    public static boolean isToForeground() {
        return isToForeground;
    }

    public static boolean isToForegroundAll() {
        return isToForegroundAll;
    }

    /**
     * Returns true only when a process named exactly "com.quatatec.hulumusic" is listed as
     * IMPORTANCE_VISIBLE. No context, no ActivityManager, an empty list or any exception gives
     * false.
     */
    public static boolean topProcessName() {
        Context context = App.getContext();
        if (context != null) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningLocationAppList = activityManager.getRunningAppProcesses();
                    if (!CollectionUtils.isEmpty(runningLocationAppList)) {
                        for (ActivityManager.RunningAppProcessInfo locationApp : runningLocationAppList) {
                            // The importance must equal IMPORTANCE_VISIBLE exactly, so a process
                            // at IMPORTANCE_FOREGROUND does not count here.
                            if (locationApp.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE && "com.quatatec.hulumusic".equals(locationApp.processName)) {
                                ExLogUtils.d(">回到了，是 topProcessName");
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ExLogUtils.d(">回到了，不是 topProcessName");
        return false;
    }
}
