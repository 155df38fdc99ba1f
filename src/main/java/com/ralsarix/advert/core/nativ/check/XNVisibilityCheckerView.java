/*
 * Zero-size child view that polls whether a target view is at least 20% visible and notifies a
 * listener when it is. Attaching to a window or calling setNeedCheckingShow(true) posts message 1
 * on the main looper. Each message either stops polling and calls the listener, or reposts itself
 * after 1000 ms. Detaching or setNeedCheckingShow(false) removes pending messages and clears the
 * checking flag.
 */
package com.ralsarix.advert.core.nativ.check;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

/**
 * @description: visibility check
 */
public class XNVisibilityCheckerView extends View implements XNVisibilityCheckerHandler.IHokHolder {

    private View attachViewGroup;

    /**
     * The handler holds this view weakly, so a queued delayed message does not keep a detached
     * view alive.
     */
    private final Handler weekHandler = new XNVisibilityCheckerHandler(Looper.getMainLooper(), this);

    private boolean checking;

    private VisibilityCheckerListener checkerListener;

    public XNVisibilityCheckerView(Context context, View viewGroup) {
        super(context);
        this.attachViewGroup = viewGroup;

        // 0×0 layout params keep the probe from taking space in the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching after a detection starts polling again, so the listener can fire again for
        // the same target.
        startChecking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopChecking();
    }

    private void startChecking() {
        if (!checking) {
            checking = true;
            weekHandler.sendEmptyMessage(1);
        }
    }

    private void stopChecking() {
        if (checking) {
            // Removing every message drops the pending delayed recheck, so no poll runs after
            // stopping.
            weekHandler.removeCallbacksAndMessages(null);
            checking = false;
        }
    }

    public void setNeedCheckingShow(boolean needCheckingShow) {
        if (!needCheckingShow && checking) {
            stopChecking();
        } else if (needCheckingShow && !checking) {
            startChecking();
        }
    }

    public void setVisibilityCheckListener(VisibilityCheckerListener checkerListener) {
        this.checkerListener = checkerListener;
    }

    @Override
    public void handMessage(Message message) {
        if (message.what == 1 && checking) {
            boolean viewShowed = visibilityChecker(attachViewGroup, 20);

            if (viewShowed) {
                // Stopping first clears the flag, so a listener that calls
                // setNeedCheckingShow(true) starts a fresh round instead of being ignored.
                stopChecking();
                if (checkerListener != null) {
                    checkerListener.onCheck(attachViewGroup);
                }
            } else {
                //delay 1s continue checking
                weekHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Returns true when the view is VISIBLE, has a parent, and its on-screen rectangle covers at
     * least minPercentageViewed percent of its full area. Example: a 100×200 view with a visible
     * 100×50 rect gives 5000×100 = 500000 ≥ 20×20000 = 400000, so 25% passes at 20.
     */
    public static boolean visibilityChecker(View view, int minPercentageViewed) {
        boolean isVisible = false;

        if (view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null) {

            Rect rect = new Rect();
            boolean isVisibleRect = view.getGlobalVisibleRect(rect);
            if (!isVisibleRect) {
                return false;
            }

            // Areas are computed as long, so large views cannot overflow int before the percentage
            // comparison.
            long visibleAreaWidth = (long) rect.height() * rect.width();
            long totalViewArea = (long) view.getHeight() * view.getWidth();

            //view可见面积占比不低于minPercentageViewed
            if (totalViewArea > 0 && (visibleAreaWidth * 100) >= (minPercentageViewed * totalViewArea)) {
                isVisible = true;
            }
        }

        return isVisible;
    }

    public interface VisibilityCheckerListener {
        void onCheck(View view);
    }
}
