/*
 * Shows centred, long-duration toasts with custom views, plus one shared loading dialog. Each
 * createToastTo method bails out on a null context and asks ToastDialog for a view of its kind. It
 * stores that view in the static toastView, which startToast then wraps in a new Toast.
 * showLoading and dismissLoading both work on one static CurrencyDialog.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.quatatec.hulumusic.R;
import com.cyveno.commponent.ui.toast.CurrencyDialog;
import com.quatatec.hulumusic.utils.dialog.ToastDialog;

/**
 * 自定义气泡
 * 提示使用该方法
 */
public class ToastHelper {

	/**
	 * These codes tell ToastDialog.getView and CurrencyDialog which kind of message to build.
	 */
	public static final int TOAST_TXT = 0;// 仅仅TXT提示
	public static final int TOAST_HTTP_ERROR = -1;// 网络异常提示
	public static final int TOAST_FAIL = -2;// 失败提示
	public static final int TOAST_HTTP_SUCCESS = 1;// 成功提示
	public static final int TOAST_HTTP_DOWNLOAD = 2;// 下载提示
	public static final int TOAST_HTTP_LOADING = 3;// loading提示
	/**
	 * Set immediately before startToast reads it; being static, it holds whichever view the latest
	 * create call built.
	 */
	private static View toastView;
	/**
	 * Holds the most recent loading dialog only; it is not cleared after being dismissed.
	 */
	private static CurrencyDialog dialog;

	/**
	 * 创建一个临时view
	 * 
	 * @param content
	 *            文本
	 */
	public static void createToastToTxt(Context context, String content) {
		if (context == null) {
			return;
		}
		toastView = ToastDialog.INSTANCE.getView(context, content, TOAST_TXT);
		startToast(context);
	}

	/**
	 * 创建一个临时view
	 * 
	 * @param content
	 *            文本
	 */
	public static void createToastToHttpError(Context context, String content) {
		if (context == null) {
			return;
		}
		toastView = ToastDialog.INSTANCE.getView(context, content, TOAST_HTTP_ERROR);
		startToast(context);
	}

	/**
	 * 创建一个临时view
	 * 
	 * @param content
	 *            文本内容
	 */
	public static void createToastToFail(Context context, String content) {
		if (context == null) {
			return;
		}
		toastView = ToastDialog.INSTANCE.getView(context, content, TOAST_FAIL);
		startToast(context);
	}

	/**
	 * 操作成功提醒
	 */
	public static void createToastToSuccess(Context context, String content) {
		if (context == null) {
			return;
		}
		toastView = ToastDialog.INSTANCE.getView(context, content, TOAST_HTTP_SUCCESS);
		startToast(context);
	}

	public static void createToastToDownload(Context context, String content) {
		if (context == null) {
			return;
		}
		toastView = ToastDialog.INSTANCE.getView(context, content, TOAST_HTTP_DOWNLOAD);
		startToast(context);
	}

	/**
	 * loading效果
	 *
	 */
	public static void showLoading(Activity activity) {
		// A finishing or destroyed activity gets no dialog, since a window cannot be shown on it.
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return;
		}

		// This replaces the stored dialog. An earlier loading dialog still open is dismissed
		// first, so it does not stay on screen.
		dismissLoading();
		dialog = new CurrencyDialog(activity, activity.getString(R.string.toast_loading), TOAST_HTTP_LOADING);
		dialog.show();
	}

	/**
	 * Same as the one-argument form, but nextRunnable is passed on to the dialog.
	 */
	public static void showLoading(Activity activity,Runnable nextRunnable) {
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return;
		}

		dismissLoading();
		dialog = new CurrencyDialog(activity, activity.getString(R.string.toast_loading), TOAST_HTTP_LOADING, nextRunnable);
		dialog.show();
	}

	/**
	 * 取消loading 效果
	 */
	public static void dismissLoading() {
		// Does nothing before the first showLoading; after that it dismisses the stored dialog
		// each time it is called.
		if (dialog != null && dialog.getContext() != null) {
			dialog.dismiss();
		}
	}

	/**
	 * 自定义气泡
	 */
	private static void startToast(Context context) {
		if (context == null) {
			return;
		}
		// Every toast lasts LENGTH_LONG at the screen centre with no offset.
		int mDuration = Toast.LENGTH_LONG;
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(mDuration);
		toast.setView(toastView);
		toast.show();
	}

}
