package com.ralsarix.advert.opensdk;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing replies and push extras.
 */
public class GsonUtils {
    public static final Gson gson = new Gson();
}
