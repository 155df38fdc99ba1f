/*
 * Builds a title bar as a horizontal LinearLayout made of a back button, an optional title and an
 * optional right item, and can install it as the custom view of an AppCompat action bar. The with*
 * setters only record values and return the builder for chaining. Nothing is read until build,
 * which buildAndAttachToActionBar calls, so the setters must come first. One background color is
 * shared by the bar's view and the action bar itself.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.hulumusic.R;

/**
 * 标题栏：返回按钮与背景色，作为自定义视图放进页面的ActionBar
 */
public class ActionBarCustomViewBuilder {

    private final Activity activity;

    /**
     * Used both for the layout and for the action bar drawable, so the two always match.
     */
    private int backgroundColor = Color.WHITE;

    private int backIcon = R.mipmap.btn_nav_back_black;

    private View.OnClickListener onBackListener;

    private CharSequence title;

    /**
     * Null falls back to themeColor and then to R.color.dark_text.
     */
    private Integer titleColor;

    /**
     * Set only through buildAndAttachToActionBar(boolean) and kept for later builds; it outranks
     * themeColor for the back icon.
     */
    private boolean whiteBack;

    /**
     * Null means no tint: the back icon keeps its own colors and the right text keeps the TextView
     * default.
     */
    private Integer themeColor;

    /**
     * Defaults to 0, which like -1 shows no icon, because build only draws values above 0.
     */
    private int rightIcon;

    private CharSequence rightText;

    private View.OnClickListener rightListener;

    public ActionBarCustomViewBuilder(Activity activity) {
        this.activity = activity;
    }

    public ActionBarCustomViewBuilder withBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * A null color keeps the dark text color.
     */
    public ActionBarCustomViewBuilder withTitle(CharSequence title, Integer color) {
        this.title = title;
        this.titleColor = color;
        return this;
    }

    public ActionBarCustomViewBuilder withTitle(CharSequence title) {
        return withTitle(title, null);
    }

    /**
     * Colors the title and the back icon.
     */
    public ActionBarCustomViewBuilder withThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    /**
     * An icon of -1 shows the text only.
     */
    public ActionBarCustomViewBuilder withRightItem(int icon, CharSequence text, View.OnClickListener listener) {
        this.rightIcon = icon;
        this.rightText = text;
        this.rightListener = listener;
        return this;
    }

    /**
     * An icon of 0 keeps the default back icon.
     */
    public ActionBarCustomViewBuilder withOnBackListen(int icon, View.OnClickListener listener) {
        if (icon != 0) this.backIcon = icon;
        this.onBackListener = listener;
        return this;
    }

    /**
     * The right text stays null here, so only the icon shows, and only when icon is above 0.
     */
    public ActionBarCustomViewBuilder withRightItem(int icon, View.OnClickListener listener) {
        return withRightItem(icon, null, listener);
    }

    /**
     * Without a back listener the back button finishes the activity.
     */
    public View build() {
        // Children are added in this order, so the left-to-right order is back, title, right item.
        LinearLayout layout = new LinearLayout(activity);
        layout.setBackgroundColor(backgroundColor);
        ImageButton back = new ImageButton(activity);
        back.setImageResource(backIcon);
        back.setBackgroundColor(Color.TRANSPARENT);
        if (whiteBack) back.setColorFilter(Color.WHITE);
        else if (themeColor != null) back.setColorFilter(themeColor);
        back.setOnClickListener(onBackListener != null ? onBackListener : v -> activity.finish());
        layout.addView(back);
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            // The title color is chosen in this order: the color given with the title, then the
            // theme color, then the dark text resource.
            titleView.setTextColor(titleColor != null ? titleColor : themeColor != null ? themeColor : activity.getResources().getColor(R.color.dark_text));
            layout.addView(titleView);
        }
        // The right item exists only when a listener was given; an icon or text set without a
        // listener is ignored.
        if (rightListener != null) {
            TextView rightView = new TextView(activity);
            rightView.setText(rightText);
            if (rightIcon > 0) rightView.setCompoundDrawablesWithIntrinsicBounds(rightIcon, 0, 0, 0);
            if (themeColor != null) rightView.setTextColor(themeColor);
            rightView.setOnClickListener(rightListener);
            layout.addView(rightView);
        }
        return layout;
    }

    /**
     * True asks for a white back icon.
     */
    public void buildAndAttachToActionBar(boolean whiteBack) {
        // The flag stays set on this builder, so later builds also get a white back icon.
        this.whiteBack = whiteBack;
        buildAndAttachToActionBar();
    }

    public void buildAndAttachToActionBar() {
        // An activity that isn't an AppCompatActivity, or one without a support action bar, is
        // silently left unchanged.
        if (!(activity instanceof AppCompatActivity)) return;
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) return;
        // The default title is hidden so it does not show next to the custom view's title.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // Elevation 0 removes the bar's shadow, so it blends with a page of the same background.
        actionBar.setElevation(0);
        actionBar.setCustomView(build(), new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }
}
