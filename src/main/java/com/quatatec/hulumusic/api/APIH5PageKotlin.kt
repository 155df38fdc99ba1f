/*
 * Retrofit declarations for H5 page endpoints. getList and getListOld call the same popup
 * endpoint: one is a suspend function that returns a Response, the other returns a Call to be
 * enqueued or executed.
 */
package com.quatatec.hulumusic.api

import com.quavevex.bean.api.H5Promotion
import com.quavevex.bean.api.SignInfo
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/*
 *  H5 页面相关接口 Retrofit API
 */

interface APIH5PageKotlin {

    // 获取原生弹窗列表
    @GET("/hlplay/popup/getList")
    suspend fun getList(@Query("av") av: String): Response<APIResult<List<H5Promotion?>?>?>

    /**
     * Uses the same path and av query as getList.
     */
    @GET("/hlplay/popup/getList")
    fun getListOld(@Query("av") av: String): Call<APIResult<List<H5Promotion?>?>?>

    // 获取签到奖励信息
    @GET("/hlplay/task/v1/user/cycle/task/award/info")
    fun getSignInfo(@Query("taskCode") taskCode: String): Call<APIResult<SignInfo>>

}
