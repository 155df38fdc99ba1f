/*
 * Banner-specific AdLoader: it passes 1 as the third constructor argument, hands ad data to the
 * view wrapped in a BannerAdListenerAdapter, and supplies a BannerBeforeAdLoader bound to itself
 * as the delegate.
 */
package com.ralsarix.advert.core.ad.banner;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.banner.BannerAdListener;
import com.ralsarix.advert.core.config.IBaseView;
import com.ralsarix.advert.core.loader.AdLoader;
import com.ralsarix.advert.core.loader.IExposureListener;
import com.ralsarix.advert.core.loader.IMidesLoader;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

public class BannerAdLoader extends AdLoader<BannerAdListener> {


    public BannerAdLoader(Context context, String posId, BannerAdListener bannerAdListener) {
        super(context, posId, 1,bannerAdListener);
    }


    @Override
    protected void addDataToView(Context context, BSAdInfo BSAdInfo, IBaseView iBaseView, IAdLoadListener iAdLoadListener
            , IExposureListener iExposureListener) {
        // Wrapping the listener means load and exposure tracking runs before events reach the
        // caller's listener.
        iBaseView.bindtoData(context, BSAdInfo, new BannerAdListenerAdapter(context, BSAdInfo, iAdLoadListener), iExposureListener);

    }

    @Override
    protected IMidesLoader createDelegate(Context context, BSAdInfo BSAdInfo, IExposureListener iExposureListener) {
        // The context, info and exposure listener are unused; the delegate receives only this
        // loader.
        return new BannerBeforeAdLoader(this);
    }
}
