/*
 * Decides whether an ad view counts as shown by applying three checks in order. The view must be
 * shown, must be large enough for its ad type, and must have at least the given percentage of its
 * area visible. isShow is the only public entry point and turns any thrown error into false.
 */
package com.ralsarix.advert.core.nativ.empty;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

//底层向App通知View是否展示
@SuppressWarnings("unused")
public class VisibilityChecker {

    /**
     * Minimum size in pixels for every ad type other than 3.
     */
    private static final int DEFAULT_WIDTH = 20;
    private static final int DEFAULT_HEIGHT = 20;

    /**
     * State codes from getViewState; isShow only tests for SHOW_STATE_SHOW.
     */
    private final static int SHOW_STATE_SHOW = 0;
    private final static int SHOW_STATE_NOT_VISIBLE = 1;
    private final static int SHOW_STATE_LOWER_THAN_MIN_SHOW_PERCENT = 3;
    private final static int SHOW_STATE_NOT_ENOUGH_BIG = 6;

    private static boolean isVisible(View view, int minPercentageViewed) {
        boolean isVisible = false;

        if (view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null) {

            Rect rect = new Rect();
            boolean isVisibleRect = view.getGlobalVisibleRect(rect);
            if (!isVisibleRect) {
                return false;
            }

            // Uses the same percentage test as XNVisibilityCheckerView.visibilityChecker; long
            // areas avoid int overflow.
            long visibleAreaWidth = (long) rect.height() * rect.width();
            long totalViewArea = (long) view.getHeight() * view.getWidth();

            //view可见面积占比不低于minPercentageViewed
            if (totalViewArea > 0
                    && (visibleAreaWidth * 100) >= (minPercentageViewed * totalViewArea)) {
                isVisible = true;
            }
        }

        return isVisible;
    }

    private static boolean isAdViewShown(View view) {
        // isShown is true only when this view and all of its ancestors are VISIBLE.
        return view != null && view.isShown();
    }

    /**
     * Returns true when the view meets both the minimum width and the minimum height, so a false
     * result means the view is too small.
     */
    private static boolean isNotEnoughBig(View adView, int type) {
        return adView.getWidth() >= getShowMinWidth(adView, type)
                && adView.getHeight() >= getShowMinHeight(adView, type);
    }

    //获取可展示流的最小宽度
    private static int getShowMinWidth(View adView, int type) {
        // For ad type 3 the minimums are 70% of screen width and half of screen height; on a
        // 1080×1920 screen that is 756 by 960 pixels.
        if (type == 3 && adView != null) {
            return (int) (getScreenWidth(adView.getContext()) * 0.7);
        }
        return DEFAULT_WIDTH;
    }

    //获取可展示流的最小高度
    private static int getShowMinHeight(View adView, int type) {
        if (type == 3 && adView != null) {
            return getScreenHeight(adView.getContext()) / 2;
        }
        return DEFAULT_HEIGHT;
    }

    /**
     * Checks run in order, so a hidden view reports NOT_VISIBLE even when it is also too small.
     */
    private static int getViewState(View view, int minPercentageViewed, int adType) throws Throwable {
        if (!isAdViewShown(view)) {
            return SHOW_STATE_NOT_VISIBLE;
        }

        boolean isEnoughBig = isNotEnoughBig(view, adType);
        if (!isEnoughBig) {
            return SHOW_STATE_NOT_ENOUGH_BIG;
        }

        boolean visible = isVisible(view, minPercentageViewed);
        return !visible ? SHOW_STATE_LOWER_THAN_MIN_SHOW_PERCENT : SHOW_STATE_SHOW;
    }

    public static boolean isShow(View view, int minPercentageViewed, int adType) {
        try {
            int viewState = getViewState(view, minPercentageViewed, adType);
            return viewState == SHOW_STATE_SHOW;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Reads the default display's size in pixels from WindowManager.
     */
    private static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

}
