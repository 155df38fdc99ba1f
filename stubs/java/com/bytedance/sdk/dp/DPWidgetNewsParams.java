package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's news widget parameters (content SDK, not served).
 */
public class DPWidgetNewsParams {

    public IDPNewsListener listener;
    public IDPAdListener adListener;
    public String channelCategory;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        this.channelCategory = category;
        return this;
    }
}
