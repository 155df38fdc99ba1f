package com.maverickce.assemadbase.model;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.config.NativeCustomStyle;

/**
 * Stand-in for the Midas ad SDK's loaded ad (ad SDK, not served). Put in a container, the ad is a
 * plain view that reports itself shown, clicked, watched to the end (the reward) and closed, in
 * that order, through the callback it was loaded with.
 */
public class AdInfoModel {

    public android.view.View view;
    public String adType;
    public final String adId;
    private String subject;
    private NativeCustomStyle nativeStyle;
    private final AbsAdBusinessCallback callback;

    public AdInfoModel(String adId, String adType, AbsAdBusinessCallback callback) {
        this.adId = adId;
        this.adType = adType;
        this.callback = callback;
    }

    public String getSubject() {
        return subject;
    }

    public void setNativeStyle(NativeCustomStyle style) {
        nativeStyle = style;
    }

    public void addInContainer(ViewGroup container) {
        if (container != null) {
            if (view == null) {
                TextView text = new TextView(container.getContext());
                text.setText("广告");
                text.setGravity(Gravity.CENTER);
                if (nativeStyle != null) text.setBackgroundColor(nativeStyle.backGroundColor);
                view = text;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
            container.addView(view);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onAdExposure(this));
        handler.post(() -> callback.onAdClick(this));
        handler.post(() -> callback.onAdVideoComplete(this));
        handler.post(() -> callback.onAdClose(this));
    }
}
