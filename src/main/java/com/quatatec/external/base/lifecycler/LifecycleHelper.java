package com.quatatec.external.base.lifecycler;

import android.app.Application;

import com.quatatec.external.business.ui.charge.activity.BatterySacreensaverActivity;
import com.quatatec.external.business.ui.lock.activity.sp1.LockActivity;
import com.quatatec.external.business.ui.lock.activity.sp3.MidasLhockActivity;
import com.quatatec.external.scene.ui.cp.ExAdCpCenterActivity;
import com.quatatec.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHelper {

    /**
     * A null app or a null listener is ignored by the manager.
     */
    public static void registerActivityLifecycle(Application app, LifecycleListener listener) {
        XNLifeCycleManager.getInstance().register(app);
        XNLifeCycleManager.getInstance().addListener(listener);
    }

    /**
     * 结束所有的锁屏类
     */
    public static void finishAllLockActivity() {
        // Nothing is finished while a blacklisted activity is started.
        if (XNLifeCycleManager.getInstance().isBlackListStart()) {
            return;
        }
        // Keep this in step with XNLifeCycleManager.getExBlacklistActivity, which lists the same
        // five classes.
        List<Class> finishLockList = getFinishLockList();
        // One failing kill ends the loop, and the remaining classes are not killed.
        try {
            for (Class clazz : finishLockList) {
                if (clazz != null) {
                    AppManager.getAppManager().killActivity(clazz);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<Class> getFinishLockList() {
        List<Class> blacklist = new ArrayList<>();
        blacklist.add(LockActivity.class);
        blacklist.add(MidasLhockActivity.class);
        blacklist.add(BatterySacreensaverActivity.class);
        blacklist.add(ExAdCpCenterActivity.class);
        blacklist.add(ExAdCpCenterNotSceneActivity.class);
        return blacklist;
    }
}
