/*
 * Base class for scene activities that show one content view inside a full-width LinearLayout; a
 * tap outside that view closes the screen. onCreate runs in a fixed order: initInner reads gravity
 * and JSON config from the intent before init, so subclasses can use mGravity and mSceneConfig
 * there. getContentView, the optional IExShow animation and initView follow. On API 26,
 * orientation requests are ignored and the stored orientation is reset by reflection. finish adds
 * a fade transition.
 */
package com.quatatec.external.scene.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavevex.db.ex.entity.ExternalSceneConfig;
import com.quatatec.external.business.R;
import com.quatatec.external.business.utils.ExAcResumeRepair;
import com.quatatec.external.scene.ui.anim.IExShow;
import com.quatatec.hulumusic.utils.GsonUtil;

import java.lang.reflect.Field;

public abstract class ExternalSceneBaseActivity extends Activity {

    protected static final String KEY_CONFIG = "key_config";
    protected static final String KEY_DATA = "key_data";
    protected static final String KEY_GRAVITY = "key_gravity";

    private View mContentView;
    protected int mGravity;
    protected ExternalSceneConfig mSceneConfig;

    {
        mContentView = null;
        mGravity = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation reset must happen before super.onCreate on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        transparencyBar(this);
        initInner();
        init();

        // A null content view skips the layout, the animation and initView, so no content is set.
        if ((mContentView = getContentView()) != null) {
            LinearLayout layout = new LinearLayout(this);
            // The layout uses getGravity() from the subclass, not mGravity.
            layout.setGravity(getGravity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(mContentView, params);
            setContentView(layout);
            // The listener fires only for taps the content view does not consume.
            layout.setOnClickListener(v -> clickBlankView());
            IExShow iExShowAnim = getIExShowAnim();
            if (iExShowAnim != null) {
                // The view is hidden before the animation receives it, and touch is called before
                // show.
                mContentView.setVisibility(View.INVISIBLE);
                iExShowAnim.touch(this, mContentView);
                iExShowAnim.show(this, mContentView);
            }
            initView();
        }
    }

    /**
     * 透明状态栏
     */
    public void transparencyBar(Activity activity) {
        // From Lollipop, the status bar is transparent and layout extends beneath it; KitKat uses
        // the translucent flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 8.0版本不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);

    }

    @Override
    protected void onResume() {
        // An exception from super.onResume is swallowed, and ExAcResumeRepair.callUpActivity is
        // called instead.
        try {
            super.onResume();
        } catch (Exception e) {
            ExAcResumeRepair.callUpActivity(this);
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        //渐隐切换动画
        overridePendingTransition(R.anim.ex_jrl_fade_in, R.anim.ex_jrl_fade_out);
    }

    protected abstract int getGravity();

    protected abstract View getContentView();

    protected abstract IExShow getIExShowAnim();

    protected abstract void init();

    protected void initView() {

    }

    /**
     * 通过反射将屏幕方向重置为未指定
     */
    private void fixOrientation() {
        try {
            @SuppressLint("SoonBlockedPrivateApi") Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED. If reflection fails, the stack
            // trace is printed and onCreate continues.
            o.screenOrientation = -1;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initInner() {
        Intent intent = getIntent();
        if (intent != null) {
            // The gravity defaults to Gravity.BOTTOM when the extra is missing. If the JSON parse
            // throws, mSceneConfig stays null.
            mGravity = intent.getIntExtra(KEY_GRAVITY, Gravity.BOTTOM);
            try {
                String config = intent.getStringExtra(KEY_CONFIG);
                mSceneConfig = GsonUtil.fromJson(config, ExternalSceneConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subclasses can override this to keep the screen open on blank taps.
     */
    protected void clickBlankView() {
        finish();
    }

}
