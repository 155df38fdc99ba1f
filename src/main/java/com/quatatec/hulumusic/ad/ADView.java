/*
 * A FrameLayout that holds the settings for one ad slot. On loadAd it builds an ADHelper from
 * them, attaches itself as the ad container and starts the load.
 */
package com.quatatec.hulumusic.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ADView extends FrameLayout {
    private ADListener listener;
    private final boolean isDebug = false;
    private String pageTitle, adSessionId, shortClassName, position;

    public ADView(Context context) {
        super(context);
    }

    public ADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ADView setPageTitle(String title) {
        pageTitle = title;
        return this;
    }
    public ADView setAdSessionId(String sessionId) {
        adSessionId = sessionId;
        return this;
    }
    public ADView setShortClassName(String name) {
        shortClassName = name;
        return this;
    }
    public ADView setPosition(String name) {
        position = name;
        return this;
    }
    /**
     * The setters should run first, since an unset field reaches the Builder as null. Each call
     * makes a new helper, and the listener may be null.
     */
    public void loadAd() {
        new ADHelper.Builder()
                .setClassName(shortClassName)
                .setSessionId(adSessionId)
                .setTitle(pageTitle)
                .setPosition(position)
                .builder()
                .attachTo(this)
                .load(listener);
    }
    /**
     * True when any child is present, which includes the ad view added on success.
     */
    public boolean isADShowing() {
        return getChildCount() > 0;
    }

    public void setOnADListener(ADListener listener) {
        this.listener = listener;
    }
}
