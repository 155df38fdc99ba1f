/*
 * Abstract screen that runs a floating coin-count widget for the draw-video task while draw videos
 * play. The widget counts watch time, and the coin page opens each time enough seconds build up.
 * The onDrawVideo* methods pause or resume the counter. They check whether the event came from the
 * user and whether the user was logged in at onStart. updateCountWidget sets the widget up on
 * onStart and on every current-user change. lastPostTimeStamp and thisTimeStamp carry progress in
 * seconds across calls, and onDestroy checks them once more. Subclasses build their content in
 * initViews, which runs on the first window focus change.
 */
package com.quatatec.hulumusic.ui.advertising.draw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.constant.PlaybackConstant;
import com.quavevex.bean.api.TaskConfig;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.thread.ThreadHelper;
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DrawActivity extends AppCompatActivity {

    @BindView(R.id.left_button)
    ImageButton leftButton;
    /**
     * Filled from the "AD_ID" intent extra by DrawActivity$$ARouter$$Autowired.
     */
    String AD_ID;

    /**
     * Elapsed second at which the coin page was last opened; progress counts from here.
     */
    private long lastPostTimeStamp = 0L;
    /**
     * Highest elapsed second the counter has reported so far; it only grows, so a smaller report
     * never moves it back.
     */
    private long thisTimeStamp = 0L;

    /**
     * Login state captured in onStart; the start and resume callbacks read this snapshot, not the
     * live user.
     */
    private boolean isLogin = false;

    /**
     * A user-driven start logs a page view and runs the counter only for a logged-in user; any
     * other start pauses it.
     */
    public void onDrawVideoStart(boolean source) {
        if(source){
            try {
                JSONObject obj = new JSONObject();
                obj.put("source", source ? "0" : "1");
                HLAggregationStatistics.sendPageViewEvent(this, "drawv_view_page", R.string.drawv_view_page, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(isLogin){
                dragCoinsCountFragment.resume();
            }else{
                dragCoinsCountFragment.pause();
            }
        }else{
            dragCoinsCountFragment.pause();
        }
    }

    public void onDrawVideoEnter(boolean source) {}

    public void onDrawVideoPlayCompleted(boolean source) {

    }

    /**
     * Only user-driven pauses stop the counter; other pauses leave it as it is.
     */
    public void onDrawVideoPlayPaused(boolean source) {
        if (source) {
            if (dragCoinsCountFragment != null) {
                dragCoinsCountFragment.pause();
            }
        }
    }

    /**
     * Same counting rule as onDrawVideoStart, without the page-view event.
     */
    public void onDrawVideoPlayResume(boolean source) {
        if (source){
            if(isLogin){
                dragCoinsCountFragment.resume();
            }else{
                dragCoinsCountFragment.pause();
            }
        }else {
            dragCoinsCountFragment.pause();
        }
    }

    public void onDrawVideoPlayError(boolean source) {
        // Skips the error event once the activity is no longer valid.
        if(ActivityHelper.isInvalidActivity(this)) return;
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", "0");
            HLAggregationStatistics.trackClickEvent(this, "drawv_custom", R.string.drawv_custom, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looked up from the activity layout in onCreate; the play callbacks and updateCountWidget use
     * it after that.
     */
    private DragCoinsCountFragment dragCoinsCountFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        ButterKnife.bind(this);

        // Must be set before the user observer below is registered, because that observer calls
        // updateCountWidget.
        dragCoinsCountFragment = (DragCoinsCountFragment) getSupportFragmentManager()
                .findFragmentById(R.id.dragCoinsCountFragment);
        initActionBar();

        leftButton.setOnClickListener(view -> {
            finish();
        });

        // Ask the playback service to pause music while the draw video is shown
        Intent intent = new Intent("com.example.commponent_play.player.PlaybackService.MediaControl");
        intent.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionPause);
        sendBroadcast(intent);

        // Re-runs the widget setup whenever the current user changes, for example after login,
        // while this activity is at least started.
        HuLuUser.getCurrentUser().observe(this, currentUser -> {
            updateCountWidget();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateCountWidget();

        // A null current user counts as logged out.
        isLogin = HuLuUser.getCurrentUser().getValue() != null && HuLuUser.getCurrentUser().getValue().isLogin();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs the close event on every stop, which includes going to the background as well as
        // finishing.
        HLAggregationStatistics.trackClickEvent(this, "drawv_close_click", R.string.drawv_close_click, null);
    }

    void updateCountWidget(){
        TaskVO task = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
        TaskConfig config = TaskActionManager.getSharedManager().getContentConfig().getValue();
        boolean shouldProhibit = config.isNotSwitchSuspensionGold();
        // The widget is left alone when there is no draw-video task or when the config turns the
        // floating coin widget off.
        if(task == null || shouldProhibit) return;

        // A finished task makes the widget a link to the main screen's "mine" tab, cleared to the
        // top, and no counting is set up.
        if(task.isFinish()){
            dragCoinsCountFragment.setText("继续赚钱",(v)->{
                ARouter.getInstance().build("/main/").withString("tab","mine").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
            });
            return;
        }

        // The target in seconds, read once from the task award when the widget is set up.
        final long finishNeedConditionSeconds = task.getTaskAwardVO().getFinishCondition().intValue();

        // The callback receives elapsed milliseconds and re-reads the task on each call, because
        // the task can finish while the video is playing.
        dragCoinsCountFragment.setCheckCallback(subSeconds -> {
            TaskVO thisTask = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
            if( thisTask == null|| thisTask.isFinish()){
                dragCoinsCountFragment.setText("继续赚钱",(v)->{
                    ARouter.getInstance().build("/main/")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withString("tab","mine")
                            .navigation(this);
                });

                // Stops the widget and resets it to zero progress shortly afterwards on the UI
                // thread, unless the activity is finishing.
                ThreadHelper.runOnUiThreadDelay(()->{
                    if(!isFinishing() && dragCoinsCountFragment != null){
                        dragCoinsCountFragment.stop();
                        dragCoinsCountFragment.setProgress(0);
                    }
                },10L);
            }else{
                // Example with a target of 30: a report of 31000 ms gives 31 s. Since 31 - 0 >=
                // 30, the coin page opens and lastPostTimeStamp becomes 31, so the next open needs
                // 61 s.
                long seconds = subSeconds / 1000L;
                if(seconds > thisTimeStamp){
                    thisTimeStamp = seconds;
                }
                if(thisTimeStamp - lastPostTimeStamp >= finishNeedConditionSeconds){
                    TaskActionManager.getSharedManager().openCoinPage(thisTask, this);
                    lastPostTimeStamp = thisTimeStamp;
                }
            }
            return null;
        });
        dragCoinsCountFragment.showOnSide(400L);
        startCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // At least 5 seconds not yet turned into a coin page still open one. The application
        // context is used because this activity is going away.
        if(thisTimeStamp - lastPostTimeStamp >= 5L){
            TaskVO hasVO = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
            if(hasVO != null){
                TaskActionManager.getSharedManager().openCoinPage(hasVO, HuluMusicApplication.getInstance());
            }
        }

        dragCoinsCountFragment.stop();
    }

    private boolean isInit = false;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // initViews runs on the first focus change only; later focus changes skip it.
        if(!isInit) {
            initViews();
            isInit = true;
        }
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
    }

    private void startCount() {
        TaskVO hasvo = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
        if( hasvo == null) return;
        boolean isFinish = hasvo.isFinish();
        // A logged-in user gets no label and no click. Otherwise, clicking the label starts
        // one-key login, and the label is cleared when login succeeds.
        if(HuLuUser.getCurrentUser().getValue().isLogin()){
            dragCoinsCountFragment.setText(null,null);
        }else{
            dragCoinsCountFragment.setText("登录领钱",(v)-> {
                OneKeyHelperKt.startOneKeyProcess(this, "2", (success)->{
                    if(success) dragCoinsCountFragment.setText(null,null);
                    return null;
                });
            });
        }

        dragCoinsCountFragment.setIntervalSeconds(5, true);
    }

    /**
     * Subclass content setup, called once from onWindowFocusChanged.
     */
    protected abstract void initViews();
}
