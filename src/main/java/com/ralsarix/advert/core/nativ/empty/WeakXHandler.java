/*
 * Handler that forwards each message to a CListener held through a WeakReference. Messages are
 * dropped once the listener is collected, so queued delayed messages do not keep it reachable.
 */
package com.ralsarix.advert.core.nativ.empty;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @description: handler
 */
public class WeakXHandler extends Handler {
    private final WeakReference<CListener> weakReference;

    public WeakXHandler(CListener listener) {
        // Binds to the Looper of the calling thread, unlike the other constructor, which takes a
        // Looper explicitly.
        super();
        this.weakReference = new WeakReference<>(listener);
    }

    public WeakXHandler(Looper mainLooper, CListener listener) {
        super(mainLooper);
        this.weakReference = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        CListener iHokHolder = weakReference.get();
        if (iHokHolder != null && msg != null) {
            iHokHolder.handleMsg(msg);
        }
    }

    public interface CListener {
        void handleMsg(Message message);
    }

}
