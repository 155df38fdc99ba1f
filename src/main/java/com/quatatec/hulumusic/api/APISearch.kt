package com.quatatec.hulumusic.api

import com.quavevex.bean.api.HotSearchItem
import com.quavevex.bean.api.RecommendSearchItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索页 Retrofit API
 */
interface APISearch {

    // 获取热搜
    @GET("/hlplay/search/getHotSearchLists")
    fun getHotSearchLists(@Query("page") page: String?, @Query("size") size: String?):
            Call<APIResult<APIListData<HotSearchItem>>>

    // 获取搜索内容推荐
    @GET("/hlplay/search/getRecommendSearchLists")
    fun getRecommendSearchLists(@Query("page") page: String?, @Query("size") size: String?):
            Call<APIResult<APIListData<RecommendSearchItem>>>

}
