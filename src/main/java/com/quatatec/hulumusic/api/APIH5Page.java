/*
 * Both overloads fetch the same popup promotion list for an app version; the first also sends
 * every entry of the given map as a request header.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.H5Promotion;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface APIH5Page {
    @GET("/hlplay/popup/getList")
    Call<APIResult<List<H5Promotion>>> getList(@HeaderMap Map<String, String> headers,  @Query("av") String appVersion);

    @GET("/hlplay/popup/getList")
    Call<APIResult<List<H5Promotion>>> getList(@Query("av") String appVersion);

}
