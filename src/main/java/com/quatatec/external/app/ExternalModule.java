/*
 * Sets up the external module once per process from an Application. It registers a lifecycle
 * listener that passes foreground and background changes to the ExternalSceneManager singleton,
 * then registers the screen broadcast listener.
 */
package com.quatatec.external.app;

import android.app.Activity;
import android.app.Application;

import com.quatatec.external.base.lifecycler.LifecycleHelper;
import com.quatatec.external.base.lifecycler.LifecycleListener;
import com.quatatec.external.business.ui.lock.manager.AppLockBroadCastHelper;
import com.quatatec.external.scene.ExternalSceneManager;
import com.quatatec.framework.App;
import com.quatatec.uitls.XNLog;

public class ExternalModule {

    public static void init(Application context) {
        XNLog.d("HLInit", "ExternalModule");
        LifecycleHelper.registerActivityLifecycle(context, new LifecycleListener() {

            @Override
            public void onBecameForeground(Activity activity, long savedInstanceState) {
                // On return to the foreground the scene manager is told first, using the context
                // from App rather than the activity, and only then are lock activities finished.
                ExternalSceneManager.getInstance().onBecameForeground(App.getContext());
                LifecycleHelper.finishAllLockActivity();
            }

            @Override
            public void onBecameBackground(String activityName) {
                ExternalSceneManager.getInstance().onBecameBackground();
            }
        });
        // Registered after the lifecycle listener, using the same Application.
        AppLockBroadCastHelper.addScreenBroadCastListener(context);
        XNLog.d("HLInit", "ExternalModule end");
    }
}
