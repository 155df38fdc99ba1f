package com.quatatec.external.business.broadcast.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatatec.external.base.tick.TimeTickListener;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseTickManager {

    /**
     * Keyed by tag, so adding a second listener with the same tag replaces the first.
     */
    private final HashMap<String, TimeTickListener> mListeners = new HashMap<>();

    /**
     * addAction is called here, before the subclass constructor body runs, so it must not rely on
     * subclass fields. A null context registers nothing, and registration failures are only
     * printed.
     */
    public BaseTickManager(Context context) {
        if (context != null) {
            BaseBroadcastReceiver mBroadcastReceiver = new BaseBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            addAction(filter);
            try {
                context.getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加需要监听的广播action
     */
    protected abstract void addAction(IntentFilter filter);

    public void addListener(String tag, TimeTickListener listener) {
        if (tag != null && listener != null && mListeners != null) {
            mListeners.put(tag, listener);
        }
    }

    public void removeListener(String tag) {
        if (tag != null && mListeners != null) {
            mListeners.remove(tag);
        }
    }

    private class BaseBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mListeners != null && intent != null) {
                for (TimeTickListener lis : new ArrayList<>(mListeners.values())) {
                    if (lis != null) {
                        lis.onReceive(context, intent);
                    }
                }
            }
        }
    }
}
