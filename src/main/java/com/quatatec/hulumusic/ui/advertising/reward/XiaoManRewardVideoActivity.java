/*
 * Shows one Midas SDK ad for AD_ID and reports each stage as a XiaoManReportEvent posted on the
 * default EventBus, tagged with ACTIVITY_TYPE and REQUEST_ID. All setup happens in onCreate:
 * inject the extras, bind the views, show the hint, broadcast a playback pause, then load. The ad
 * callback is a VideoAbsAdCallback, which records whether the video played out and passes that
 * flag to a two-argument onAdClose, which picks the close or skip event.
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
import com.quavevex.bean.events.XiaoManReportEvent;
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadbase.model.AdType;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.Apputils;

import org.greenrobot.eventbus.EventBus;

/**
 * 激励视频广告页面
 **/
public class XiaoManRewardVideoActivity extends AppCompatActivity {
    /**
     * Only null makes onCreate finish without loading; an empty string is still passed to loadAd.
     */
    String AD_ID;

    /**
     * REQUEST_ID and ACTIVITY_TYPE are sent unchanged in every event, and they are null when the
     * extras omit them.
     */
    String REQUEST_ID;
    String ACTIVITY_TYPE;
    private FrameLayout rewardVideoAdContainer;//视频广告容器
    @BindView(R.id.hintCloseButton)
    ImageButton hintCloseButton;

    @BindView(R.id.hintImageView)
    ImageView hintImageView;

    @BindView(R.id.hintTextView)
    TextView hintTextView;

    @BindView(R.id.hintLayout)
    View hintLayout;

    String hintText;

    String hintImageResourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoman_reward_video);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        rewardVideoAdContainer = findViewById(R.id.reward_video_ad_container);
        initActionBar();
        // Runs after the injection and ButterKnife.bind, because it reads both hintText and the
        // bound views.
        initHint();
        //暂停声音播放
        Intent intent = new Intent("com.example.commponent_play.player.PlaybackService.MediaControl");
        intent.putExtra("MediaControlActionKey",PlaybackConstant.MediaControlActionPause);
        sendBroadcast(intent);

        if (AD_ID == null) {
            finish();
            // finish() does not end onCreate, so this return is what stops the load.
            return;
        }
        loadRewardVideoAd();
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
        MidasAdSdk.loadAd(AD_ID, new VideoAbsAdCallback() {
            @Override
            public void onAdClose(AdInfoModel adInfo, Boolean isComplete) {
                super.onAdClose(adInfo, isComplete);
                //广告关闭回调，按是否看完分别通知小满
                finish();
                // The finish() above only schedules the close, so the event is still posted. For
                // example, a reward video closed before onAdVideoComplete arrives gives false and
                // VideoSkip, while a full-screen video gives true and VideoClose whenever it is
                // closed.
                if (isComplete) {
                    EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoClose, REQUEST_ID));
                } else {
                    EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoSkip, REQUEST_ID));
                }

            }

            @Override
            public void onAdLoaded(AdInfoModel adInfo) {
                super.onAdLoaded(adInfo);
                //广告加载成功 添加到 广告容器 进行显示广告
                adInfo.addInContainer(rewardVideoAdContainer);
                EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoLoad, REQUEST_ID));
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                super.onAdLoadError(errorCode, errorMsg);
                //广告加载失败 回调错误编码errorCode,错误信息errorMsg
                Apputils.lghlog(getApplication(), "加载失败 AD_ID = " + AD_ID + "  错误码 ： " + errorCode + "错误信息 : " + errorMsg);

                //通知
                EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoError, REQUEST_ID));
                //回调退出当前页面
                finish();

            }

            @Override
            public void onAdExposure(AdInfoModel adInfo) {
                super.onAdExposure(adInfo);
                //广告展现 上报
                EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoExposeComplete, REQUEST_ID));
            }

            @Override
            public void onAdClick(AdInfoModel adInfo) {
                super.onAdClick(adInfo);//广告点击
                //给小满上报 点击
                EventBus.getDefault().post(new XiaoManReportEvent(ACTIVITY_TYPE, XiaoManReportEvent.VideoClickComplete, REQUEST_ID));
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfo) {
                // The super call matters, because the superclass override is what sets isComplete.
                super.onAdVideoComplete(adInfo);
            }

        });

    }
   /**
    * Adds a completion flag to AbsAdBusinessCallback and hands it to the two-argument onAdClose
    * overload. A new instance is created for each load, so the flag never carries over.
    */
   public abstract  class  VideoAbsAdCallback extends AbsAdBusinessCallback {
        /**
         * Starts false; onAdVideoComplete sets it, and closing a full-screen video sets it too.
         */
        private boolean isComplete = false;
       public  VideoAbsAdCallback(){
           this.isComplete = false;
       }

       @Override
       public void onAdClose(AdInfoModel adInfo) {
           super.onAdClose(adInfo);
           //全屏视频关闭时按看完处理
           if (TextUtils.equals(AdType.FULL_SCREEN_VIDEO.adType, adInfo.adType)) {
               if (!isComplete) {
                   isComplete = true;
               }
           }
           // The flag is boxed into the Boolean parameter, so overrides never receive null.
           onAdClose(adInfo,isComplete);
       }

       @Override
       public void onAdVideoComplete(AdInfoModel adInfo) {
           super.onAdVideoComplete(adInfo);
           isComplete = true;
       }

       /**
        * Empty hook for subclasses; it runs after the base close handling and the flag update.
        */
       public void onAdClose(AdInfoModel adInfo,Boolean isComplete){
       }
   }


    void initHint() {
        // Only null hides the banner; an empty hintText still shows it, blank.
        hintLayout.setVisibility(hintText == null ? View.GONE : View.VISIBLE);
        hintTextView.setText(hintText);
        hintCloseButton.setOnClickListener(view -> {
            hintLayout.setVisibility(View.GONE);
        });
        try {
            // A non-numeric id throws NumberFormatException, which the catch swallows, and the
            // image view is left unchanged.
            if (hintImageResourceId != null && !hintImageResourceId.equals("")) {
                Integer integer = Integer.valueOf(hintImageResourceId);
                hintImageView.setImageResource(integer);
            }
        } catch (Exception e) {
            //可能会有转化异常
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Only delegates to the superclass; nothing here resumes the playback paused in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
