/*
 * Asks the version service whether a newer Android build exists, shows a full-screen upgrade
 * popup, starts the APK download through VersionUpdateService and hands the finished file to the
 * system installer. checkVersionUpdate is the automatic path and stays quiet for the rest of the
 * day once the user has closed the popup. isVersionUpdate only reports the answer through two
 * Runnables, and checkVersionUpdateByUser opens the popup and starts the download at once. The
 * static fields updateState, isUpdaeInBackground and updateApkPath are shared by every popup. The
 * popup resets the state before it shows, the download's finish callback writes the APK path, and
 * installUpdateApk reads that path. On API 26 and above, installing needs the unknown-sources
 * permission, which InstallPermissionHelper checks and asks for.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.api.VersionBean;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.user.HuLuUser;

import java.io.File;
import java.io.Serializable;
import java.util.GregorianCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * action:应用内升级辅助器：
 */

public class VersionUpdateHelper {
    //检查是否升级的接口的主地址
    public static final String VERSION_UPDATE_BASE_URL = "http://update-server.example/";
    public static final String KEY_Version_UPDATE_USER_REMINDED = "key_version_update_user_reminded";
    /**
     * Preference key under which putRemindedVersion stores the date string of the last non-forced
     * dismissal, and which isReminded compares against today's date.
     */
    public static final String KEY_VERSION_UPDATE_USER_DENYED_VERSION = "key_version_update_user_denyed_version";

    public static final String FLAG_FORCE_UPDATE = "1";      //强制升级

    // 跳转安装权限设置页的请求码
    public static final int INSTALL_PERMISS_CODE = 1000;

    /**
     * 比较两个版本号，解析或比较出错时返回 3
     */
    private static class VersionCode implements Comparable<VersionCode> {
        /**
         * Keeps the original text; it stays null when of() receives null or an empty string, and
         * the three parts then keep their default of 0.
         */
        private String rawStr;
        private Integer heighBitValue = 0;
        private Integer middleBitValue = 0;
        private Integer lowBitValue = 0;

        private VersionCode() {
        }

        /**
         * Removes every "v", splits on dots and fills major, middle and minor parts from left to
         * right; missing parts stay 0. For example, "v1.2.5" gives 1, 2, 5, and "2" gives 2, 0, 0.
         */
        public static VersionCode of(String rawStr) {//版本号形如 v1.2.5  1.2.5
            final VersionCode version = new VersionCode();
            if (TextUtils.isEmpty(rawStr)) {
                return version;
            }
            version.rawStr = rawStr;
            final String[] strings = rawStr.replace("v", "").split("\\.");
            if (strings.length > 0) {
                // Integer.valueOf parses each segment in decimal, so "1.10" has a middle part of
                // 10 and sorts after "1.9".
                version.heighBitValue = Integer.valueOf(strings[0]);
            }
            if (strings.length > 1) {
                version.middleBitValue = Integer.valueOf(strings[1]);
            }
            if (strings.length > 2) {
                version.lowBitValue = Integer.valueOf(strings[2]);
            }
            return version;
        }

        public static int compare(String rawStrA, String rawStrB) {
            // Parses both strings and compares A against B: negative when A is older, positive
            // when newer, 0 when equal by all three parts.
            return of(rawStrA).compareTo(rawStrB);
        }

        public int compareTo(String rs) {
            return this.compareTo(of(rs));
        }

        @Override
        public int compareTo(VersionCode o) {
            // Compares the parts in order and stops at the first one that differs. For example,
            // 1.3.0 against 1.2.9 returns a positive value at the middle part without looking at
            // the minor part.
            try {
                final int compareTo = this.heighBitValue.compareTo(o.heighBitValue);
                if (compareTo != 0) return compareTo;
                final int compareTo1 = this.middleBitValue.compareTo(o.middleBitValue);
                if (compareTo1 != 0) return compareTo1;
                final int compareTo2 = this.lowBitValue.compareTo(o.lowBitValue);
                if (compareTo2 != 0) return compareTo2;
            } catch (Exception ex) {
                // Any exception thrown while comparing the three parts makes the result 3, which
                // callers cannot tell apart from an ordinary positive "newer" result.
                return 3;
            }
            return 0;
        }

        public static void main(String[] args) {

        }
    }

    public static void checkVersionUpdate(Activity activity, View dialogViewId, Boolean isReturnAllVersion) {
        // Convenience overload that passes no dismiss listener.
        checkVersionUpdate(activity, dialogViewId, null, isReturnAllVersion);
    }

    public static void checkVersionUpdate(Activity activity, View dialogViewId, PopupWindow.OnDismissListener dismissListener) {
        // Convenience overload that always requests all versions by passing true.
        checkVersionUpdate(activity, dialogViewId, dismissListener, true);
    }
    /**
     * 检测服务器是否有新版本，有则弹出升级弹窗
     */
    public static void checkVersionUpdate(Activity activity, View dialogViewId, PopupWindow.OnDismissListener dismissListener, Boolean isReturnAllVersion) {

        // isReturnAllVersion must be non-null because toString() is called on it, and it travels
        // as the text "true" or "false". A logged-in user's token is sent, otherwise an empty
        // string. Retrofit delivers the callbacks below on the Android main thread.
        APIService.getVersion()
                .getAppAndroidUpGrade(HuLuUser.getCurrentUser().getValue() != null ?
                                HuLuUser.getCurrentUser().getValue().getToken() : ""  // 登录用户要传到 token
                        , isReturnAllVersion.toString())
                .enqueue(new Callback<APIResult<VersionBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<VersionBean>> call, Response<APIResult<VersionBean>> response) {
                        //访问结束
                        if (ActivityHelper.isInvalidActivity(activity)) {
                            if (null != dismissListener) {
                                dismissListener.onDismiss();
                            }
                            return;
                        }
                        // A failed or malformed response counts like "no update" for the caller:
                        // the listener runs and nothing is shown.
                        if (!APIHelper.checkObjectResponse(response)) {
                            if (null != dismissListener) {
                                dismissListener.onDismiss();
                            }
                            return;
                        }

                        final APIResult<VersionBean> versionResult = response.body();
                        final VersionBean versionBean = versionResult.data;
                        Apputils.log(activity, "versionResult.errCode = " + versionResult.errCode
                                + "---versionResult.errMsg=" + versionResult.errMsg);
                        Apputils.log(activity, "getDownloadUrl = " + versionBean.getDownloadUrl());
                        // The server signals "no update" with an empty download URL. Only a
                        // non-empty URL leads on to the once-per-day check.
                        if (TextUtils.isEmpty(versionBean.getDownloadUrl())) {//不需要升级
                            Apputils.log(activity, "不弹窗 ");
                            if (null != dismissListener) {
                                dismissListener.onDismiss();
                            }
                            return;
                        }
                        //是否需要弹出升级弹窗
                        final GregorianCalendar gc = new GregorianCalendar();
                        // Today's date as a numeric string with slashes turned into dashes. Its
                        // exact layout depends on the device locale, but it only has to equal the
                        // string stored earlier on the same device.
                        final String currentDateStr = android.text.format.DateUtils.formatDateTime(activity, System.currentTimeMillis(), android.text.format.DateUtils.FORMAT_NUMERIC_DATE).replace("/", "-");
                        // True when the user already closed a non-forced popup today, in which
                        // case the popup is not shown again.
                        boolean isReminded = isReminded(activity, currentDateStr);
                        Apputils.log(activity, "--- isReminded =" + isReminded);
                        if (!isReminded) {
                            Apputils.log(activity, "弹出升级弹窗 ");
                            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                                // The popup receives the dismiss listener, so the caller hears
                                // about the end of the flow only when the popup closes. It also
                                // receives today's date so that the close button can record it.
                                popupWindowForUpdate(activity, dialogViewId, R.layout.layout_user_guide_main_page_update_version, dismissListener, versionBean, currentDateStr);
                                HLAggregationStatistics.sendCustomEvent(activity,
                                        "popup_update_custom", R.string.popup_update_custom, null);
                            }
                        } else {
                            Apputils.log(activity, "不弹窗 ");
                            if (null != dismissListener) {
                                dismissListener.onDismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<VersionBean>> call, Throwable ex) {
                        if (null != dismissListener) {
                            dismissListener.onDismiss();
                        }
                    }
                });
    }

    public static void isVersionUpdate(Activity activity, Boolean isReturnAllVersion, Runnable actionHasVersion, Runnable actionNoVersion) {
        APIService.getVersion()
                .getAppAndroidUpGrade(HuLuUser.getCurrentUser().getValue() != null ?
                                HuLuUser.getCurrentUser().getValue().getToken() : ""  // 登录用户要传到 token
                        , isReturnAllVersion.toString())
                .enqueue(new Callback<APIResult<VersionBean>>() {
                    // Unlike checkVersionUpdate, this variant never shows UI and needs no anchor
                    // view. It only chooses which Runnable to run.
                    @Override
                    public void onResponse(Call<APIResult<VersionBean>> call, Response<APIResult<VersionBean>> response) {
                        //访问结束
                        if (ActivityHelper.isInvalidActivity(activity)) {
                            // An invalid activity, a bad response or a network failure runs
                            // neither Runnable, so callers get no signal on those paths.
                            return;
                        }
                        if (!APIHelper.checkObjectResponse(response)) {
                            return;
                        }

                        final APIResult<VersionBean> versionResult = response.body();
                        final VersionBean versionBean = versionResult.data;
                        Apputils.log(activity, "isVersionUpdate versionResult.errCode = " + versionResult.errCode
                                + "---versionResult.errMsg=" + versionResult.errMsg);
                        Apputils.log(activity, "isVersionUpdate getDownloadUrl = " + versionBean.getDownloadUrl());
                        if (TextUtils.isEmpty(versionBean.getDownloadUrl())) {//不需要升级
                            if (null != actionNoVersion) {
                                actionNoVersion.run();
                            }
                        } else {
                            if (actionHasVersion != null) {
                                actionHasVersion.run();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<VersionBean>> call, Throwable ex) {
                        Apputils.log(activity, "isVersionUpdate onFailure --- " + ex.toString());
                    }
                });

    }

    /**
     * User-started check: the day's reminder record is ignored, and the popup opens straight into
     * the downloading state. dismissListener runs only when there is nothing to show or the
     * request fails.
     */
    public static void checkVersionUpdateByUser(Activity activity,
                                                View dialogViewId,
                                                Boolean isReturnAllVersion,
                                                Runnable dismissListener/*cancel event*/) {

        APIService.getVersion()
                .getAppAndroidUpGrade(HuLuUser.getCurrentUser().getValue() != null ?
                                HuLuUser.getCurrentUser().getValue().getToken() : ""  // 登录用户要传到 token
                        , isReturnAllVersion.toString())
                .enqueue(new Callback<APIResult<VersionBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<VersionBean>> call, Response<APIResult<VersionBean>> response) {
                        //访问结束
                        if (ActivityHelper.isInvalidActivity(activity)) {
                            if (dismissListener != null) {
                                dismissListener.run();
                            }
                            return;
                        }
                        if (!APIHelper.checkObjectResponse(response)) {
                            if (dismissListener != null) {
                                dismissListener.run();
                            }
                            return;
                        }

                        final APIResult<VersionBean> versionResult = response.body();
                        final VersionBean versionBean = versionResult.data;
                        Apputils.log(activity, "checkVersionUpdateByUser versionResult.errCode = " + versionResult.errCode
                                + "---versionResult.errMsg=" + versionResult.errMsg);
                        Apputils.log(activity, "checkVersionUpdateByUser getDownloadUrl = " + versionBean.getDownloadUrl());
                        if (TextUtils.isEmpty(versionBean.getDownloadUrl())) {//不需要升级
                            if (dismissListener != null) {
                                dismissListener.run();
                            }
                        } else {//弹出升级弹窗
                            // If the service is already fetching this URL, only a toast is shown,
                            // so a second tap does not start a second download.
                            if (isDownloading(versionBean.getDownloadUrl())) {
                                ToastHelper.createToastToTxt(activity, "正在下载中请稍等");
                                return;
                            }
                            if (ActivityHelper.isInvalidActivity(activity)) {
                                return;
                            }
                            // Passes null for the date so that closing this popup never suppresses
                            // the automatic popup later in the day, and null for the dismiss
                            // listener, so the Runnable is not run when the popup closes.
                            PopupWindow windwo = popupWindowForUpdate(activity,
                                    dialogViewId,
                                    R.layout.layout_user_guide_main_page_update_version,
                                    null,
                                    versionBean, null);
                            HLAggregationStatistics.sendCustomEvent(activity,
                                    "popup_update_custom", R.string.popup_update_custom, null);
                            // The close button is hidden before the click below. Once the download
                            // starts, the update button, which by then reads "update in
                            // background" unless hidden for a forced update, is the remaining way
                            // out of the popup.
                            windwo.getContentView().findViewById(R.id.bt_close).setVisibility(View.INVISIBLE);
                            // The simulated click runs the update button's listener. Because
                            // popupWindowForUpdate has just reset updateState to "", the click
                            // takes the start-download branch, not the background branch.
                            windwo.getContentView().findViewById(R.id.bnt_update).performClick();
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<VersionBean>> call, Throwable ex) {
                        if (dismissListener != null) {
                            dismissListener.run();
                        }
                    }
                });
    }

    //获取当前app的版本号
    private static String getVersionName(Context context) throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra package details. PackageManager throws NameNotFoundException if
        // the package cannot be found, and the throws clause passes it to the caller.
        PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        String version = packInfo.versionName;
        int versionCode = packInfo.versionCode;
        return version.trim();
    }

    /**
     * 当前日期是否已提醒过
     *
     * @return 是否已提醒过
     */
    public static boolean isReminded(Activity activity, String currentDateStr) {
        // Activity.getPreferences stores values in a file named after the activity class, so the
        // reminder is kept separately for each activity class that calls this.
        final String code = activity.getPreferences(Context.MODE_PRIVATE).getString(KEY_VERSION_UPDATE_USER_DENYED_VERSION, "");
        Apputils.log(activity, "isReminded  code = " + code);
        // Both sides are trimmed, so stray whitespace stored with the date does not break the
        // match.
        return TextUtils.equals(code.trim(), currentDateStr.trim());
    }

    /**
     * 记录用户关闭升级弹窗的日期
     *
     * @return 是否设置成功
     */
    public static boolean putRemindedVersion(Activity activity, String code) {
        // commit() writes synchronously and returns whether the write succeeded, which is the
        // value handed back to the caller.
        final SharedPreferences.Editor edit = activity.getPreferences(Context.MODE_PRIVATE).edit();
        edit.putString(KEY_VERSION_UPDATE_USER_DENYED_VERSION, code.trim());
        return edit.commit();
    }

    /**
     * 弹出升级弹窗，非强制升级时关闭后当天不再提醒
     *
     * @return 弹窗，无法弹出时为 null
     */
    public static PopupWindow popupWindowForUpdate(Activity activity, View anchor, int layoutId, PopupWindow.OnDismissListener dismissListener, VersionBean versionBean, String currentDateStr) {
        // Without a live activity and an anchor to attach to, nothing is shown and null is
        // returned, so callers must check for null before using the popup.
        if (null == activity || null == anchor || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        Apputils.log(activity, "popupWindowForUpdate --- 弹出升级弹窗 ");
        final View contentView = View.inflate(activity, layoutId, null);
        // The popup is sized to the full display width and height in pixels, so it covers the
        // whole screen as an overlay.
        final PopupWindow popupWindow = new PopupWindow(contentView, activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        //点击外部会dismiss
        popupWindow.setOutsideTouchable(true);
        // Every way of closing the popup ends here: the window dim applied by backgroundAlpha is
        // undone, then the caller's listener is told.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1f);
            if (null != dismissListener) {
                dismissListener.onDismiss();
            }
        });
        final View closeButton = contentView.findViewById(R.id.bt_close);
        final boolean updateForce = isUpdateForce(activity, versionBean);// 是否强制升级
        if (updateForce) {
            // A forced update has no close button, so the popup cannot be dismissed by that
            // button.
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> {
                // The day is recorded only when the caller supplied a date. The user-started flow
                // passes null, so its closes are not remembered.
                if (!TextUtils.isEmpty(currentDateStr)) {
                    putRemindedVersion(activity, currentDateStr);
                }
                popupWindow.dismiss();
                HLAggregationStatistics.trackClickEvent(activity, "update_close_click", "升级弹窗关闭点击", null);
            });
        }

        //渲染文字
        TextView updTitle = (TextView) contentView.findViewById(R.id.tv_update_title);
        TextView updContent = (TextView) contentView.findViewById(R.id.tv_update_content);
        updTitle.setText(versionBean.getAppVersionTitle());
        updContent.setText(versionBean.getAppVersionContent());
        TextView updBnt = (TextView) contentView.findViewById(R.id.bnt_update);
        ProgressBar processBar = (ProgressBar) contentView.findViewById(R.id.process_bar_update);
        TextView tvProcess = (TextView) contentView.findViewById(R.id.tv_update_progress);
        View layoutBar = contentView.findViewById(R.id.layout_update_progress);
        View layoutMoveParent = contentView.findViewById(R.id.layout_update_progress_move);
        View vTriange = contentView.findViewById(R.id.icon_triangle);
        // The update button does two jobs that depend on the shared updateState. The first tap
        // starts the download; a tap while downloading sets isUpdaeInBackground and dismisses the
        // popup, while the service keeps downloading.
        updBnt.setOnClickListener(v -> {
            if (FLAG_UPDAE_STATE_UPDATING.equals(updateState)) {
                isUpdaeInBackground = true;
                if (!ActivityHelper.isInvalidActivity(activity)) popupWindow.dismiss();
                Apputils.log(updBnt.getContext(), "后台下载");
                return;
            }
            HLAggregationStatistics.trackClickEvent(activity,
                    "popup_update_click", R.string.popup_update_click, null);
            // Set before the download starts, so a quick second tap already takes the background
            // branch above and never starts a second download.
            updateState = FLAG_UPDAE_STATE_UPDATING;// 正在下载
            updTitle.setText(activity.getResources().getString(R.string.updateing_please_wait));
            updBnt.setText(activity.getResources().getString(R.string.update_in_background));
            if (updateForce) {//强制升级  隐藏下载按钮
                updBnt.setVisibility(View.GONE);
            }
            processBar.setProgress(0);
            updContent.setVisibility(View.GONE);
            layoutBar.setVisibility(View.VISIBLE);
            View v2 = contentView.findViewById(R.id.layout_update_progress);
            v2.setVisibility(View.VISIBLE);

            // The service calls these methods as the download progresses. Work that touches views
            // is posted to contentView so it runs on the UI thread whatever thread the service
            // uses.
            VersionUpdateService.ProgressNotifyCallback callback = new VersionUpdateService.ProgressNotifyCallback() {
                @Override
                public void progressNotify(int progres) {
                    contentView.post(() -> {
                        tvProcess.setText(progres + "%");
                        // Updates the bar and moves the percentage label so it stays centred over
                        // the filled end of the bar.
                        updateLocation(progres, processBar, layoutMoveParent);
                    });
                }

                @Override
                public void finish(String apkpath) {
                    // Stored in the shared static field so that installUpdateApk, and anything
                    // started through the router path below, can find the file after this popup is
                    // gone.
                    updateApkPath = apkpath;
                    if (!updateForce) {//强制升级 不关闭弹窗
                        contentView.post(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.dismiss();
                            }
                        });
                    }
                    Apputils.log(activity, "ProgressNotifyCallback --- 下载工作已完成 ");
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        // With no usable activity, installation is handed to the "/utils/install"
                        // route. NEW_TASK is added because the navigation may not start from an
                        // activity.
                        ARouter.getInstance().build("/utils/install").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        return;
                    }
                    if (!InstallPermissionHelper.isCanInstallPermission(activity)) {
                        // Without the unknown-sources permission, the user is asked to grant it
                        // and installation stops here. The settings screen's result comes back to
                        // the activity with INSTALL_PERMISS_CODE.
                        InstallPermissionHelper.setInstallPermission(activity);
                        return;
                    }
                    installUpdateApk(activity);
                }

                @Override
                public boolean isNeedNotify() {
                    // Returning false asks the service not to show its own progress notification
                    // for this download.
                    return false;
                }


                @Override
                public void fail(String msg) {
                    contentView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The toast is shown and the popup dismissed even if the user had
                            // already sent the download to the background.
                            Toast.makeText(activity,
                                    "下载失败，请检查网络 ",
                                    Toast.LENGTH_LONG).show();
                            Apputils.log(activity, "下载任务失败 --- " + msg);
                            popupWindow.dismiss();
                        }
                    });
                }
            };
            //通知服务开始下载
            downLoad(activity, versionBean.getDownloadUrl(), callback);
        });


        // Resets the state shared by all popups each time one is built, so a new popup starts in
        // the idle state even if an earlier download is still running.
        updateState = "";//初始状态

        //显示PopupWindow
        popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, 0, 0);

        // Dims the whole activity window behind the popup. The popup's dismiss listener sets the
        // value back to 1.
        backgroundAlpha(activity, 0.2f);
        return popupWindow;
    }

    private static boolean isUpdateForce(Activity activity, VersionBean versionBean) {
        // Null means an optional update. Only the string "true", in any letter case, counts as
        // forced; any other value is treated as optional.
        if (versionBean.getIsForce() == null) {
            return false;
        }
        return versionBean.getIsForce().toLowerCase().equals("true");
    }

    /**
     * Written by the download's finish callback. If it is still empty, installUpdateApk uses the
     * default download location.
     */
    public static String updateApkPath;

    public static void installUpdateApk(Activity activity) {
        if (activity == null) {
            return;
        }
        String fileName = "update.apk";
        Apputils.log(activity, "---installUpdateApk---");
        if (TextUtils.isEmpty(updateApkPath)) {
            // Default path: a tmp folder under the app's external files directory, holding
            // update.apk. Like the download path, it is kept in the shared field for later calls.
            String downloadDir = activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "tmp";
            updateApkPath = downloadDir + File.separator + fileName;
        }
        File apkFile = new File(updateApkPath);
        // If the file is missing, the method returns without telling the user.
        if (!apkFile.exists()) {
            return;
        }

        String authority = activity.getPackageName();
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        //以新任务启动安装页面
        installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //android 7.0之后需要通过FileProvider授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, authority + ".fileprovider", apkFile);
            installApk.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            installApk.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        try {
            // Any failure to launch the installer is caught and only printed, so the caller gets
            // no error back.
            activity.startActivity(installApk);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 修改背景透明度
     *
     * @param bgAlpha 0.0为全透明，1.0为不透明
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        // Skipped while the activity is finishing or destroyed, because its window would no longer
        // be shown.
        if (null == context || context.isDestroyed() || context.isFinishing()) return;
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    /**
     * Value of updateState while a download started from the popup is running.
     */
    public static final String FLAG_UPDAE_STATE_UPDATING = "FLAG_UPDAE_STATE_UPDATING";//正在下载

    /**
     * Set to true when the user presses the update button during a download.
     */
    public static boolean isUpdaeInBackground = false;
    /**
     * Shared by all popups: "" means idle, FLAG_UPDAE_STATE_UPDATING means downloading.
     * popupWindowForUpdate resets it to "".
     */
    public static String updateState = "";

    private static void updateLocation(int progres, ProgressBar processBar, View moveView) {
        processBar.setProgress(progres);
        // Filled width in pixels. For example, progress 50 with max 100 on a 400 px bar gives 200.
        int w1 = (int) (((float) progres / processBar.getMax()) * processBar.getWidth());
        final int[] intArray = new int[2];
        processBar.getLocationOnScreen(intArray);
        // Screen x of the filled end of the bar. A bar starting at x 40 gives 240 in the example
        // above.
        intArray[0] += w1;
        int right;
        //计算moveview位置  居中
        int[] location = new int[2];
        moveView.getLocationOnScreen(location);
        // Shift needed to centre moveView on that point. In the example, a 60 px view at screen x
        // 100 gives 240 - 100 - 30 = 110.
        w1 = intArray[0] - location[0] - moveView.getWidth() / 2;

        //控制 向右右移动到不可移动的状况时不移动
        right = moveView.getRight();
        final View parent = (View) moveView.getParent();
        final int parentWidth = parent.getRight();//max
        right = right + w1;
        // The view moves only if its shifted right edge stays within the parent's right edge;
        // otherwise it keeps its current position.
        if (right <= parentWidth)
            moveView.layout(moveView.getLeft() + w1, moveView.getTop(), right, moveView.getBottom());
    }

    /**
     * 启动下载服务
     */
    static void downLoad(Context context, String fileUrl, VersionUpdateService.ProgressNotifyCallback callback) {
        //开启服务进行下载
        Intent workIntent = new Intent();
        // The service reads the URL from the "work_url" extra, and the callback is passed next to
        // the intent, not inside it.
        workIntent.putExtra("work_url", fileUrl);
        VersionUpdateService.enqueueWork(context, workIntent, callback);
    }

    public static boolean isDownloading(String url) {
        // A URL is counted as downloading while it is in the service's workingUrl collection.
        return VersionUpdateService.workingUrl.contains(url);
    }

    // 安装apk权限的帮助类
    public static class InstallPermissionHelper {

        /**
         * Below API 26, no runtime grant exists for installing unknown apps, so the answer there
         * is always true.
         */
        public static boolean isCanInstallPermission(Activity activity) {
            boolean haveInstallPermission = true;
            if (Build.VERSION.SDK_INT >= 26) {
                // 8.0 及以上
                haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
            }
            Apputils.log(activity, "isCanInstallPermission  = " + haveInstallPermission);
            return haveInstallPermission;
        }

        /**
         * 设置安装权限
         */
        public static void setInstallPermission(final Activity context) {
            // Does nothing below API 26 or when the permission is already granted. Otherwise it
            // builds the prompt on the UI thread, because the caller may be a download callback on
            // another thread.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // 8.0 及以上才需要安装未知来源权限
                boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityHelper.isInvalidActivity(context)) {
                                return;
                            }
                            // The dialog cannot be cancelled and has only a confirm button, which
                            // opens the settings page.
                            showInstallPermissionAlert(context,
                                    "安装权限", "需要打开允许来自此来源，请点击 “ 确定 ” 按钮去开启此权限",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 引导用户手动开启安装权限
                                            if (Build.VERSION.SDK_INT >= 26) {
                                                toInstallPermissionSettingIntent(context);
                                            }
                                        }
                                    });
                        }
                    });

                }
            }

        }

        /**
         * 跳转到设置-允许安装未知来源-页面
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        private static void toInstallPermissionSettingIntent(Activity context) {
            // The package: URI opens the settings page for this app only, not the list of all
            // apps.
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            // The activity receives the result with INSTALL_PERMISS_CODE, 1000, so the activity
            // can check the permission again when the user returns.
            context.startActivityForResult(intent, INSTALL_PERMISS_CODE);

        }

        public static void showInstallPermissionAlert(Context context,
                                                      String title,
                                                      String content,
                                                      DialogInterface.OnClickListener clickListener) {
            // The context is cast to Activity, so callers must pass an Activity; any other Context
            // raises a ClassCastException.
            if (ActivityHelper.isInvalidActivity((Activity) context)) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
//    设置弹窗标题
            builder.setTitle(title);
//    设置弹窗内容
            builder.setMessage(content);
            builder.setPositiveButton("确定", clickListener);
            builder.setCancelable(false);
            builder.setIcon(R.mipmap.ic_launcher);
            //创建对话框
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Serializable holder for a download progress count and a message type, so it can be stored in
     * an Intent or Bundle.
     */
    public static class VersionUpdaBean implements Serializable {
        /**
         * 下载进度条数
         */
        private int process;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        /**
         * Defaults to "" so getMsgType never returns null unless a caller sets it to null.
         */
        private String msgType = "";

        public int getProcess() {
            return process;
        }

        public void setProcess(int process) {
            this.process = process;
        }

    }

}
