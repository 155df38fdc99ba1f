package com.quatatec.external.base.lifecycler;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 页面管理：进程内已创建的 Activity 与当前显示的 Activity
 */
public class AppManager {

    private static AppManager sInstance;

    private final Stack<Activity> activityStack = new Stack<>();
    private Activity currentActivity;

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * 结束指定类名的所有 Activity
     */
    public synchronized void killActivity(Class<?> cls) {
        List<Activity> kill = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                kill.add(activity);
            }
        }
        for (Activity activity : kill) {
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
