package com.quatatec.external.base.lifecycler;

import android.app.Activity;

/**
 * duration is always 0 from XNLifeCycleManager. tag is the simple class name of the activity that
 * stopped.
 */
public interface LifecycleListener {

    void onBecameForeground(Activity activity, long duration);

    void onBecameBackground(String tag);
}
