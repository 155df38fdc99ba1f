/*
 * Shows one Midas SDK ad for the id passed in AD_ID, with a hint banner built from the other
 * Intent extras. onCreate injects the extras, binds the views and records whether the app player
 * was playing. onStart pauses playback by broadcast and starts the single ad load. The SDK
 * callback fills the container, tracks completion, and on close opens the coin page for taskCode,
 * sets the result and finishes. onDestroy resumes the player only if it was playing at creation.
 */
package com.quatatec.hulumusic.ui.advertising.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.constant.PlaybackConstant;
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadbase.model.AdType;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.ToastHelper;

/**
 * 激励视频广告页面
 **/
public class RewardVideoActivity extends AppCompatActivity {
    /**
     * Ad placement id; a null or empty value makes onStart finish the page without loading
     * anything.
     */
    String AD_ID;

    private FrameLayout rewardVideoAdContainer;//视频广告容器
    /**
     * Set by onAdVideoComplete and read in onAdClose to choose between RESULT_OK and
     * RESULT_CANCELED.
     */
    boolean isComplete = false;
    /**
     * Set to true just before the load call and never reset, so it stays true for the life of this
     * instance.
     */
    private boolean adRequested = false;
    @BindView(R.id.hintCloseButton)
    ImageButton hintCloseButton;

    @BindView(R.id.hintImageView)
    ImageView hintImageView;

    @BindView(R.id.hintTextView)
    TextView hintTextView;

    @BindView(R.id.hintLayout)
    View hintLayout;

    String taskCode;

    String hintText;
    //page来自哪 来源
    String source = "";

    String hintImageResourceId;

    /**
     * Captured once in onCreate, before onStart sends the pause broadcast, so it reflects playback
     * from before this page; onDestroy uses it.
     */
    boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        // Injection has to happen before onStart, because initHint and the AD_ID check read the
        // injected values.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        rewardVideoAdContainer = findViewById(R.id.reward_video_ad_container);
        initActionBar();
        // The manager or its player may be null; isPlaying then stays false and onDestroy resumes
        // nothing.
        if (HuluMusicApplication.getInstance().hlPlayManager!=null){
            if (HuluMusicApplication.getInstance().hlPlayManager.player!=null){
                isPlaying = HuluMusicApplication.getInstance().hlPlayManager.player.isPlaying();
            }
        }

    }

    /**
     * onStart runs again each time the page returns to the foreground, so the hint setup and pause
     * broadcast repeat; the ad is loaded only once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initHint();
        //暂停声音播放
        Intent intent = new Intent("com.example.commponent_play.player.PlaybackService.MediaControl");
        intent.putExtra("MediaControlActionKey",PlaybackConstant.MediaControlActionPause);
        sendBroadcast(intent);
        // TextUtils.isEmpty treats null and "" alike, so either one finishes the page.
        if (!TextUtils.isEmpty(AD_ID)) {
            if (!adRequested) {
                adRequested = true;
                loadRewardVideoAd();
            }
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (HuluMusicApplication.getInstance().hlPlayManager!=null){
            if (HuluMusicApplication.getInstance().hlPlayManager.player!=null){
                if (isPlaying){
                    HuluMusicApplication.getInstance().hlPlayManager.player.resume();
                }

            }
        }
    }

    /**
     * 隐藏ActionBar
     */

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

    }

    private void loadRewardVideoAd() {
        //通过MidasAdSdk 加载广告
        MidasAdSdk.loadAd(AD_ID, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfo) {
                super.onAdLoaded(adInfo);
                //广告加载成功 添加到 广告容器 进行显示广告
                adInfo.addInContainer(rewardVideoAdContainer);
            }

            @Override
            public void onAdClose(AdInfoModel adInfo) {
                super.onAdClose(adInfo);
                // openCoinPage runs on every close when taskCode is set, whatever result follows.
                if (!TextUtils.isEmpty(taskCode)) {
                    TaskActionManager.getSharedManager().openCoinPage(taskCode);
                }
                // RESULT_OK when the video reached its end, or when the ad is not a reward video
                // at all. For example, a reward video closed before onAdVideoComplete gives
                // RESULT_CANCELED, while another ad type closed early still gives RESULT_OK.
                setResult(isComplete || !TextUtils.equals(AdType.REWARD_VIDEO.adType, adInfo.adType) ? RESULT_OK : RESULT_CANCELED);
                finish();
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                super.onAdLoadError(errorCode, errorMsg);
                //广告加载失败 回调错误编码errorCode,错误信息errorMsg
                Apputils.log(getApplication(), "加载失败 AD_ID = " + AD_ID + "  错误码 ： " + errorCode + "错误信息 : " + errorMsg);

                //回调退出当前页面
                ToastHelper.createToastToFail(getApplicationContext(),"视频内容加载异常!");
                // No setResult is called on this path, so the caller receives the activity's
                // default RESULT_CANCELED.
                finish();
            }

            @Override
            public void onAdExposure(AdInfoModel adInfo) {
                super.onAdExposure(adInfo);
                //广告展现

            }

            @Override
            public void onAdClick(AdInfoModel adInfo) {
                super.onAdClick(adInfo);//广告点击
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfo) {
                super.onAdVideoComplete(adInfo);
                isComplete = true;
            }
        });

    }

    void initHint() {
        // Only null hides the banner; an empty hintText leaves it visible with no text.
        hintLayout.setVisibility(hintText == null ? View.GONE : View.VISIBLE);
        hintTextView.setText(hintText);
        hintCloseButton.setOnClickListener(view -> {
            hintLayout.setVisibility(View.GONE);
        });
        try {
            // A decimal string is parsed to an int resource id. Text such as "abc" throws
            // NumberFormatException, which the catch below swallows, and the image view is left
            // unchanged.
            if (hintImageResourceId != null && !hintImageResourceId.equals("")) {
                Integer integer = Integer.valueOf(hintImageResourceId);
                hintImageView.setImageResource(integer);
            }
        } catch (Exception e) {
            //可能会有转化异常
        }
    }

}
