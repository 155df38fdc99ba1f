/*
 * Holds GsonUtil's instance in a constant, fetched once when this class first loads.
 */
package com.ralsarix.advert.opensdk;

import com.google.gson.Gson;
import com.quatatec.hulumusic.utils.GsonUtil;

/**
 * The app's shared Gson for parsing replies and push extras.
 */
public class GsonUtils {
    public static final Gson gson = GsonUtil.getInstance();
}
