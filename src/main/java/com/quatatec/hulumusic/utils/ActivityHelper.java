/*
 * Collects activity helpers: binding ARouter arguments and ButterKnife views, checking whether an
 * activity is still usable, and placing a clickable image at the right end of the support action
 * bar inside a transparent button and horizontal wrapper layout.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.R;

/**
 * Activity 助手类
 */
public class ActivityHelper {

    /**
     * 用于对AppCompatActivity初始化一些 3part
     */
    public static void init3partForActivity(AppCompatActivity activity){
        //ARouter 参数注入
        ARouter.getInstance().inject(activity);
        //ButterKnife
        ButterKnife.bind(activity);
    }

    /**
     * 无效的Activity？
     */
    public static boolean isInvalidActivity(Activity activity) {
        // Null is checked first so the other calls only run on a real activity; a finishing
        // activity counts as invalid even before it is destroyed.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static void setRightItemOnActionBar(AppCompatActivity activity, int imageResId, View.OnClickListener onClickListener) {
        ActionBar actionBar = activity.getSupportActionBar();
        // Activities without a support action bar get no button and no error.
        if (actionBar == null) {
            return;
        }
        // The mask limits the change to the show-custom bit, leaving the other display options as
        // they were.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        ImageButton imageButton = new ImageButton(activity);
        imageButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        imageButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        imageButton.setImageResource(imageResId);

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        linearLayout.addView(imageButton);

        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;

        // Setting a custom view replaces any earlier one, so calling this again swaps the button
        // rather than adding another.
        actionBar.setCustomView(linearLayout, layoutParams);

        imageButton.setOnClickListener(onClickListener);
    }
}
