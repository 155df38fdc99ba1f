/*
 * Root view for banner ads: an AdBaseView with the three standard view constructors. Its bindView
 * only logs and never calls the base bindView, so no base binding happens through it.
 */
package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsarix.advert.core.widget.AdBaseView;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

/**
 * Banner广告根View
 */
public class BannerRootView extends AdBaseView {
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public BannerRootView(Context context) {
        super(context);
    }

    public BannerRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindView(BSAdInfo info) {
        LogUtil.d("bindView");
    }


}
