/*
 * Turns video playback callbacks into tracking requests for one BSAdInfo, and passes some of them
 * on to a MidesAdMediaListener when one is set. Each reporting callback reads a URL array from
 * adInfo and skips a null array or empty entries. It rewrites each remaining URL with
 * ReplaceUtils.replace using a code specific to the event, then hands it to HttpUtil with the
 * stored context. Start, complete and vaild events use their own arrays, while quarter, half,
 * three-quarter, pause, mute, unmute and replay all reuse getResponUrl and differ only in the
 * code. Loaded, start, complete, pause and error are passed to mediaListener after any reporting.
 */
package com.ralsarix.advert.core.recycle;

import android.content.Context;
import android.text.TextUtils;

import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.ralsarix.advert.core.utils.HttpUtil;
import com.ralsarix.advert.core.utils.ReplaceUtils;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

public class MediaListenerAdapter implements RecyleAdMediaListener {

    private static final String TAG = "MidesAdMediaListenerAdapter";
    /**
     * Supplies the tracking URL arrays; the reporting callbacks use it without a null check, so it
     * must be non-null.
     */
    private BSAdInfo adInfo;
    private Context context;
    /**
     * Optional downstream listener; it stays null with the two-argument constructor, and then
     * callbacks only report and pass nothing on.
     */
    private MidesAdMediaListener mediaListener;

    public MediaListenerAdapter(Context context, BSAdInfo adInfo){
        this.context = context;
        this.adInfo = adInfo;
    }

    public MediaListenerAdapter(Context context, BSAdInfo ad, MidesAdMediaListener mAdMediaListener) {
        this.context = context;
        this.adInfo = ad;
        this.mediaListener = mAdMediaListener;
    }

    /**
     * Sends no tracking request; it only passes the event to mediaListener if one is present.
     */
    @Override
    public void onVideoLoaded() {
        if(mediaListener!=null){
            mediaListener.onVideoLoaded();
        }
    }

    @Override
    public void onVideoStart() {
        LogUtil.d(TAG, "send onVideoStart");
        // Each non-empty URL is rewritten with code 10 before sending; a null array sends nothing,
        // but the call to the listener below still runs.
        String[] trackUrls = adInfo.getVideo_start();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 10),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
        if(mediaListener!=null){
            mediaListener.onVideoStart();
        }
    }

    @Override
    public void onVideoOneQuarter() {
        LogUtil.d(TAG, "send onVideoOneQuarter");
        // Uses the shared getResponUrl array; the code 13 given to ReplaceUtils.replace is what
        // sets this event's requests apart from the other events that read the same array.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 13),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
    }

    @Override
    public void onVideoOneHalf() {
        LogUtil.d(TAG, "send onVideoOneHalf");
        // Same shared array as onVideoOneQuarter, sent with code 14; nothing is passed to
        // mediaListener.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 14),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }

    }

    @Override
    public void onVideoThreeQuarter() {
        LogUtil.d(TAG, "send onVideoThreeQuarter");
        // Code 15 on the shared array; not passed to the listener.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 15),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }

    }

    @Override
    public void onVideoComplete() {
        LogUtil.d(TAG, "send onVideoComplete");
        // Reads the video_complete array with code 11, then calls the listener's differently named
        // onVideoCompleted.
        String[] trackUrls = adInfo.getVideo_complete();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 11),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
        if(mediaListener!=null){
            mediaListener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoVaidl() {
        LogUtil.d(TAG, "send onVideoVaidl");
        // Reads the video_vaild array with code 12; unlike start and complete, this event is not
        // passed to mediaListener.
        String[] trackUrls = adInfo.getVideo_vaild();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 12),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
    }

    @Override
    public void onVideoPause() {
        LogUtil.d(TAG, "send onVideoPause");
        // Shared array with code 16, followed by a call to mediaListener.onVideoPause.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 16),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
        if(mediaListener!=null){
            mediaListener.onVideoPause();
        }
    }

    @Override
    public void onVideoMute() {
        LogUtil.d(TAG, "send onVideoMute");
        // Codes 18 and 19 tell mute and unmute apart on the same shared array; neither is passed
        // to the listener.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 18),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }

    }

    @Override
    public void onVideoUnmute() {
        LogUtil.d(TAG, "send onVideoUnmute");
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 19),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
    }

    @Override
    public void onVideoReplay() {
        LogUtil.d(TAG, "send onVideoReplay");
        // Code 20 on the shared array; replay is not passed to the listener.
        String[] trackUrls = adInfo.getResponUrl();
        if (null != trackUrls) {
            for (String url : trackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.getInstance().asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 20),new DefaultHttpGetWithNoHandlerCallback());

                }
            }
        }
    }

    @Override
    public void onVideoError() {
        // Reports nothing; errors only reach mediaListener, when it is set.
        LogUtil.d(TAG, "send onVideoError");
        if(mediaListener!=null){
            mediaListener.onVideoError();
        }
    }
}
