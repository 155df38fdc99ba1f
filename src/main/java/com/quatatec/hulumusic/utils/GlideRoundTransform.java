/*
 * Applies a Glide transformation that rounds a bitmap's corners by a radius fixed in pixels when
 * the object is built. Glide's memory and disk caches tell transformations apart by equals,
 * hashCode and updateDiskCacheKey, so all three depend only on the radius.
 */
package com.quatatec.hulumusic.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded image by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.quatatec.hulumusic.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // The system density is used and not an activity's, so 8 dp at density 3 gives a radius of
        // 24 px.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, which keeps this consistent with equals.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is written as 4 big-endian bytes after the ID, so two different radii never
        // share a disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
