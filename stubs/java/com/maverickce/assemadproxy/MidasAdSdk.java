package com.maverickce.assemadproxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.base.BaseDrawFeedFragment;
import com.maverickce.assemadbase.base.BaseMdBzFragment;
import com.maverickce.assemadbase.config.AdConfig;
import com.maverickce.assemadbase.impl.IUnitaryListener;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadbase.model.AdType;
import com.maverickce.assemadbase.utils.ContextUtils;

/**
 * Stand-in for the Midas ad SDK (ad SDK, not served): any non-empty ad id loads, on the main
 * thread, a rewarded video ad (see AdInfoModel); its pages are plain fragments.
 */
public class MidasAdSdk {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static AdConfig adConfig;
    private static IUnitaryListener unitaryListener;

    public static void init(Context context, AdConfig config) {
        ContextUtils.setContext(context);
        adConfig = config;
    }

    public static void registerUnitaryListener(IUnitaryListener listener) {
        unitaryListener = listener;
    }

    public static void preLoad(String adId) {
    }

    public static void loadAd(String adId, AbsAdBusinessCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                callback.onAdLoadError("-1", "广告位id为空");
            } else {
                callback.onAdLoaded(new AdInfoModel(adId, AdType.REWARD_VIDEO.adType, callback));
            }
        });
    }

    public static BaseDrawFeedFragment getDrawFeedFragment() {
        return new BaseDrawFeedFragment();
    }

    public static BaseMdBzFragment getLockNewsFragment(String channelId, boolean isLock) {
        return new BaseMdBzFragment();
    }
}
