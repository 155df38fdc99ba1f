package com.quatatec.external.base.lifecycler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quatatec.external.business.ui.charge.activity.BatterySacreensaverActivity;
import com.quatatec.external.business.ui.charge.helper.ExAdCpNotSceneApi;
import com.quatatec.external.business.ui.lock.activity.sp1.LockActivity;
import com.quatatec.external.business.ui.lock.activity.sp3.MidasLhockActivity;
import com.quatatec.external.business.utils.launch.OutsideNotify;
import com.quatatec.external.business.utils.log.ExLogUtils;
import com.quatatec.external.scene.ui.base.ExternalSceneBaseActivity;
import com.quatatec.external.scene.ui.cp.ExAdCpCenterActivity;
import com.quatatec.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用生命周期管理
 */
public final class XNLifeCycleManager implements Application.ActivityLifecycleCallbacks {

    private static volatile XNLifeCycleManager sInstance;

    /**
     * Two parallel sets of state. The *Black fields count every activity, and the plain ones skip
     * activities matched by isInBlacklistActivity.
     */
    private boolean isToForeground = false; // 是否是由后台回到前台
    private boolean isToForegroundBlack = false; // 是否是由后台回到前台，包含了黑名单
    private boolean isResume = false;
    private boolean isResumeBlack = false;
    private int count = 0; // 应用中Activity的数量
    private int countBlack = 0;
    private boolean isBlackListStart = false; // 黑名单页面是否已启动


    /**
     * CopyOnWriteArrayList lets listeners be added while a callback loop is iterating.
     */
    private List<LifecycleListener> mListeners = new CopyOnWriteArrayList<>();

    public static XNLifeCycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new XNLifeCycleManager();
        }
        return sInstance;
    }

    public void register(Application app) {
        if (app != null) {
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isBlackListStart() {
        return isBlackListStart;
    }

    public void addListener(LifecycleListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 使用管理页面
        AppManager.getAppManager().addActivity(activity);
        OutsideNotify.cancel();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // countBlack rises for every start, including blacklisted pages, so those pages still
        // count toward setToForegroundAll.
        countBlack++;
        if (!isToForegroundBlack) {
            isToForegroundBlack = true;
            CommonLifeCycleUtils.setToForegroundAll(true);
            ExLogUtils.d(">回到了前台，彻底");
        }

        // 黑名单逻辑
        if (isInBlacklistActivity(activity)) {
            // Matched activities set this flag and return, so they never change count or notify
            // listeners. finishAllLockActivity checks this flag.
            isBlackListStart = true;
            return;
        }
        count++;
        if (!isToForeground) {
            isToForeground = true;
            CommonLifeCycleUtils.setToForeground(true);
            ExLogUtils.d(">回到了前台");
            if (mListeners != null) {
                for (LifecycleListener lis : mListeners) {
                    lis.onBecameForeground(activity, 0);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        isResumeBlack = true;
        if (isInBlacklistActivity(activity)) {
            return;
        }
        isResume = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isResumeBlack = false;
        if (isInBlacklistActivity(activity)) {
            return;
        }
        isResume = false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clear the current activity only if it is the one stopping, so a newer resumed activity
        // is not wiped when an older one stops late.
        if (AppManager.getAppManager().getCurrentActivity() == activity) {
            AppManager.getAppManager().setCurrentActivity(null);
        }
        --countBlack;
        // Stays true when the process check below is skipped, which keeps the plain background
        // branch off in that case too.
        boolean isTopProcess = true;
        // Full background needs nothing resumed, no started activities and no visible process. <=
        // also covers stops of activities started before registration.
        if (!isResumeBlack && isToForegroundBlack && countBlack <= 0) {
            isTopProcess = CommonLifeCycleUtils.topProcessName();
            if (!isTopProcess) {
                ExLogUtils.d(">回到了后台，彻底");
                isToForegroundBlack = false;
                CommonLifeCycleUtils.setToForegroundAll(false);
            }
        }
        // 黑名单逻辑
        if (isInBlacklistActivity(activity)) {
            // Cleared on the first blacklisted stop, even if another blacklisted activity is still
            // started.
            isBlackListStart = false;
            return;
        }
        --count;
        // Needs the process check above to have run and found no visible process. count reaching
        // zero alone never reports background.
        if (!isResume && isToForeground && count <= 0 && !isTopProcess) {
            ExLogUtils.d(">回到了后台");
            isToForeground = false;
            CommonLifeCycleUtils.setToForeground(false);
            if (mListeners != null) {
                for (LifecycleListener lis : mListeners) {
                    lis.onBecameBackground(activity.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        /// 使用管理页面
        AppManager.getAppManager().removeActivity(activity);

        // Runs only while the plain foreground flag is false. The class-name checks are substring
        // matches on the fully qualified name.
        if (!isToForeground) {
            // 特殊处理退出后的场景
            String className = activity.getClass().getName();
            if (className.contains("com.andy") || className.contains("com.boni") ||
                    className.contains("com.oppo.charge") || className.contains("com.oppo.market") || className.contains("com.oppo.settings")) {

                ExAdCpNotSceneApi.startExAdCpNotSceneActivity();
            }
        }
    }

    private boolean isInBlacklistActivity(Activity activity) {
        return isInBlacklistMidasActivity(activity) || activity instanceof LockActivity || activity instanceof MidasLhockActivity ||
                activity instanceof BatterySacreensaverActivity || activity instanceof ExternalSceneBaseActivity;
    }

    /**
     * isInBlacklistActivity does not read this list. It checks by instanceof, including
     * ExternalSceneBaseActivity.
     */
    public List<Class> getExBlacklistActivity() {
        List<Class> blacklist = new ArrayList<>();
        blacklist.add(LockActivity.class);
        blacklist.add(MidasLhockActivity.class);
        blacklist.add(BatterySacreensaverActivity.class);
        blacklist.add(ExAdCpCenterActivity.class);
        blacklist.add(ExAdCpCenterNotSceneActivity.class);
        return blacklist;
    }

    private boolean isInBlacklistMidasActivity(Activity activity) {
        return true;
    }
}
