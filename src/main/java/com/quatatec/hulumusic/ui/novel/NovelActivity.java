/*
 * Shows the novel SDK's fragment in its own screen with a titled action bar and page statistics,
 * and counts reading seconds. onCreate adds the novel fragment and restarts a one-second timer on
 * each change of the current user. The layout's DragCoinsCountFragment is paused in onStop;
 * onDestroy stops it, resets its progress to zero, sends the page-end event and stops the timer.
 */
package com.quatatec.hulumusic.ui.novel;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bytedance.novel.channel.NovelSupportFragment;
import com.bytedance.novel.pangolin.NovelSDK;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder;

import java.util.Timer;
import java.util.TimerTask;

public class NovelActivity extends AppCompatActivity {
    private Timer mTimer;

    private long mLeftActionTime;

    private MyTimerTask mTimerTask;

    private long lastPostTimeStamp = 0;

    private long thisTimeStamp = 0;

    private DragCoinsCountFragment dragCoinsCountFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_novel);

        ButterKnife.bind(this);

        dragCoinsCountFragment = (DragCoinsCountFragment) getSupportFragmentManager().findFragmentById(R.id.dragCoinsCountFragment);
        opNovel();

        // The observer fires on each emission of the current user, and every call replaces the
        // previous timer, so at most one timer counts at a time.
        HuLuUser.getCurrentUser().observe(this, user -> {
            startTimer();
        });

        //初始化ActionBar
        setupActionBar();
    }

    /**
     * 设置ActionBar
     */
    private void setupActionBar() {
        new ActionBarCustomViewBuilder(this)
                .withTitle("精彩小说")
                .buildAndAttachToActionBar(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        //页面统计打点
        HLAggregationStatistics.sendPageViewEvent(this, "chuanshanjia_custom", getString(R.string.csj_novel_view_custom), null);
        HLAggregationStatistics.onPageStart(this, "chuanshanjia_view_page", getString(R.string.csj_novel_view_page));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        //手动处理下返回事件
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

        //界面不可见时暂停计时
        dragCoinsCountFragment.pause();
    }

    private void opNovel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The novel fragment is added only on API 21 and above; on older versions
            // novel_container stays empty.
            this.getSupportFragmentManager().beginTransaction().add(R.id.novel_container, (NovelSupportFragment) NovelSDK.INSTANCE.getNovelFragment(), "novel").commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dragCoinsCountFragment.stop();
        dragCoinsCountFragment.setProgress(0);
        dragCoinsCountFragment.hideOnSide(false);

        HLAggregationStatistics.onPageEnd(this, "chuanshanjia_view_page", getString(R.string.csj_novel_view_page));
        stopTimer();
    }

    private void startTimer() {
        if (mTimer != null) {
            stopTimer();
        }
        // Passing true makes the timer thread a daemon. A fresh task is needed on every start
        // because a TimerTask cannot be scheduled twice.
        mTimer = new Timer(true);
        mTimerTask = new MyTimerTask();
        // For a logged-out user the timer is created but nothing is scheduled, so no counting
        // happens until a later emission arrives while logged in.
        if (mTimer != null && HuLuUser.getCurrentUser().getValue().isLogin()) {
            mTimer.schedule(mTimerTask, 0, 1000);// 每1s执行一次
        }
    }

    private void stopTimer() {
        mTimer.cancel();
        mTimer = null;
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the timer's thread every 1000 ms. When logged out, the count resets to 0
            // before the increment, so it reads 1 instead of growing. When logged in, it rises by
            // one per tick, for example to 60 after a minute.
            if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
                //未登录状态重置时间
                mLeftActionTime = 0;
            }
            mLeftActionTime++;
        }
    }
}
