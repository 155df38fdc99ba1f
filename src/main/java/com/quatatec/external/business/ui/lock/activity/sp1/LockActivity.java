/*
 * Runs a lock screen: a slide-to-unlock bar over a wallpaper, a time and weather header, an
 * optional news feed fragment inside a scroll view, and an ad slot. initData finds the views,
 * registers time-tick and screen on/off listeners, sizes the feed to the space under the top bar
 * and starts unscrolled. Scrolling the feed up to the top bar switches to the hasXiding state: a
 * white status bar, a hidden wallpaper and a title bar. The title bar and the back key both scroll
 * back to the unpinned view. canXiding is false while a scroll started by the code or an animation
 * is running, so onScrollChange ignores the scroll events it causes itself; onResume and onPause
 * throttle ad loads and date refreshes.
 */
package com.quatatec.external.business.ui.lock.activity.sp1;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.pelvivel.luck.calendar.app.module.loackscreen.widget.LockTimeWeatherView;
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.external.base.BaseActivity;
import com.quatatec.external.base.tick.TimeTickManager;
import com.quatatec.external.business.R;
import com.quatatec.external.business.broadcast.screen.ScreenTickManager;
import com.quatatec.external.business.ui.charge.helper.ExAdCpNotSceneApi;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.external.business.ui.lock.utils.ExLockUtils;
import com.quatatec.external.business.ui.lock.utils.LockScreenUtil;
import com.quatatec.external.business.ui.lock.utils.StatusBarUtil;
import com.quatatec.external.business.ui.lock.widget.JudgeNestedScrollView;
import com.quatatec.external.business.ui.lock.widget.LockXidingTitleView;
import com.quatatec.external.business.ui.lock.widget.OnLockListener;
import com.quatatec.external.business.ui.lock.widget.SlideHorLockView;

import java.lang.reflect.Field;

/**
 * @Description 锁屏
 */
public class LockActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, View.OnClickListener {

    private FrameLayout llRoot;
    private FrameLayout feedView;
    private SlideHorLockView slideLockView;
    private LockTimeWeatherView mLockTimeWeatherView;
    /**
     * Starts at -1, which matches neither state, so the first showFeedView call always applies
     * visibility.
     */
    private int isUnLockInTop = -1;//1-显示 2-隐藏
    private JudgeNestedScrollView scrollView;
    private View v_status_bar;
    /**
     * True while the feed is pinned under the top bar; only updateTitle sets it, and while it is
     * true ad requests and feed hiding are skipped.
     */
    private boolean hasXiding;
    private ImageView iv_lock_bg;
    /**
     * Cached pixel value of 80dp, filled lazily by getStickyHeight.
     */
    private int mTempPx80 = 0;
    /**
     * Height last given to the feed; cheekRootHeight compares it with the current layout to decide
     * whether to resize.
     */
    private int mRootHeight;
    private LinearLayout llTop;
    private ViewGroup llContent;
    private boolean mIsResume = false;
    private LockXidingTitleView v_lock_xiding_title;
    /**
     * mLastAdTimeMs is updated only when an ad actually loads, so a failed load does not start a
     * throttle window; mLastUiMs is the time of the last date refresh from onResume.
     */
    private long mLastAdTimeMs = 0L, mLastUiMs = 0L;
    /**
     * When true, requestAdJudge waives the 30-minute gap between ads and keeps only the 2-second
     * one.
     */
    private boolean mIsScreenOff = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons over a transparent bar; the color seen behind them comes from
        // v_status_bar, which updateTitle recolors.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {

        // The returned layout must contain every id looked up in initData, since the casts there
        // assume those view types.
        return R.layout.activity_lock;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        ExLockUtils.setLockerWindow(this, getWindow());
        llRoot = (FrameLayout) findViewById(R.id.fl_lock_root);
        llContent = (ViewGroup) findViewById(R.id.ll_content);
        iv_lock_bg = (ImageView) findViewById(R.id.iv_lock_bg);
        llTop = (LinearLayout) findViewById(R.id.ll_lock_top);
        slideLockView = (SlideHorLockView) findViewById(R.id.shl_lock_view);
        v_status_bar = findViewById(R.id.v_status_bar);
        mLockTimeWeatherView = (LockTimeWeatherView) findViewById(R.id.v_lock_time_weather);
        // Must follow the v_status_bar lookup, because it sets that view's height.
        initStatusBar();

        LockScreenUtil.loadBg(this, iv_lock_bg);
        v_lock_xiding_title = (LockXidingTitleView) findViewById(R.id.v_lock_xiding_title);
        scrollView = (JudgeNestedScrollView) findViewById(R.id.layout_scroll_lock);
        v_lock_xiding_title.setListener(() -> goBackToLock(true));
        scrollView.setOnScrollChangeListener(this);
        mViewLockAd = (FrameLayout) findViewById(R.id.view_lock_ad);
        // The extra seeds the screen state; once the listener registered next receives screen
        // broadcasts, it overwrites the value.
        initExtraScreenOnOff(getIntent());
        registerLockerReceiver();

        // Read only once, so onScrollChange never pins the feed if this was false when the screen
        // opened.
        isLockFeedOpen = LockScreenUtil.isLockFeedOpen();
        setFeed();
        // Runs after layout through post, when heights are known, and also resets the scroll to
        // the top.
        requestFeedHeight(true);
        LockScreenUtil.showUnlockView(slideLockView, isLockFeedOpen);
        setLockListener();

        // Leaves the screen unscrolled and unpinned, with canXiding set to true.
        goBackToLock(false);
    }

    private void initStatusBar() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // A height of 0 or less means it could not be read, so a 25dp bar is used instead.
        if (statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            v_status_bar.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this, 25.0F));
            v_status_bar.setLayoutParams(layoutParams);
        }
    }

    private void initExtraScreenOnOff(Intent intent) {
        // A missing extra yields false; a null intent keeps the field's current value.
        if (intent != null) {
            mIsScreenOff = intent.getBooleanExtra("is_screen_off", false);
        }
    }

    /**
     * 设置锁屏界面的事件回调监听
     */
    private void setLockListener() {
        slideLockView.setOnLockListener(new OnLockListener() {
            @Override
            public void unLock() {
                onSlideToUnlock();
            }

            @Override
            public void removeDistance(int distance, boolean reset) {
                // reset moves the left edge back to 0 without moving the right edge.
                if (reset) {
                    llContent.layout(0, llContent.getTop(), llContent.getRight(), llContent.getBottom());
                } else{
                    // Moves the content with the finger but never past its origin: with left at 0,
                    // a distance of 30 gives left 30, while -5 would give -5 and is ignored.
                    if (llContent.getLeft() + distance >= 0) {
                        llContent.layout(llContent.getLeft() + distance, llContent.getTop(), llContent.getRight() + distance, llContent.getBottom());
                    }
                }
            }
        });
    }

    private FrameLayout mViewLockAd;

    private boolean isLockFeedOpen = false;

    private void setFeed() {
        if (feedView == null) {
            // The stub can be inflated only once; the null check above makes sure of that. If
            // inflation fails, the exception is only logged, feedView stays null, and later feed
            // steps are skipped.
            try {
                ViewStub viewStub = (ViewStub) findViewById(R.id.lock_view_stub_web_view);
                viewStub.inflate();
                feedView = (FrameLayout) findViewById(R.id.v_web_lock);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (feedView == null) {
            return;
        }
        boolean isShowFeed = LockScreenUtil.isShowFeed();
        if (isShowFeed) {
            feedView.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.v_web_lock, MidasAdSdk.getLockNewsFragment("YOUR_NEWS_CHANNEL_ID", true)).commitAllowingStateLoss();
        } else {
            feedView.setVisibility(View.GONE);
        }
    }

    private void showFeedView(boolean isShow) {
        // While the feed is pinned, requests to hide it are ignored.
        if (!isShow && hasXiding) {
            return;
        }
        // Acts only when the requested state differs from the stored one, so repeated calls do
        // nothing.
        if (isUnLockInTop != (isShow ? 1 : 2)) {
            isUnLockInTop = (isShow ? 1 : 2);
            if (feedView != null) {
                feedView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
            LockScreenUtil.showUnlockView(slideLockView, isShow);
        }
    }

    /**
     * 滑动解锁后结束当前 Activity
     *
     */
    public void onSlideToUnlock() {
        finish();
    }

    /**
     * Sets Activity's private mCalled flag through reflection so that, when super.onResume throws,
     * the framework's check that super was called still passes; reflection failures are only
     * logged.
     */
    private void callUpActivity() {
        try {
            Field mCalledField = Activity.class.getDeclaredField("mCalled");
            mCalledField.setAccessible(true);
            mCalledField.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Guards the ad callbacks, which can arrive after the activity has started finishing.
     */
    private boolean isEffect() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Decides whether to load an ad. Skipped while pinned, within 2 seconds of the last loaded ad,
     * or while finishing. With the screen on, more than 30 minutes must also have passed: an ad
     * loaded at 0 blocks a resume at 60s, but if the screen went off in between, the same resume
     * loads. mLastAdTimeMs starts at 0, so the first call with a wall-clock time passes.
     */
    private void requestAdJudge(final long curMs) {
        if (hasXiding) {
            return;
        }
        if (curMs - mLastAdTimeMs <= 2000) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (!mIsScreenOff && curMs - mLastAdTimeMs <= 30 * 60 * 1000) {
            return;
        }
        MidasAdSdk.loadAd("YOUR_AD_POSITION_ID", new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                if (isEffect() && mViewLockAd != null) {
                    if (adInfoModel != null) {
                        // Stores the time of the request, not of the load, so throttling counts
                        // from when the request was made.
                        mLastAdTimeMs = curMs;
                        mViewLockAd.setVisibility(View.VISIBLE);
                        adInfoModel.addInContainer(mViewLockAd);
                    }
                }
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                if (isEffect() && mViewLockAd != null) {
                    // Empties and hides the slot so that a closed ad leaves no blank space.
                    mViewLockAd.removeAllViews();
                    mViewLockAd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // If super.onResume throws, the activity keeps resuming instead of crashing;
        // callUpActivity marks super as called.
        try {
            super.onResume();
        } catch (Exception e) {
            callUpActivity();
            e.printStackTrace();
        }
        mIsResume = true;
        if (slideLockView != null) {
            slideLockView.setResume(true);
        }
        long curTime = System.currentTimeMillis();
        // Refreshes the date at most once per 30 seconds from onResume; while resumed, the
        // time-tick listener keeps it current.
        if (curTime - mLastUiMs > 30 * 1000) {
            mLastUiMs = curTime;
            updateDateInfo();
        }
        requestAdJudge(curTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsResume = false;
        if (slideLockView != null) {
            slideLockView.setResume(false);
        }
        // Pausing also asks for an ad, under the same throttle as onResume.
        requestAdJudge(System.currentTimeMillis());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the fade pair replaces the default exit transition.
        overridePendingTransition(R.anim.ex_jrl_fade_in, R.anim.ex_jrl_fade_out);
    }

    @Override
    protected void onDestroy() {
        //注销广播
        unregisterLockerReceiver();
        // The listeners were removed just before this, so no tick callback reaches a destroyed
        // activity.
        super.onDestroy();

        // Runs each time this activity is destroyed, whether it was unlocked or closed in another
        // way.
        ExAdCpNotSceneApi.startExAdCpNotSceneActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回事件拦截
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键交给系统处理，其它按键拦截
            if (hasXiding) {
                // When pinned, back first scrolls to the unpinned view with an animation, then
                // still goes on to super; every other key is consumed by returning true.
                goBackToLock(true);
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Left empty so that the back key, passed to super in onKeyDown, never closes the lock screen.
     */
    @Override
    public void onBackPressed() {
    }


    private void updateDateInfo() {
        if (mLockTimeWeatherView != null) {
            mLockTimeWeatherView.updateDateInfo();
        }
        updateLockXidingTime();
    }

    private boolean isFeedWebViewVisible() {
        return feedView != null && feedView.getVisibility() == View.VISIBLE;
    }

    /**
     * Cleared while a scroll or animation started by the code is running, so the scroll events
     * that follow are ignored.
     */
    boolean canXiding = true;

    private static final String LOCK_ACTIVITY_TAG = "LOCK_ACTIVITY";

    @Override
    public void onClick(View view) {
        view.getId();
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!canXiding) {
            return;
        }
        if (!isFeedWebViewVisible()) {
            return;
        }
        if (!isLockFeedOpen) {
            return;
        }
        cheekRootHeight();
        // With no feed, the rectangle stays empty and its top is 0.
        Rect globalRect = new Rect();
        if (feedView != null) {
            feedView.getGlobalVisibleRect(globalRect);
        }
        int dis = globalRect.top - getTopHeight();
        int maxDis = getStickyHeight();
        int dy = scrollY - oldScrollY;
        if (dis == 0) {
            if (hasXiding) {
                if (dy == 0) {//已经在位置上，不做处理
                    return;
                }
                doXiDingStickyAnim(oldScrollY, false);
            } else {
                if (dy > maxDis) {
                    onFlyToXiDing();
                } else {
                    return;
                }
            }
        } else if (dis > 0) {//在sticky之前
            if (dis <= maxDis && dy > 0) {
                if (dy < 20) {
                    doXiDingStickyAnim(scrollY + dis, true, 400);
                } else {
                    doXiDingStickyAnim(scrollY + dis, false);
                }
            } else {
                if (hasXiding) {
                    if (dis > 0 && dy < 0) {
                        doXiDingStickyAnim(oldScrollY, false);
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The cache check keeps dp conversion out of every scroll event.
     */
    private int getStickyHeight() {
        if (mTempPx80 <= 0) {
            mTempPx80 = DisplayUtils.dp2px(this, 80.0F);
        }
        return mTempPx80;
    }

    private void doXiDingStickyAnim(int hasXiding, boolean needAnim) {
        doXiDingStickyAnim(hasXiding, needAnim, 400);
    }

    /**
     * The int parameter is the target scroll Y, not a flag. Without animation, the feed pins,
     * scrolls and re-enables at once. With animation, pinning and re-enabling wait until
     * scrollAnima ends. The scroll view's needScroll flag stays off until goBackToLock turns it
     * on.
     */
    private void doXiDingStickyAnim(int hasXiding, boolean needAnim, int duration) {
        canXiding = false;
        scrollView.setNeedScroll(false);
        if (needAnim) {
            scrollAnima(scrollView.getScrollY(), hasXiding, duration, true);
        } else {
            updateTitle(true, needAnim);
            scrollView.scrollTo(scrollView.getScrollX(), hasXiding);
            canXiding = true;
        }
    }

    /**
     * Pinned: white status bar, visible title, invisible wallpaper and no feed padding. Unpinned:
     * transparent bar, title gone, opaque wallpaper and 10dp top padding on the feed.
     */
    private void updateTitle(boolean hasXiding, boolean needAnim) {
        if (v_status_bar == null || v_lock_xiding_title == null) {
            return;
        }
        if (hasXiding) {
            v_status_bar.setBackgroundColor(Color.WHITE);
            showLockXidingTitle(false);
        } else {
            v_status_bar.setBackgroundColor(Color.TRANSPARENT);
            v_lock_xiding_title.setVisibility(View.GONE);
        }
        this.hasXiding = hasXiding;
        if (this.hasXiding) {
            iv_lock_bg.setAlpha(0.0f);
            if (feedView != null) {
                feedView.setPadding(0, 0, 0, 0);
            }
        } else {
            iv_lock_bg.setAlpha(1.0f);
            if (feedView != null) {
                feedView.setPadding(0, DisplayUtils.dp2px(this, 10.0F), 0, 0);
            }
        }
    }

    /**
     * Pins where the feed already is, without scrolling, because the scroll has already carried it
     * to the bar.
     */
    private void onFlyToXiDing() {
        scrollView.setNeedScroll(false);
        canXiding = true;
        updateTitle(true, false);
    }

    private void cheekRootHeight() {
        // Only reached from onScrollChange after a visibility check on feedView, so feedView is
        // not null here.
        int rootHeight = llRoot.getHeight() - getTopHeight();
        int feedHeight = feedView.getHeight();
        // Resizes when the space under the top bar or the feed's height no longer equals the
        // stored height.
        if (mRootHeight != rootHeight || mRootHeight != feedHeight) {
            requestFeedHeight(false);
        }
    }

    private int getTopHeight() {
        return llTop.getHeight();
    }

    private void requestFeedHeight(final boolean needTopScroll) {
        if (feedView != null) {
            // Posted so that it runs after layout, when llRoot and llTop report real heights; any
            // exception, including a failed params cast, is logged and the resize is skipped.
            feedView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!LockScreenUtil.isShowFeed()) {
                            showFeedView(false);
                            return;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) feedView.getLayoutParams();
                        mRootHeight = llRoot.getHeight() - getTopHeight();
                        // The feed fills exactly the space below the top bar, so scrolling it to
                        // the bar fills the screen.
                        layoutParams.height = mRootHeight;
                        feedView.setLayoutParams(layoutParams);
                        feedView.requestLayout();
                        if (needTopScroll) {
                            scrollView.scrollTo(scrollView.getScrollX(), 0);
                        }
                        scrollView.requestLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Scrolls from start to end over duration ms. canXiding is false from the start, and true
     * again at the end. Only if isXiding is true does updateTitle pin the view at the end.
     */
    private void scrollAnima(int start, final int end, int duration, final boolean isXiding) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                if (scrollView != null) {
                    scrollView.scrollTo(0, currentValue);
                }
                {
                    // The alpha comes from the fixed start and end values: from 100 to 400 it is
                    // 0.25, so the wallpaper shows at 0.75 until the scroll is within 20px of the
                    // end, and then at 0.
                    if (start < end) {//向下滚动时淡出背景
                        float alpha = (start * 1.0f / end);
                        Log.d("---------dev", alpha + "");
                        iv_lock_bg.setAlpha(1.0f - alpha);
                        if (end - currentValue < 20) {
                            iv_lock_bg.setAlpha(0.0f);
                        }
                    }
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                canXiding = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isXiding) {
                    updateTitle(isXiding, true);
                }
                canXiding = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    private void showLockXidingTitle(boolean needAnim) {
        // Animates the title only when asked to and when it is not already showing.
        if (needAnim && v_lock_xiding_title.getVisibility() != View.VISIBLE) {
            LockScreenUtil.startXidingTitleAnim(v_lock_xiding_title);
        }
        v_lock_xiding_title.setVisibility(View.VISIBLE);
        v_lock_xiding_title.updateTime();
    }

    private void updateLockXidingTime() {
        if (v_lock_xiding_title != null) {
            // Only a visible title is refreshed; a hidden title gets its time when
            // showLockXidingTitle makes it visible.
            if (v_lock_xiding_title.getVisibility() == View.VISIBLE) {
                v_lock_xiding_title.updateTime();
            }
        }
    }

    /**
     * Unpins immediately through updateTitle, even while the animated scroll back to 0 is still
     * running. That animation passes false, so its end does not pin the view again.
     */
    private void goBackToLock(boolean isAnim) {
        canXiding = false;
        scrollView.setNeedScroll(true);
        if (isAnim) {
            scrollAnima(scrollView.getScrollY(), 0, 400, false);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), 0);
            canXiding = true;
        }
        updateTitle(false, isAnim);
    }

    private void registerLockerReceiver() {
        // Both listeners use LOCK_ACTIVITY_TAG, the key that unregisterLockerReceiver removes them
        // by. Ticks refresh the date only while the activity is resumed.
        TimeTickManager.getInstance(this).addListener(LOCK_ACTIVITY_TAG, (context, intent) -> {
            if (mIsResume) {
                updateDateInfo();
            }
        });
        ScreenTickManager.getInstance(this).addListener(LOCK_ACTIVITY_TAG, (context, intent) -> {
            // Any action other than screen-off, or a null intent, counts as the screen being on.
            if (intent != null && TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                mIsScreenOff = true;
            } else {
                mIsScreenOff = false;
            }
        });
    }

    private void unregisterLockerReceiver() {
        TimeTickManager.getInstance(this).removeListener(LOCK_ACTIVITY_TAG);
        ScreenTickManager.getInstance(this).removeListener(LOCK_ACTIVITY_TAG);
    }

}
