/*
 * Implements ADP with request methods that fail at once. ad02 to ad05 and ad07 each send a
 * fixed-code AdError to the listener, log it and return one shared ADPR whose rcy() answers false.
 * ad01 stores the context and optional SdkConfiguration that ad06 later reuses. ad06 instead
 * resets the SdkManager and re-initializes it with the stored values, up to the retry limit given
 * to the constructor. Only once those attempts are used up does it report its error.
 */
package com.jalvedex.sdk.client.p.i;

import android.content.Context;
import android.util.Log;

import com.jalvedex.sdk.client.AdCommonListener;
import com.jalvedex.sdk.client.AdError;
import com.jalvedex.sdk.client.AdRequest;
import com.jalvedex.sdk.client.SdkConfiguration;
import com.jalvedex.sdk.client.l.CLTLG;
import com.jalvedex.sdk.comm.core.manager.SdkManager;

import java.util.concurrent.atomic.AtomicInteger;

public class ADPDIM implements ADP {



    static final String TAG = "ADPDIM";

    private Context initContext;

    private SdkConfiguration initSdkConfiguration;

    private ADPR adpr = new ADPR() {
        @Override
        public boolean rcy() {
            return false;
        }
    };

    /**
     * Retry limit. It stays 0 with the no-argument constructor, so the first ad06 call already
     * reports error 180006 without any reset.
     */
    private int retryCount = 0;
    /**
     * Counts ad06 attempts for this instance. It is only ever incremented, never reset, so the
     * limit covers the object's whole life.
     */
    private AtomicInteger currentRetryCount = new AtomicInteger(0);

    public ADPDIM() {

    }

    public ADPDIM(int defaultRetryCount) {
        retryCount = defaultRetryCount;
    }

    /**
     * Stores only the context; initSdkConfiguration keeps any earlier value. While that value is
     * null, ad06 resets the manager without calling init.
     */
    @Override
    public void ad01(Object context) {
        initContext = (Context) context;
    }

    @Override
    public void ad01(Object context, Object sdkConfiguration) {
        initContext = (Context) context;
        initSdkConfiguration = (SdkConfiguration) sdkConfiguration;
    }

    @Override
    public ADPR ad02(Object adRequest, Object adCommonListener) {
        // Both arguments are cast without checks, so a listener of another type throws
        // ClassCastException before anything is logged.
        AdError adError = new AdError(180003, "ad02 Error!");
        ((AdCommonListener) adCommonListener).onAdError(adError);
        CLTLG.clientLog(TAG, "ad02 Error!");
        return adpr;
    }


    @Override
    public ADPR ad03(Object adRequest, Object adCommonListener) {
        AdError adError = new AdError(180004, "ad03 Error!");
        ((AdCommonListener) adCommonListener).onAdError(adError);
        CLTLG.clientLog(TAG, "ad03 Error!");
        return adpr;
    }

    @Override
    public ADPR ad04(Object adRequest, Object adCommonListener) {
        AdError adError = new AdError(180034, "ad04 Error!");
        ((AdCommonListener) adCommonListener).onAdError(adError);
        CLTLG.clientLog(TAG, "ad04 Error!");
        return adpr;
    }


    @Override
    public ADPR ad05(Object adRequest, Object adCommonListener) {
        AdError adError = new AdError(180035, "ad05 Error!");
        ((AdCommonListener) adCommonListener).onAdError(adError);
        CLTLG.clientLog(TAG, "ad05 Error!");
        return adpr;
    }

    /**
     * 在重试次数内重新初始化，超出后上报错误
     */
    @Override
    public ADPR ad06(Object adRequest, Object adCommonListener) {
        // With retryCount 2, the first two calls reset and re-init, moving the counter to 1 and
        // then 2. The third call fails the 2 < 2 test and reports 180006. Retry calls give the
        // listener no callback.
        if (currentRetryCount.get() < retryCount) {
            CLTLG.clientLog(TAG, "ad06 retry!");
            try {
                // The manager is looked up with the request's context, while init uses the context
                // stored by ad01.
                SdkManager mManager = SdkManager.getInstance(((AdRequest) adRequest).getContext());
                mManager.reset();
                if (initContext != null && initSdkConfiguration != null) {
                    mManager.init(initContext, initSdkConfiguration);
                }
            } catch (Exception e) {
                CLTLG.clientLog(TAG, "ad06 Error=" + Log.getStackTraceString(e));
            } finally {
                // Incremented in finally, so an attempt that throws still uses up one retry.
                currentRetryCount.incrementAndGet();
            }

        } else {
            AdError adError = new AdError(180006, "ad06 Error!");
            ((AdCommonListener) adCommonListener).onAdError(adError);
            CLTLG.clientLog(TAG, "ad06 Error!");
        }
        return adpr;
    }

    @Override
    public ADPR ad07(Object adRequest, Object adCommonListener) {
        AdError adError = new AdError(180005, "ad07 Error!");
        ((AdCommonListener) adCommonListener).onAdError(adError);
        CLTLG.clientLog(TAG, "ad07 Error!");
        return adpr;
    }
}
