/*
 * Builds the splash (开屏) ad from a BSAdInfo. bindtoData inflates a new AdBaseView from the splash
 * layout and wraps the info in a SplashAd that holds that view. Depending on the creative type, it
 * then renders either a Glide-loaded image or a muted VideoView, and attaches click handling
 * according to the click-area type. Both render paths report to the given IAdLoadListener:
 * onAdLoaded with the SplashAd on success, or onAdError with an AdErrorCode on failure. Skip and
 * time-over become onAdSkip or onAdClosed only when the listener is a SplashAdapterAdListener, and
 * every click path ends in ClickHandler.handleClick.
 */
package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsarix.advert.R;
import com.ralsarix.advert.adview.SplashAd;
import com.ralsarix.advert.core.ad.splash.SplashAdapterAdListener;
import com.ralsarix.advert.core.loader.IExposureListener;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.recycle.MediaListenerAdapter;
import com.ralsarix.advert.core.utils.ClickHandler;
import com.ralsarix.advert.core.widget.AdBaseView;
import com.ralsarix.advert.core.widget.TouchPositionListener;
import com.ralsarix.advert.info.AdErrorCode;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.videoplayer.component.AdImageControlView;
import com.ralsarix.advert.videoplayer.component.AdSplashControlView;
import com.ralsarix.advert.videoplayer.component.PrepareView;
import com.ralsarix.advert.videoplayer.controll.WhiteVideoController;
import com.ralsarix.advert.videoplayer.player.VideoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 开屏Ad View
 */
public class AdSplashView extends AdBaseView {
    /**
     * Controller of the latest video splash; it is replaced on each loadVideoSplashAd call and
     * stays null for image ads.
     */
    private WhiteVideoController mController;

    public AdSplashView(Context context) {
        super(context);
    }

    @Override
    public void bindView(BSAdInfo info) {
        super.bindView(info);
    }

    /**
     * 绑定数据并设置点击事件
     */
    @Override
    public void bindtoData(Context context, BSAdInfo info, IAdLoadListener listener, IExposureListener exposureListener) {
        // The ad is rendered into this newly inflated view, not into this AdSplashView itself;
        // splashAd keeps it through setAdView, so the SplashAd handed to onAdLoaded carries it.
        AdBaseView adBaseView = new AdBaseView(mContext, R.layout.sdk_splash_ad);
        Button btn_hot_area = adBaseView.findViewById(R.id.btn_hot_area);
        adBaseView.setAdListener(listener);
        SplashAd splashAd = new SplashAd(info);
        adBaseView.setLoadTime(splashAd.getLoadTime());
        splashAd.setAdView(adBaseView);
        // Types 1 and 2 take the image path, and 3 and 4 the video path; any other value reports
        // AD_NOTSUPPORT_FAILED, but the click listeners below are still attached.
        int creativeType = info.getCreative_type();
        switch (creativeType) {
            case 1:
            case 2:
                //图片
                loadImageSplashAd(context, listener, info, adBaseView, splashAd);
                break;
            case 3:
            case 4:
                //视频
                loadVideoSplashAd(context, listener, info, adBaseView, splashAd);
                break;
            default:
                LogUtil.d("unsupported type: " + info.getCreative_type());
                AdErrorCode adError = AdErrorCode.AD_NOTSUPPORT_FAILED;
                listener.onAdError(adError.errorCode, adError.errorMsg);
                break;
        }
        // The listener is given splashAd, whose getTouchData is passed to ClickHandler with each
        // click.
        adBaseView.setTouchPositionListener(new TouchPositionListener(splashAd));
        // A null click-area type makes the whole view clickable; the early return avoids the
        // unboxing comparisons below, which would throw on null.
        if (info.getClick_area_type() == null) {
            adBaseView.setOnClickListener((view) -> clickEvent(splashAd, info));
            return;
        }
        // Example: 0 hides the hot-area button and makes the whole view clickable; 1 keeps the
        // button visible and also makes the whole view clickable; 2 or any other value makes only
        // the button clickable.
        if (info.getClick_area_type() == 0) {
            btn_hot_area.setVisibility(View.GONE);
            adBaseView.setOnClickListener((view) -> clickEvent(splashAd, info));
        } else if (info.getClick_area_type() == 1) {
            adBaseView.setOnClickListener((view) -> clickEvent(splashAd, info));
        } else {
            btn_hot_area.setOnClickListener((view) -> clickEvent(splashAd, info));
        }
    }


    /**
     * Notifies the SplashAd's interaction listener if one is set, then lets ClickHandler act on
     * the ad with the touch data and download listener; the video control's onAdClick repeats the
     * same steps.
     */
    public void clickEvent(SplashAd splashAd, BSAdInfo info) {
        if (splashAd.getInteractionListener() != null) {
            splashAd.getInteractionListener().onAdClicked();
        }
        ClickHandler.handleClick(info, getContext(), splashAd.getTouchData(),
                splashAd.getDownloadListener());
    }


    private void loadImageSplashAd(Context context, IAdLoadListener adListener, BSAdInfo info,
                                   ViewGroup adBaseView, SplashAd splashAd) {
        // 设置图片,封面
        ImageView splash = adBaseView.findViewById(R.id.sdk_video_video);
        FrameLayout mVideoViewLayout = adBaseView.findViewById(R.id.sdk_splash_video);
        splash.setVisibility(View.VISIBLE);
        mVideoViewLayout.setVisibility(View.GONE);
        AdImageControlView adImageControlView = new AdImageControlView(context);
        // The skip and time-over overlay is added last, so it draws above the image; it is added
        // before the URL check, so it stays even when the ad errors out.
        adBaseView.addView(adImageControlView);
        adImageControlView.setListener(new AdImageControlView.AdControlListener() {
            @Override
            public void onSkipAd() {
                LogUtil.d("onSkip:");
                // instanceof is already false for null, so only a SplashAdapterAdListener hears
                // skip or close, and other listener types get no callback.
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdSkip(null);
                }

            }

            @Override
            public void onAdTimeOver() {
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdClosed();
                }
            }
        });

        // With no source URL there is nothing to show, so this reports AD_REQUEST_PARAMS_EXCEPTION
        // and stops; only the first URL is ever used.
        if (info.getSrcUrls() == null || info.getSrcUrls().length == 0) {
            AdErrorCode adError = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adListener.onAdError(adError.errorCode, adError.errorMsg);
            return;
        }

        String imgUrl = info.getSrcUrls()[0];
        LogUtil.d("图片加载地址== " + imgUrl);

        // onAdLoaded fires only from this Glide callback, after the bitmap is set, so image ads
        // load asynchronously; a failed download reports AD_PICTURE_FAILD instead.
        Glide.with(getContext()).asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                        splash.setImageBitmap(resource);
                        adListener.onAdLoaded(splashAd);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (null != adListener) {
                            AdErrorCode adError = AdErrorCode.AD_PICTURE_FAILD;
                            adListener.onAdError(adError.errorCode, adError.errorMsg);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    private void loadVideoSplashAd(Context context, IAdLoadListener adListener, BSAdInfo adInfo,
                                   ViewGroup adBaseView, SplashAd splashAd) {
        ImageView splash = adBaseView.findViewById(R.id.sdk_video_video);
        VideoView mVideoView = adBaseView.findViewById(R.id.sdk_splash_video);
        splash.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);
        //设置视频控制器
        mController = new WhiteVideoController(context);
        PrepareView prepareView = new PrepareView(context);//创建准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        thumb.setVisibility(View.VISIBLE);
        GlideUtil.displayImg(adInfo.getVideo_cover(), thumb);
        mController.addControlComponent(prepareView);

        // One MediaListenerAdapter is shared by the control overlay and the VideoView, so both
        // report playback events for this ad to the same listener.
        MediaListenerAdapter mediaListener = new MediaListenerAdapter(context, adInfo);
        AdSplashControlView ad_control = new AdSplashControlView(context);
        ad_control.setAdMediaListener(mediaListener);
        //设置跳转回调
        ad_control.setListener(new AdSplashControlView.AdControlListener() {
            @Override
            public void onSkipAd() {
                // Playback is released before the listener hears skip or close, so the player does
                // not keep running after the splash ends.
                mVideoView.release();
                LogUtil.d("onSkip:");
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdSkip(null);
                }
            }

            @Override
            public void onAdTimeOver() {
                mVideoView.release();

                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdClosed();
                }
            }

            @Override
            public void onAdClick() {
                if (splashAd.getInteractionListener() != null) {
                    splashAd.getInteractionListener().onAdClicked();
                }
                ClickHandler.handleClick(adInfo, AdSplashView.this.getContext(), splashAd.getTouchData(),
                        splashAd.getDownloadListener());
            }
        });
        mController.addControlComponent(ad_control);
        // A missing source URL reports AD_RENDER_FAILED here rather than the image path's code;
        // the controller is already built but never attached to the VideoView.
        if (adInfo.getSrcUrls() == null || adInfo.getSrcUrls().length == 0) {
            AdErrorCode adError = AdErrorCode.AD_RENDER_FAILED;
            adListener.onAdError(adError.errorCode, adError.errorMsg);
            return;
        }
        LogUtil.d("loadVideoSplashAd== " + adInfo.getSrcUrls()[0]);
        mVideoView.setUrl(adInfo.getSrcUrls()[0]);//加载开屏广告的连接
        mVideoView.setVideoController(mController);//设置控制器
        mVideoView.setAdMediaListener(mediaListener);
        mVideoView.start();//开始准备播放
        mVideoView.setMute(true);//设置静音

        // Unlike the image path, onAdLoaded is reported right after start() is called, without
        // waiting for playback to begin.
        if (adListener != null) {
            adListener.onAdLoaded(splashAd);
        }

    }
}
