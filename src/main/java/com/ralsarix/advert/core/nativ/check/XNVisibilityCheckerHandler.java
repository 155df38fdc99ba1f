/*
 * Handler that delivers messages on the given Looper to a holder kept only through a
 * WeakReference. Pending delayed messages therefore do not keep the holder reachable, and once the
 * holder is collected its messages are dropped.
 */
package com.ralsarix.advert.core.nativ.check;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @description: handler
 */
public class XNVisibilityCheckerHandler extends Handler {
    private final WeakReference<IHokHolder> weakReference;

    public XNVisibilityCheckerHandler(Looper mainLooper, IHokHolder holder) {
        super(mainLooper);
        this.weakReference = new WeakReference<>(holder);
    }

    @Override
    public void handleMessage(Message msg) {
        IHokHolder iHokHolder = weakReference.get();
        if (iHokHolder != null && msg != null) {
            iHokHolder.handMessage(msg);
        }
    }

    public interface IHokHolder {
        void handMessage(Message message);
    }
}
