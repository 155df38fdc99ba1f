/*
 * Static shortcuts that show a CurrencyDialog of a given type on an Activity. Every method returns
 * without showing anything when the Activity is null, finishing or destroyed. The toast methods
 * create and show a new dialog each time and rely on its own 2-second auto-close. The loading
 * methods first close the previous loading dialog, then keep the new one in loadingDialog so
 * dismissLoading can close it, or it closes itself after 10 seconds.
 */
package com.cyveno.commponent.ui.toast;

import android.app.Activity;

import com.cyveno.commponent.ui.R;

public class ToastHelper {
    /**
     * These values are the type codes CurrencyDialog switches on: 0 text only, 1 success, -1 no
     * connection, -2 failure, 2 download, 3 loading.
     */
    public static final int TOAST_TXT = 0;
    public static final int TOAST_HTTP_SUCCESS = 1;
    public static final int TOAST_HTTP_ERROR = -1;
    public static final int TOAST_FAIL = -2;
    public static final int TOAST_HTTP_DOWNLOAD = 2;
    public static final int TOAST_HTTP_LOADING = 3;


    /**
     * Overwritten by every create and show call; earlier dialogs are not closed when it is
     * replaced.
     */
    private static CurrencyDialog dialog;

    /**
     * Holds the most recently created loading dialog.
     */
    private static CurrencyDialog loadingDialog;

    /**
     * 纯文字
     */
    public static void createToastToTxt(Activity context, String text) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        // Each call opens another dialog, so rapid calls can stack several toasts, each closing on
        // its own timer.
        dialog = new CurrencyDialog(context, text, TOAST_TXT);
        dialog.show();
    }

    /**
     * 无网络链接
     */
    public static void createToastToHttpError(Activity context, String text) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        dialog = new CurrencyDialog(context, text, TOAST_HTTP_ERROR);
        dialog.show();
    }

    /**
     * 失败提示
     */
    public static void createToastToFail(Activity context, String text) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        dialog = new CurrencyDialog(context, text, TOAST_FAIL);
        dialog.show();
    }

    /**
     * 成功提示
     */
    public static void createToastToSuccess(Activity context, String text) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        dialog = new CurrencyDialog(context, text, TOAST_HTTP_SUCCESS);
        dialog.show();
    }

    /**
     * 下载提示
     */
    public static void createToastToDownload(Activity context, String text) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        dialog = new CurrencyDialog(context, text, TOAST_HTTP_DOWNLOAD);
        dialog.show();
    }

    /**
     * 创建加载窗
     * 使用
     * dismissLoading 消失
     */
    public static void showLoading(Activity context) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        // Closes any spinner still tracked, so a repeat call replaces it rather than stacking a
        // second one.
        dismissLoading();
        dialog = loadingDialog = new CurrencyDialog(context, context.getString(R.string.toast_loading), TOAST_HTTP_LOADING);
        dialog.show();
    }

    public static void showLoading(Activity activity, Runnable nextRunnable) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismissLoading();
        // nextRunnable runs only if this dialog reaches its 10-second timeout, because
        // dismissLoading's dismiss removes the timed runnable that would post it.
        dialog = loadingDialog = new CurrencyDialog(activity, activity.getString(R.string.toast_loading), TOAST_HTTP_LOADING, nextRunnable);
        dialog.show();
    }


    /**
     * 消失 加载
     */
    public static void dismissLoading() {
        // This closes the loading dialog that was created last.
        if (loadingDialog != null && null != loadingDialog.getContext()) {
            // The reference is not cleared, so later calls dismiss the same already-closed dialog
            // again.
            loadingDialog.dismiss();
        }
    }


}
