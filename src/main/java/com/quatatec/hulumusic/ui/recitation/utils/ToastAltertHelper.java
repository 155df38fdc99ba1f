/*
 * Keeps at most one timed dialog on screen. toast closes the previous one, shows the view in a
 * titleless dialog of the given size and posts its own close on a main-looper handler.
 * dismissToastDialog empties that handler before closing, so a toast that is replaced early never
 * runs its pending timed close.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以无边框对话框显示一个自定义视图，duration毫秒后自动关闭并回调dismissListener
 */
public class ToastAltertHelper {

    private static Dialog toastDialog;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void toast(Context context, View view, long duration, DialogInterface.OnDismissListener dismissListener, int width, int height) {
        dismissToastDialog();
        // A view can have only one parent, so a view reused from an earlier toast is detached from
        // its old dialog first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back and outside taps cannot close it; only the timer or dismissToastDialog do.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(dismissListener);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        toastDialog = dialog;
        dialog.show();
        handler.postDelayed(() -> {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A newer toast may have taken the field by now, so it is cleared only if it still
            // points to this dialog.
            if (toastDialog == dialog) {
                toastDialog = null;
            }
        }, duration);
    }

    /**
     * 关闭正在显示的提示，不回调它的关闭监听
     */
    public static void dismissToastDialog() {
        // null drops every pending message on this handler, and the handler only ever holds the
        // timed closes.
        handler.removeCallbacksAndMessages(null);
        if (toastDialog != null) {
            toastDialog.setOnDismissListener(null);
            if (toastDialog.isShowing()) {
                try {
                    toastDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            toastDialog = null;
        }
    }
}
