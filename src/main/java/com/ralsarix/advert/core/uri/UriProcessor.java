/*
 * Single-method contract that handles an ad Uri together with its BSAdInfo and a download
 * listener, and returns a boolean result.
 */
package com.ralsarix.advert.core.uri;

import android.content.Context;
import android.net.Uri;

import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.info.BSAdInfo;

interface UriProcessor {

    boolean process(Context context, Uri uri, BSAdInfo broadcast, AdDownloadListener downloadListener);

}
