/*
 * Retrofit declarations for rumor content: personal, typed and general lists, a detail, categories
 * and a review post; every call sends the user token as ut.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.Rumor;
import com.quavevex.bean.api.RumorCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIRumor {
    @GET("/hlplay/rumor/getMyRumorList")
    Call<APIResult<APIListData<Rumor>>> getMyRumorListByCode(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    @GET("/hlplay/rumor/getRumorListByTypeId")
    Call<APIResult<APIListData<Rumor>>> getRumorListByTypeId(@Query("page") int pagerid, @Query("size") int pagerCount, @Query("rumorTypeId") String rumorTypeId, @Query("ut") String userToken);

    /**
     * Categories arrive as a plain List, not APIListData, so the paged-list check in APIHelper
     * does not apply.
     */
    @GET("/hlplay/rumor/getRumorCateLists")
    Call<APIResult<List<RumorCategory>>> getCategoryList(@Query("ut") String userToken);

    /**
     * POST with both values in the query string and no body.
     */
    @POST("/hlplay/rumor/reviewRumor")
    Call<APIResult<APIListData<Rumor>>> reviewRumor(@Query("rc") String rc, @Query("ut") String userToken);

    @GET("/hlplay/rumor/getRumorList")
    Call<APIResult<APIListData<Rumor>>> getRumorListByCode(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    /**
     * The detail comes wrapped in APIListData like the list calls.
     */
    @GET("/hlplay/rumor/getRumorDetail")
    Call<APIResult<APIListData<Rumor>>> getRumorDetail(@Query("rc") String rc, @Query("ut") String userToken);
}
