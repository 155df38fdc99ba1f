/*
 * Shows server-supplied promotion images as a dialog, one entry at a time, and opens the entry's
 * target when the image is tapped. checkPromotionPage skips the request when a per-day flag in
 * SharedPreferences says every entry was already shown today. Otherwise it fetches the list and
 * hands it to alterPromotionPage, which picks the next entry from a date and index kept in MMKV.
 * Showing the last entry sets the day flag. A tap goes through handleUrl, first asking for a
 * one-key login if the user is logged out; the visible dialog and the pending login observer live
 * in static fields shared by every call.
 */
package com.quatatec.hulumusic.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavevex.bean.api.H5Promotion;
import com.quavevex.bean.events.AdSceneRecviEvent;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.tencent.mmkv.MMKV;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.DialogH5PromotionBinding;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.utils.QuatatecChannelInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityViewModel {

    /**
     * Name of the SharedPreferences file that holds the per-day shown flag;
     * updatePromotionAlertedToday leaves only today's key in it.
     */
    public static final String PROMOTION_SP_NAME = "promotion_sp_name";

    /**
     * MMKV keys for the time the last dialog was shown and the list index it showed; both are
     * written only after a dialog actually appears.
     */
    private static final String KEY__ALTER_PROMOTION_DIALOG_DATE = "key__alter_promotion_dialog_date";
    private static final String KEY__ALTER_PROMOTION_DIALOG_INDEX = "key__alter_promotion_dialog_index";

    public static void checkPromotionPage(Activity context) {
        Apputils.log(context, "---checkPromotionPage---");

        if (isPromotionAlertedToday(context)) {
            return;
        }
        // If the version name can't be read, the request is still sent, with an empty string.
        String versionName = "";
        try {
            versionName = Apputils.getVersionName(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        APIService.getH5Page().getList(versionName).enqueue(new Callback<APIResult<List<H5Promotion>>>() {
            @Override
            public void onResponse(Call<APIResult<List<H5Promotion>>> call, Response<APIResult<List<H5Promotion>>> response) {
                // The response can arrive after the activity is gone, and then nothing is shown.
                if (ActivityHelper.isInvalidActivity(context)) {
                    return;
                }
                if (APIHelper.checkObjectResponse(response)) {
                    List<H5Promotion> data = response.body().data;
                    if (data != null && !data.isEmpty()) {
                        alterPromotionPage(context, data);
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<List<H5Promotion>>> call, Throwable t) {
                Apputils.log(context, "onFailure " + t.getMessage());
            }
        });
    }

    private static boolean isPromotionAlertedToday(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PROMOTION_SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(getSpKeyToday(), false);
    }

    /**
     * Clears every entry in the prefs file, so no day counts as done and the next
     * checkPromotionPage fetches again.
     */
    public static void resetPromotionAlertedToday(Context context) {
        String key = getSpKeyToday();
        SharedPreferences sp = context.getSharedPreferences(PROMOTION_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(PROMOTION_SP_NAME);
        editor.clear();
        editor.commit();
    }

    /**
     * Clears the whole file, then sets today's key, so the file ends holding only today's flag set
     * to true, whatever days it held before.
     */
    public static void updatePromotionAlertedToday(Context context) {
        String key = getSpKeyToday();
        SharedPreferences sp = context.getSharedPreferences(PROMOTION_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(PROMOTION_SP_NAME); // 之前的key都删掉，只保留今天的
        editor.clear();
        editor.commit();
        editor.putBoolean(key, true).commit();
    }

    /**
     * Formats with the device's default time zone and locale, so the key changes at local
     * midnight.
     */
    public static String getSpKeyToday() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private static void alterPromotionPage(Activity context, List<H5Promotion> list) {

        // 比较上次弹窗的日期和今天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default 0 formats to the epoch's date, which never equals today, so a first run
        // starts at index 0.
        long savedTime = MMKV.defaultMMKV().decodeLong(KEY__ALTER_PROMOTION_DIALOG_DATE, 0);
        String savedDate = sdf.format(new Date(savedTime));
        String nowDate = sdf.format(new Date());
        Apputils.log(context, "alterPromotionPage " + "savedDate = " + savedDate + " nowDate = " + nowDate);

        // The dialog is shown only while MainActivity is on tab 0; for any other activity the tab
        // check is skipped.
        if (context instanceof MainActivity) {
            int index = ((MainActivity) context).getCurrentTabIndex();
            boolean flag = index == 0;
            Apputils.log(context, "alterPromotionPage index = " + index + "  flag = " + flag);
            if (!flag) {
                return;
            }
        }

        // Example with three entries: the first call today shows index 0 because the saved date is
        // older. The next call shows 1, then 2, and index 2 also sets the day flag.
        if (!TextUtils.equals(savedDate, nowDate)) {
            // 如果之前保存的是前一天的事件，重头计算数据
            alterPromotionPage(context, list, 0);
        } else {
            // 增加i
            int lastIndex = MMKV.defaultMMKV().decodeInt(KEY__ALTER_PROMOTION_DIALOG_INDEX);
            alterPromotionPage(context, list, lastIndex + 1);
        }


    }

    private static void alterPromotionPage(Activity context, List<H5Promotion> list, int index) {

        // A stale saved index can land past the end, e.g. 3 for a three-entry list; then nothing
        // is shown and nothing is saved.
        if (list == null || list.isEmpty() || index < 0 || index >= list.size()) {
            return;
        }

        H5Promotion promotion = list.get(index);

        String icon = promotion.getIcon();
        String jumpUrl = promotion.getJumpUrl();

        int screenWidth = DialogAlterHelper.getScrenSize(context).x;
        int screenHeight = DialogAlterHelper.getScrenSize(context).y;

        DialogH5PromotionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_h5_promotion, null, false);
        ViewGroup.LayoutParams layoutParams = binding.ivContent.getLayoutParams();
        // The image is 70% of the screen width and 1.3 times that high; on a 1080-pixel-wide
        // screen that is 756 by 982 (1.3 × 756 = 982.8, cut to 982).
        layoutParams.width = (int) (screenWidth * 0.7);
        layoutParams.height = (int) (layoutParams.width * 1.3);
        binding.ivContent.setLayoutParams(layoutParams);

        // Only one promotion dialog is shown at a time. Returning here also leaves the saved date
        // and index unchanged, so the same entry is tried on the next call.
        if (promotionDialog != null && promotionDialog.isShowing()) {
            return;
        }
        HLAggregationStatistics.sendCustomEvent(context, "prizewheel_alert_custom", R.string.prizewheel_alert_custom, null);
        promotionDialog = DialogAlterHelper.showCustomViewDialog(context, binding.getRoot(), screenWidth, screenHeight);
        // Clearing the static field on dismiss is what lets a later call show a dialog again.
        promotionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                promotionDialog = null;
            }
        });

        if (!TextUtils.isEmpty(icon)) {
            Glide.with(binding.ivContent).load(icon).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ToastHelper.createToastToDownload(context, "加载失败……");
                    if (promotionDialog != null) {
                        promotionDialog.dismiss();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.ivContent);
        }
        binding.ivContent.setOnClickListener(v -> {

            EventBus.getDefault().post(new AdSceneRecviEvent(true, true, true));

            HLAggregationStatistics.sendCustomEvent(context, "prizewheel_alertconfirm_click", R.string.prizewheel_alertconfirm_click, null);

            if (promotionDialog != null) {
                promotionDialog.dismiss();
            }

            // 根据jumpUrl和jumpType跳转
            if (TextUtils.isEmpty(jumpUrl)) {
                Toast.makeText(context, "数据格式不匹配", Toast.LENGTH_SHORT).show();
            } else {
                // The login prompt is delayed 300 ms, after the promotion dialog has already been
                // dismissed.
                if (!isUserLogin()) {
                    new Handler().postDelayed(() -> {
                        Dialog dialog1 = DialogAlterHelper.showSingleButtonDialog(context, "登陆后才能参与活动", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 一键登录
                                OneKeyHelperKt.startOneKeyProcess(context, "1", b -> null);
                            }
                        });
                        // The context must implement LifecycleOwner, or this cast throws.
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
                        // Removing the earlier observer keeps at most one pending login handler,
                        // so repeated taps don't open the page more than once.
                        if (loginObserver != null) {
                            HuLuUser.getCurrentUser().removeObserver(loginObserver);
                        }
                        loginObserver = new Observer<User>() {
                            @Override
                            public void onChanged(User user) {
                                // The observer acts only on a logged-in user. It unregisters
                                // itself before opening the page, so the page opens once per
                                // login.
                                if (user != null && user.isLogin()) {
                                    HuLuUser.getCurrentUser().removeObserver(this);
                                    if (loginObserver == this) {
                                        loginObserver = null;
                                    }
                                    if (dialog1 != null && dialog1.isShowing()) {
                                        dialog1.dismiss();
                                    }
                                    handleUrl(promotion, context);
                                }
                            }
                        };
                        HuLuUser.getCurrentUser().observe(lifecycleOwner, loginObserver);
                    }, 300);
                } else {
                    handleUrl(promotion, context);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionDialog != null) {
                    promotionDialog.dismiss();
                }
            }
        });
        // Saved only once the dialog is on screen; the two-argument alterPromotionPage reads these
        // values to choose the next index today.
        MMKV.defaultMMKV().encode(KEY__ALTER_PROMOTION_DIALOG_DATE, System.currentTimeMillis());
        MMKV.defaultMMKV().encode(KEY__ALTER_PROMOTION_DIALOG_INDEX, index);

        // After the last entry, the day flag stops checkPromotionPage from fetching again until
        // the date changes.
        if (index >= list.size() - 1) {
            updatePromotionAlertedToday(context);
        }
    }

    /**
     * Assumes the current user value is never null; a null value throws here.
     */
    public static boolean isUserLogin() {
        User user = HuLuUser.getCurrentUser().getValue();
        return user.isLogin();
    }

    public static void handleUrl(H5Promotion h5Promotion, Context context) {
        Apputils.log(context, "handleUrl h5Promotion = " + h5Promotion);
        // Both jump fields must be non-null, because trim is called on them directly.
        String jumpUrl = h5Promotion.getJumpUrl().trim();

        String jumpType = h5Promotion.getJumpType().trim();
        int jumpTypeInt = -1;
        // Server types map to local cases: "1" to 2 (native page), "2" to 1 (web page) and "3" to
        // 0 (SDK, a toast only). Anything else stays -1 and falls to default.
        switch (jumpType) {
            case "1":
                jumpTypeInt = 2;
                break;
            case "2":
                jumpTypeInt = 1;
                break;
            case "3":
                jumpTypeInt = 0;
                break;
        }
        switch (jumpTypeInt) {
            case 0:
                Toast.makeText(context, "跳转到SDK", Toast.LENGTH_SHORT).show();
                break;
            case 1:

                if (TextUtils.isEmpty(jumpUrl)) {
                    // This branch casts the context to Activity, so it needs an Activity.
                    ToastHelper.createToastToTxt((Activity) context, "跳转数据为空");
                    return;
                }

                String versionName = "";
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String channelName = QuatatecChannelInfo.getChannelName(context);
                String app_info = QuatatecChannelInfo.GenerateAppInfoString(versionName, Build.VERSION.RELEASE, channelName, context.getPackageName());
                // The result has the form jumpUrl?token=…&app_info=…, with the token read from the
                // current user, who must be non-null here.
                String webUrl = jumpUrl + "?token=" + HuLuUser.getCurrentUser().getValue().getToken() + "&app_info=" + app_info;

                ARouter.getInstance()
                        .build("/web/activity/main/")
                        .withString("url", webUrl)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;
            case 2:
                Toast.makeText(context, "跳转到本地原生页面", Toast.LENGTH_SHORT).show();
                Apputils.log(context, "跳转到本地原生页面 jumpUrl = " + jumpUrl);

                URLHandler.handleURL(context, jumpUrl);
                break;
            default:
                Toast.makeText(context, "跳转类型不匹配", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the promotion dialog currently shown, or null when none is; it is shared by every call
     * in the process.
     */
    static Dialog promotionDialog;

    /**
     * The single login observer waiting to open a promotion after login, or null when none is
     * pending.
     */
    private static Observer<User> loginObserver;
}
