/*
 * Sits between a banner ad and the caller's IAdLoadListener, sending tracking requests through
 * EventHandleUtil before forwarding each event: response URLs on load and monitor URLs on first
 * exposure. onAdLoaded must run first, because onAdExposure and onAdClosed read the banner ad it
 * stores.
 */
package com.ralsarix.advert.core.ad.banner;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.banner.IBannerAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;
import com.ralsarix.advert.core.utils.EventHandleUtil;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

public class BannerAdListenerAdapter implements BannerAdapterListener {
    private static final String TAG = "BannerAdListenerAdapter";
    private IBannerAd iBannerAd;
    /**
     * The field has the same name as its type, so the BSAdInfo.getX() calls below go to this
     * instance and not to a static method.
     */
    private BSAdInfo BSAdInfo;
    private IAdLoadListener adLoadListener;
    private Context context;
    /**
     * Set after the first exposure so that repeat onAdExposure calls send no further tracking;
     * volatile makes a write on one thread visible to others.
     */
    private volatile boolean hasExposed;

    public BannerAdListenerAdapter(Context context, BSAdInfo BSAdInfo, IAdLoadListener adLoadListener) {
        this.BSAdInfo = BSAdInfo;
        this.adLoadListener = adLoadListener;
        this.context = context;
    }

    @Override
    public void onAdLoaded(IBannerAd iBannerAd) {
        this.iBannerAd = iBannerAd;
        String[] reSpon = BSAdInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdLoaded");
        EventHandleUtil.onCommonTrackLoad(context, reSpon, 1);
        adLoadListener.onAdLoaded(iBannerAd);
    }


    @Override
    public void onAdError(String errorCode, String errorMsg) {
        adLoadListener.onAdError(errorCode, errorMsg);
    }

    @Override
    public void onAdExposure() {
        if (hasExposed) {
            return;
        }
        String[] reSpon = BSAdInfo.getMonitorUrl();
        LogUtil.d(TAG, "send onADExposure");
        EventHandleUtil.onCommonTrackLoad(context, reSpon, 3);
        if (iBannerAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) iBannerAd.getInteractionListener()).onAdExposure();
        }
        hasExposed = true;
    }


    @Override
    public void onAdClosed() {
        LogUtil.d(TAG, "send onAdClosed");
        if (iBannerAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) iBannerAd.getInteractionListener()).onAdClosed();
        }
    }

}
