/*
 * Opens bottom menus. The caller keeps the returned PopupWindow so it can close it, and onDismiss
 * reports every close, whether from that call or from a touch outside.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowAlterHelper {

    /**
     * Shows contentView as a menu at the bottom of the anchor's window, full width; onDismiss runs
     * when it closes.
     */
    public static PopupWindow popupBottomCenterMenu(Activity activity, View anchor, View contentView, Runnable onDismiss) {
        // The last argument makes the popup focusable, so it receives key presses such as back.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDismiss::run);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return popupWindow;
    }
}
