package com.quatatec.external.business.ui.lock.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.external.business.R;
import com.quatatec.external.business.ui.lock.widget.SlideHorLockView;

public class LockScreenUtil {

    /**
     * 锁屏信息流：没有关闭它的配置，始终打开
     */
    public static boolean isShowFeed() {
        return true;
    }

    /**
     * 信息流吸顶
     */
    public static boolean isLockFeedOpen() {
        return isShowFeed();
    }

    public static void loadBg(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.ex_lock_bg);
    }

    public static void showUnlockView(SlideHorLockView slideLockView, boolean isShow) {
        if (slideLockView != null) {
            slideLockView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 吸顶标题栏淡入
     */
    public static void startXidingTitleAnim(View view) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300).start();
    }
}
