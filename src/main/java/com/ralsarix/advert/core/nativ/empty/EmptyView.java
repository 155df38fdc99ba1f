/*
 * Zero-size view placed in an ad container that reports window attach, detach and focus changes
 * and repeatedly detects when the parent is shown. After setNeedCheckingShow(true), attached
 * polling runs every second through VisibilityChecker.isShow. On a show it stops, calls
 * Callback.onShow and posts a restart message. The restart loop waits while the app is in the
 * background, the activity is gone or the parent is still shown, then re-enables checking so the
 * next appearance fires onShow again.
 */
package com.ralsarix.advert.core.nativ.empty;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 空View
 *
 * 监听View Show和Window焦点获取时机
 */
public class EmptyView extends View implements WeakXHandler.CListener {

    public interface Callback {
        void onShow(View parentView); // 可见
        void onAttachToWindow(); // 贴到Window上
        void onDetachedFromWindow(); // 从Window脱离
        void onWindowFocusChanged(boolean hasFocus); // 焦点变化
    }

    private final static int EVENT_SCANNING_INTERVAL = 1000; // 间隔1s
    private final static int MIN_PERCENTAGE_VIEWED = 20; // 20%算有效

    private final static int MSG_START_CHECKING = 1;
    private final static int MSG_RESTART_CHECKING = 2;

    //Event change handling
    private final Handler mCheckShowEventHandler = new WeakXHandler(Looper.getMainLooper(), this);

    private View mParent;

    private Callback mCallback;
    /**
     * mNeedCheckingShow is the caller's request; mIsCheckingShow says whether a MSG_START_CHECKING
     * loop is running.
     */
    private boolean mNeedCheckingShow;
    private boolean mIsCheckingShow;

    /**
     * Passed to VisibilityChecker, where type 3 raises the minimum size the parent must have.
     */
    private int mAdType;

    /**
     * Starts true so the first attach reports onAttachToWindow. getAndSet makes the attach and
     * detach callbacks alternate, so a temporary detach followed by a real one reports
     * onDetachedFromWindow only once.
     */
    private final AtomicBoolean mIsDetach = new AtomicBoolean(true);
    private boolean mIsDetachedFromWindow;
    /**
     * Held weakly so this view does not keep the activity alive; it stays null when the context is
     * not an Activity.
     */
    private WeakReference<Activity> mActivityRef;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, View parent) {
        super(context);
        if (context instanceof Activity) {
            mActivityRef = new WeakReference<>((Activity) context);
        }
        mParent = parent;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
        setLayoutParams(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mCallback != null) {
            mCallback.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking starts here only if setNeedCheckingShow(true) was already called; otherwise
        // that later call starts it.
        startCheckingShow();
        mIsDetachedFromWindow = false;
        attachCallback();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        attachCallback();
    }

    private void attachCallback() {
        if (mIsDetach.getAndSet(false)) {
            if (mCallback != null) {
                mCallback.onAttachToWindow();
            }
        }
    }

    private void detachCallback() {
        if (!mIsDetach.getAndSet(true)) {
            if (mCallback != null) {
                mCallback.onDetachedFromWindow();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCheckingShow();
        mIsDetachedFromWindow = true;
        detachCallback();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        detachCallback();
    }

    public void clearCallback() {
        mCallback = null;
    }

    private void startCheckingShow() {
        if (mNeedCheckingShow && !mIsCheckingShow) {
            mIsCheckingShow = true;
            mCheckShowEventHandler.sendEmptyMessage(MSG_START_CHECKING);
        }
    }

    private void stopCheckingShow() {
        if (mIsCheckingShow) {
            mCheckShowEventHandler.removeMessages(MSG_START_CHECKING);
            mCheckShowEventHandler.removeMessages(MSG_RESTART_CHECKING);
            mIsCheckingShow = false;
        }
    }

    public void setNeedCheckingShow(boolean needCheckingShow) {
        mNeedCheckingShow = needCheckingShow;
        if (!needCheckingShow && mIsCheckingShow) {
            stopCheckingShow();
        } else if (needCheckingShow && !mIsCheckingShow) {
            startCheckingShow();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setAdType(int adType) {
        mAdType = adType;
    }

    @Override
    public void handleMsg(Message message) {
        switch (message.what) {
            case MSG_START_CHECKING:
                if (mIsCheckingShow) {
                    boolean isShow = VisibilityChecker.isShow(mParent, MIN_PERCENTAGE_VIEWED, mAdType);
                    if (isShow) {
                        // stopCheckingShow must run before the restart is posted, because it
                        // removes MSG_RESTART_CHECKING and would cancel it.
                        stopCheckingShow();
                        mCheckShowEventHandler.sendEmptyMessageDelayed(MSG_RESTART_CHECKING, EVENT_SCANNING_INTERVAL);
                        if (mCallback != null) {
                            mCallback.onShow(mParent);
                        }
                    } else {
                        mCheckShowEventHandler.sendEmptyMessageDelayed(MSG_START_CHECKING, EVENT_SCANNING_INTERVAL);
                    }
                }
                break;
            case MSG_RESTART_CHECKING:
                // While no restart is needed, the loop checks again in one second. Otherwise it
                // re-enables checking, unless the view has left the window.
                if (isNoNeedRestartShow()) {
                    mCheckShowEventHandler.sendEmptyMessageDelayed(MSG_RESTART_CHECKING, EVENT_SCANNING_INTERVAL);
                } else if (!mIsDetachedFromWindow) {
                    setNeedCheckingShow(true);
                }
                break;
        }
    }

    /**
     * 不需要再启动延时检测展示状态
     */
    private boolean isNoNeedRestartShow() {
        // Returns false, which allows a restart, only when the app is in the foreground, the
        // activity is alive and not finishing, and the parent is not currently shown. Example:
        // foreground, live activity and a parent scrolled below 20% visible give isShow false, so
        // checking resumes. With a non-Activity context activityAlive is always false, so this
        // always returns true.
        boolean isRunningForeground = isRunningForeground(getContext());
        Activity activity;
        boolean activityAlive = mActivityRef != null && (activity = mActivityRef.get()) != null && !activity.isFinishing();

        boolean isShow = VisibilityChecker.isShow(mParent, MIN_PERCENTAGE_VIEWED, mAdType);
        if (!isRunningForeground) {
            isShow = true;
        }
        if (isRunningForeground && activityAlive) {
            return isShow;
        }
        return true;
    }

    /**
     * Looks for a running process with foreground importance whose name equals this app's process
     * name; any exception during the lookup yields false.
     */
    private boolean isRunningForeground(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
            return false;
        }
        return false;
    }
}
