/*
 * Watches the window insets of an activity's decor view and reports whether a navigation bar is
 * showing and how tall it is. The expected height is read once from the system dimen, and each
 * insets dispatch compares the actual bottom navigation inset with it. Setting the listener
 * replaces any earlier insets listener on the decor view.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 监听底部导航栏的显示状态，显示时回调导航栏的高度
 */
public class NavigationStateHelper {

    public interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing, int bottom);
    }

    public static void isNavigationBarExist(Activity activity, final OnNavigationStateListener listener) {
        if (activity == null) {
            return;
        }
        final int height = getNavigationHeight(activity);
        View decorView = activity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
            boolean isShowing = false;
            int bottom = 0;
            int navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // A bar counts as showing only when its inset equals the system height exactly. With
            // height 48, an inset of 48 reports true and 48, while 0 or any other value reports
            // false and 0.
            if (navigationBottom != 0 && navigationBottom == height) {
                isShowing = true;
                bottom = navigationBottom;
            }
            if (listener != null) {
                listener.onNavigationState(isShowing, bottom);
            }
            // The default handling still runs, so the decor view applies the insets as it would
            // without this listener.
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }

    public static int getNavigationHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // When the dimen is not found, getIdentifier returns 0 and so does the height, and then no
        // inset can count as showing.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
