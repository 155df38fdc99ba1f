/*
 * Declares the Retrofit endpoints for account actions: login, sending a verification code,
 * reporting an active day, and posting collected songs or recitations. It also covers getting,
 * binding, checking and unbinding WX info. Every call returns APIResult<String>, and the request
 * only goes out when the returned Call is executed or enqueued.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.wxapi.WXUserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIUser {
    /**
     * Every argument is a query parameter, and Retrofit leaves out any whose value is null, so
     * login can be called with only the identifiers at hand.
     */
    @POST("/hlplay/user/login")
    Call<APIResult<String>> login(@Query("type")String type,
                                @Query("code")String code,
                                @Query("mobile")String mobile,
                                @Query("ns_uuid")String ns_uuid,
                                @Query("plus_uuid")String plus_uuid,
                                @Query("old_uuid_inner")String old_uuid_inner,
                                @Query("os_system")String os_system,
                                @Query("app_version")String app_version,
                                @Query("android_id")String android_id,
                                @Query("shumeng_uuid")String shumeng_uuid,
                                @Query("shumei_uuid")String shumei_uuid);

    @POST("/hlplay/user/sendVCode")
    Call<APIResult<String>> sendVCode(@Query("mobile")String mobile);
    @POST("/hlplay/user/activeDay")
    Call<APIResult<String>> activeDay(@Query("ut")String ut, @Query("pushRegisterId") String pushRegisterId);
    /**
     * The song list goes in the request body through the converter of the Retrofit instance, while
     * the token and type travel in the query string.
     */
    @POST("/hlplay/user/collectSong")
    Call<APIResult<String>> collectSong(@Query("userToken")String userToken,@Body List<String> song,@Query("type") String type);
    @POST("/hlplay/user/collectRecitation")
    Call<APIResult<String>> collectRecitation(@Query("userToken")String userToken,@Body List<String> category,@Query("type") String type);
    @GET("/hlplay/user/getWxInfo")
    Call<APIResult<String>> getWxInfo(@Query("ut")String ut);
    @POST("/hlplay/user/bindWxInfo")
    Call<APIResult<String>> bindWxInfo(@Query("ut")String ut ,@Body WXUserInfo wxUserInfo);
    @POST("/hlplay/user/unbindWxInfo")
    Call<APIResult<String>> unbindWxInfo(@Query("ut")String ut ,@Query("mobile")String phone ,@Query("code")String code);
    @POST("/hlplay/user/checkUnBindWxInfo")
    Call<APIResult<String>> checkUnBindWxInfo(@Query("ut")String ut);
}
