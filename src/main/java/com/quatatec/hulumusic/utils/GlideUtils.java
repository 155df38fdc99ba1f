/*
 * Loads a URL into an ImageView through Glide with both disk and memory caching turned off, so
 * each call fetches the image again. The placeholder resource shows while loading, and the error
 * resource shows if loading fails.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 不需要缓存的 image
     *
     * @param iv
     * @param url
     */
    public static void loadImgNoCash(Context context, String url, ImageView iv, int placeholder, int errPlaceHole) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(errPlaceHole)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * 不需要缓存的 gif
     *
     * @param iv
     * @param url
     */
    public static void loadGifNoCash(Context context, String url, ImageView iv, int placeholder, int errPlaceHole) {
        // Builds the same options and request as loadImgNoCash, and no asGif call is made.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(errPlaceHole)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(iv);
    }

}
