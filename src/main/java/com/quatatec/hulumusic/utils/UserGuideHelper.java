/*
 * Shows user guide overlays and remembers which ones have been seen. The popu overloads inflate a
 * guide layout into a full-screen PopupWindow, dim the activity window while it shows, and restore
 * full opacity on dismiss. The longest overload also sizes a marker view to match an on-screen
 * view and shifts its layout so the marker sits over that view. isGuided and putIsGuided keep one
 * boolean per key in the activity's private preferences, and UserGuideMainPageModel publishes the
 * current guide type through LiveData.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatec.hulumusic.HuluMusicApplication;

import java.io.Serializable;

public class UserGuideHelper {

    public static class MainPage {

        public static final String KEY_MAIN_PAGE_USER_GUIDE = "key_main_page_user_guide";
        public static final String MAIN_PAGE_GUIDE_TYPE_KNOW_RUMOUR = "main_page_guide_type_know_rumour";
        public static final String MAIN_PAGE_GUIDE_TYPE_MAKE_MONEY_LISTEN_TO_MUSIC = "main_page_guide_type_make_money_listen_to_music";

        public static final String KEY_MAIN_PAGE_HOT_RECOMMEND_USER_GUIDE = "key_main_page_hot_recommend_user_guide";

        public static final String MAIN_PAGE_GUIDE_TYPE_HOT_RECOMMEND_LIST_ITEM_RECITATION =
            "main_page_guide_type_hot_recommend_list_item_recitation";
    }

    public static class PlayMusicPage {

        public static final String KEY_PLAY_MUSIC_PAGE_USER_GUIDE = "key_play_music_page_user_guide";
        public static final String PLAY_MUSIC_PAGE_GUIDE_TYPE_SINGLE_CYCLE = "play_music_page_guide_type_single_cycle";
    }


    /**
     * Holds a single UserGuideBean in LiveData, set in the constructor so getValue returns it from
     * the start.
     */
    public static class UserGuideMainPageModel extends ViewModel {

        public final MutableLiveData<UserGuideBean> userMutableLiveData = new MutableLiveData<>();

        public UserGuideMainPageModel() {
            userMutableLiveData.setValue(new UserGuideBean());
        }

        /**
         * Observers hear only of a real change; the same bean is mutated and set again. setValue
         * must run on the main thread.
         */
        public void notifyGuide(String type) {
            UserGuideBean userGuideBean = userMutableLiveData.getValue();
            if (userGuideBean != null && !userGuideBean.getGuideType().equals(type)) {
                userGuideBean.setGuideType(type);
                userMutableLiveData.setValue(userGuideBean);
            }
        }
    }

    public static class UserGuideBean implements Serializable {

        /**
         * The no-argument constructor leaves this empty rather than null, which the equals call in
         * notifyGuide relies on.
         */
        private String guideType = "";

        public UserGuideBean() {
        }

        public UserGuideBean(String guideType) {
            this.guideType = guideType;
        }

        public String getGuideType() {
            return guideType;
        }

        public void setGuideType(String guideType) {
            this.guideType = guideType;
        }
    }

    /**
     * Simplest form: a display-sized popup with no positioning, dismissed by a tap on its content,
     * dimming the window to 0.5.
     */
    public static void popu(final Activity context, View displayView, int layoutId,
        PopupWindow.OnDismissListener dismissListener) {
        View view = View.inflate(context, layoutId, null);

        // Sized from Display.getWidth and getHeight, not from the real metrics used by the longer
        // overload.
        final PopupWindow popupWindow = new PopupWindow(view,
            context.getWindowManager().getDefaultDisplay().getWidth(),
            context.getWindowManager().getDefaultDisplay().getHeight());

        popupWindow.setOutsideTouchable(true);

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        // Restores full opacity first, then forwards to the caller's listener when one was given.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        popupWindow.showAtLocation(displayView, Gravity.LEFT | Gravity.TOP, 0, 0);
        backgroundAlpha(context, 0.5f);
        Log.d("ddebug", "111 popupWindow.showAtLocation");
    }

    /**
     * Passes no description and -1 as its id, so the text step is skipped.
     */
    public static void popu(Activity context, View displayView, int layoutId,
        int parentLayoutId, int moveToBaseViewId, PopupWindow.OnDismissListener dismissListener) {
        popu(context, displayView, layoutId, parentLayoutId, moveToBaseViewId, dismissListener,
            null, -1);
    }

    /**
     * 自定义引导弹框，将布局中的对标view移动到displayView所在的位置
     */
    public static void popu(final Activity context, View displayView, int layoutId,
        int parentLayoutId, int moveToBaseViewId,
        PopupWindow.OnDismissListener dismissListener, String description,
        int descriptionViewId) {
        // displayView must already be laid out, because its screen position and size are read
        // right away.
        if (context == null) {
            return;
        }

        final int[] location = new int[2];
        displayView.getLocationOnScreen(location);

        View contentView = View.inflate(context, layoutId, null);

        if (contentView == null) {
            return;
        }
        // layout is the view shifted later so that icon lands over displayView, so icon should lie
        // inside it.
        final View layout = contentView.findViewById(parentLayoutId);

        final View icon = contentView.findViewById(moveToBaseViewId);
        // Only the marker is checked here; a missing marker stops the call with an exception.
        if (icon == null) {
            throw new RuntimeException(
                "所要进行重新移动对标的View为空，请检查核对布局ID（parentLayoutId）或者对标view的ID(moveToBaseViewId)有没有传对");
        }
        // The marker takes displayView's width and height as both its layout size and its minimum
        // size.
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = displayView.getWidth();
        params.height = displayView.getHeight();
        icon.setLayoutParams(params);//更新自定义的布局相对布局中的图标icon的高宽为父级view的高宽
        icon.setMinimumWidth(params.width);
        icon.setMinimumHeight(params.height);
        // The text is applied only when a description and an id are both given and the id resolves
        // in the inflated layout.
        if (description != null && descriptionViewId != -1) {
            TextView tip = contentView.findViewById(descriptionViewId);
            if (tip != null) {
                tip.setText(description);
            }
        }

        final PopupWindow popupWindow;
        Point screenSize = new Point();
        // getRealMetrics exists from API 17 on, so older devices fall back to getMetrics.
        if (Build.VERSION.SDK_INT < 17) {
            screenSize = getScreenSizeLow(context);
        } else {
            screenSize = getScreenSizeHigh(context);
        }
        popupWindow = new PopupWindow(contentView, screenSize.x, screenSize.y);

        popupWindow.setOutsideTouchable(true);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });

        // Posted so the marker's screen position is read after the popup has laid it out. The gap
        // between the target and the marker becomes the layout's translation. Example: a target at
        // (100, 400) and a marker at (40, 150) shift the layout by (60, 250).
        icon.post(new Runnable() {
            @Override
            public void run() {
                int[] location2 = new int[2];

                icon.getLocationOnScreen(location2);

                layout.setTranslationX(location[0] - location2[0]);
                layout.setTranslationY(location[1] - location2[1]);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        // Anchored top-left with no offset, so the full-screen popup's coordinates match the
        // screen positions the translation uses.
        popupWindow.showAtLocation(displayView, Gravity.LEFT | Gravity.TOP, 0, 0);
        // Dims harder than the simple form; onDismiss restores 1.
        backgroundAlpha(context, 0.2f);
        Log.d("ddebug", "popupWindow.showAtLocation");
    }

    /**
     * Changes the alpha of the activity's whole window, which makes the content behind a guide
     * look dimmed.
     */
    public static void backgroundAlpha(Activity bgAlpha, float bgAlphaNum) {
        WindowManager.LayoutParams lp = bgAlpha.getWindow().getAttributes();
        lp.alpha = bgAlphaNum; // 0.0-1.0
        bgAlpha.getWindow().setAttributes(lp);
    }

    private static Point getScreenSizeLow(Activity mActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels; // 屏幕高（像素，如：800p）
        Point point = new Point();
        point.x = screenWidth;
        point.y = screenHeight;
        return point;
    }

    private static Point getScreenSizeHigh(Activity mActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels; // 屏幕高（像素，如：800p）
        Point point = new Point();
        point.x = screenWidth;
        point.y = screenHeight;
        return point;
    }

    /**
     * getPreferences is scoped to the activity class, so flags are per activity; a null activity
     * or an absent key counts as not guided.
     */
    public static boolean isGuided(Activity context, String key) {
        if (context == null) {
            Apputils.log(HuluMusicApplication.getInstance(), "isGuided  context == null ");
            return false;
        }
        SharedPreferences preferences = context.getPreferences(Context.MODE_PRIVATE);
        if (preferences == null) {
            return false;
        }
        return preferences.getBoolean(key, false);
    }

    /**
     * Expects a non-null activity. commit writes synchronously and returns whether the write
     * succeeded.
     */
    public static boolean putIsGuided(Activity context, String key, boolean value) {
        SharedPreferences preferences = context.getPreferences(Context.MODE_PRIVATE);
        if (preferences == null) {
            return false;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }
}
