/*
 * Fragment that embeds the ad SDK's draw-feed fragment and runs a coin-count widget for the
 * draw-video task. Progress is reported with quietPostTask instead of opening a coin page.
 * initViews, called from onCreate, installs the feed with a listener that routes video events to
 * the onDrawVideo* methods, which pause or resume the counter. onCreateView looks up two counters:
 * this fragment's own child widget, and the host activity's widget. The host widget is hidden
 * while this fragment is shown and shown again when it is hidden. updateCountWidget runs on
 * onStart, when the fragment is unhidden, and on each current-user change. Hiding the fragment
 * logs a close event, calls receivedGold and stops counting.
 */
package com.quatatec.hulumusic.ui.advertising.draw;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.constant.PlaybackConstant;
import com.quavevex.bean.api.TaskConfig;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.maverickce.assemadbase.base.BaseDrawFeedFragment;
import com.maverickce.assemadbase.impl.OnDrawFeedListener;
import com.maverickce.assemadproxy.MidasAdSdk;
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

public class DrawFragment extends Fragment {
    /**
     * Filled from the "AD_ID" argument by DrawFragment$$ARouter$$Autowired.
     */
    String AD_ID;

    /**
     * Feed fragment supplied by MidasAdSdk; when it is null, nothing is placed in the ad
     * container.
     */
    private BaseDrawFeedFragment mDrawFeedFragment;

    private DragCoinsCountFragment dragCoinsCountFragment;
    /**
     * The host activity's counter, which has the same view id as the child one; it is hidden while
     * this fragment is visible.
     */
    private DragCoinsCountFragment mainDragCoinsCountFragment;
    /**
     * Elapsed second at which progress was last posted with quietPostTask.
     */
    private long lastPostTimeStamp = 0L;
    /**
     * Highest elapsed second reported so far; it never decreases.
     */
    private long thisTimeStamp = 0L;
    @Override
    public void onStart() {
        super.onStart();
        updateCountWidget();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Progress starts from zero for each creation, before the feed is set up.
        lastPostTimeStamp = 0L;
        thisTimeStamp = 0L;

        initViews();
    }

    public void updateCountWidget(){
        TaskVO task = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
        TaskConfig config = TaskActionManager.getSharedManager().getContentConfig().getValue();
        boolean shouldProhibit = config.isNotSwitchSuspensionGold();
        // Runs only when a draw-video task exists and the config allows the floating coin widget.
        if(task != null && !shouldProhibit) {
            // A finished task makes the widget a link to the main screen's "mine" tab, launched as
            // a new task, and no counting is set up.
            if(task.isFinish()){
                dragCoinsCountFragment.setText("继续赚钱",(v)->{
                            ARouter.getInstance().build("/main/").withString("tab","mine").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation(getActivity());
                        }
                );
            }else {
                // The target in seconds, read once from the task award.
                final long finishNeedConditionSeconds = task.getTaskAwardVO().getFinishCondition().intValue();

                // The callback receives elapsed milliseconds and re-reads the task on each call,
                // since it can finish mid-video.
                dragCoinsCountFragment.setCheckCallback(subSeconds -> {
                    TaskVO thisTask = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
                    if( thisTask == null|| thisTask.isFinish()){
                        dragCoinsCountFragment.setText("继续赚钱",(v)->{
                            ARouter.getInstance().build("/main/")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("tab","mine")
                                    .navigation(getActivity());
                        });

                        // Stops the widget and resets its progress shortly afterwards, unless the
                        // host activity is no longer valid.
                        ThreadHelper.runOnUiThreadDelay(()->{
                            if(!ActivityHelper.isInvalidActivity(getActivity()) && dragCoinsCountFragment != null){
                                dragCoinsCountFragment.stop();
                                dragCoinsCountFragment.setProgress(0);
                            }
                        },10L);
                    }else{
                        // Example with a target of 20: reports of 5000, 12000 and 21000 ms raise
                        // thisTimeStamp to 21. Since 21 - 0 >= 20, the task code is posted quietly
                        // and lastPostTimeStamp becomes 21.
                        long seconds = subSeconds / 1000L;
                        if(seconds > thisTimeStamp){
                            thisTimeStamp = seconds;
                        }
                        if(thisTimeStamp - lastPostTimeStamp >= finishNeedConditionSeconds){
                            TaskActionManager.getSharedManager().quietPostTask(thisTask.getCode());
                            lastPostTimeStamp = thisTimeStamp;
                        }
                    }
                    return null;
                });
                dragCoinsCountFragment.showOnSide(400L);
                startCount();
            }
        }

        // The host counter is hidden on every call, even when no task exists or the widget is
        // disabled.
        if (mainDragCoinsCountFragment!=null){
            mainDragCoinsCountFragment.setIsShown(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again repeats the widget setup, which also hides the host counter.
        if (hidden==false){
            updateCountWidget();
        }else {
            // The close event needs a valid host activity, but the steps after it run regardless
            // of the activity's state.
            if(!ActivityHelper.isInvalidActivity(getActivity())) {
                HLAggregationStatistics.trackClickEvent(getActivity(), "drawv_close_click", R.string.drawv_close_click, null);
            }
            TaskVO hasVO = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
            if(hasVO != null){
                // Reports the task code through receivedGold each time the fragment is hidden.
                TaskActionManager.getSharedManager().receivedGold(hasVO.getCode());
            }
            if(dragCoinsCountFragment!=null){
                dragCoinsCountFragment.stop();
            }
            if (mainDragCoinsCountFragment!=null){
                // Hands the floating counter back to the host activity.
                mainDragCoinsCountFragment.setIsShown(true);
            }
        }
    }

    private void startCount() {
        TaskVO hasvo = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DrawVideo);
        // Returns early when there is no task or the child counter has not been looked up yet.
        if( hasvo == null || dragCoinsCountFragment==null) return;
        boolean isFinish = hasvo.isFinish();
        // A logged-in user gets no label, and a click opens the "mine" tab. A logged-out user gets
        // a label that starts one-key login while the host is valid, and the label is cleared when
        // login succeeds.
        if(HuLuUser.getCurrentUser().getValue().isLogin()){
            dragCoinsCountFragment.setText(null,(v)-> ARouter.getInstance().build("/main/").withString("tab","mine").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(getActivity()));
        }else{
            dragCoinsCountFragment.setText("登录领钱",(v)-> {
                if(!ActivityHelper.isInvalidActivity(getActivity())) {
                    OneKeyHelperKt.startOneKeyProcess(getActivity(), "2", (success) -> {
                        if (success)
                            dragCoinsCountFragment.setText(null, null);
                        return null;
                    });
                }
            });
        }

        dragCoinsCountFragment.setIntervalSeconds(5, true);
    }



    protected void initViews() {
        // The SDK may return null, and then no feed is installed.
        mDrawFeedFragment =  MidasAdSdk.getDrawFeedFragment();

        if (mDrawFeedFragment != null) {
            // Only start, pause, resume and error events reach this fragment's logic; page enter
            // and completion just call the superclass.
            mDrawFeedFragment.setDrawFeedListener(new OnDrawFeedListener() {
                @Override
                public void onPageEnter(int position, boolean userClick) {
                    super.onPageEnter(position, userClick);
                }

                @Override
                public void onVideoPlayStart(int position, boolean userClick) {
                    super.onVideoPlayStart(position, userClick);
                    onDrawVideoStart(userClick);
                }

                @Override
                public void onVideoPlayPaused(int position, boolean userClick) {
                    super.onVideoPlayPaused(position, userClick);
                    onDrawVideoPlayPaused(userClick);
                }

                @Override
                public void onVideoPlayResume(int position, boolean userClick) {
                    super.onVideoPlayResume(position, userClick);
                    DrawFragment.this.onDrawVideoPlayResume(userClick);
                }

                @Override
                public void onVideoPlayCompleted(int position, boolean userClick) {
                    super.onVideoPlayCompleted(position, userClick);
                }

                @Override
                public void onVideoPlayError(int position, boolean userClick) {
                    super.onVideoPlayError(position, userClick);
                    // Skips the error event once the host activity is no longer valid.
                    if(ActivityHelper.isInvalidActivity(getActivity())) return;
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("status", "0");
                        HLAggregationStatistics.trackClickEvent(getActivity(), "drawv_custom", R.string.drawv_custom, obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            if (getChildFragmentManager() != null ) {
                // commitAllowingStateLoss lets the replace go ahead even after state has been
                // saved, at the cost of the change possibly being lost on restore.
                getChildFragmentManager().beginTransaction().replace(R.id.draw_ad_container, mDrawFeedFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * A user-driven start logs a page view and counts only if the live current user is logged in;
     * any other start pauses the counter.
     */
    public void onDrawVideoStart(boolean userClick) {
        if(userClick){
            try {
                JSONObject obj = new JSONObject();
                obj.put("source", userClick ? "0" : "1");
                HLAggregationStatistics.sendPageViewEvent(getActivity(), "drawv_view_page", R.string.drawv_view_page, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(HuLuUser.getCurrentUser().getValue().isLogin()){
                dragCoinsCountFragment.resume();
            }else{
                dragCoinsCountFragment.pause();
            }
        }else{
            dragCoinsCountFragment.pause();
        }
    }



    /**
     * Only user-driven pauses stop the counter.
     */
    public void onDrawVideoPlayPaused(boolean userClick) {
        if (userClick) {
            if (dragCoinsCountFragment != null) {
                dragCoinsCountFragment.pause();
            }
        }
    }

    public void onDrawVideoPlayResume(boolean userClick) {

        // Pauses the app's own music player whenever a draw video resumes, so the two never play
        // together.
        if (HuluMusicApplication.getInstance().hlPlayManager.player.isPlaying()) {
            HuluMusicApplication.getInstance().hlPlayManager.player.pause();
        }

        // The same counting rule as onDrawVideoStart, without the page-view event.
        if (userClick){
            if(HuLuUser.getCurrentUser().getValue().isLogin()){
                dragCoinsCountFragment.resume();

            }else{
                dragCoinsCountFragment.pause();
            }
        }else {
            dragCoinsCountFragment.pause();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draw, container, false);

        // Looked up through the activity's fragment manager, so this is the host's counter, not
        // the child found below.
        mainDragCoinsCountFragment = (DragCoinsCountFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.dragCoinsCountFragment);

        // This fragment's own counter, looked up through its child fragment manager.
        dragCoinsCountFragment = (DragCoinsCountFragment) getChildFragmentManager()
                .findFragmentById(R.id.dragCoinsCountFragment);

        // Ask the playback service to pause music while the draw video is shown
        Intent intent = new Intent("com.example.commponent_play.player.PlaybackService.MediaControl");
        intent.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionPause);
        getActivity().sendBroadcast(intent);


        // Bound to the view lifecycle, so the observer is removed with the view and
        // updateCountWidget does not run after the view is destroyed.
        HuLuUser.getCurrentUser().observe(getViewLifecycleOwner(), currentUser -> {
            updateCountWidget();
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
