/*
 * The sign-in flow takes two steps. getOpenId trades the sign-in code for an access token and
 * openid. getUserInfo then takes those two values to fetch the profile. A single Retrofit client
 * serves both steps.
 */
package com.quatatec.hulumusic.wxapi

import com.quavevex.bean.wxapi.WXUserInfo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat's OAuth calls: the code for an openid and access token, then the user's info.
 */
interface WXService {

    /**
     * The reply fills WXAuthObject, whose access_token and openid feed getUserInfo.
     */
    @GET("/sns/oauth2/access_token")
    fun getOpenId(
        @Query("appid") appid: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String?,
        @Query("grant_type") grantType: String?
    ): Call<WXAuthObject>

    @GET("/sns/userinfo")
    fun getUserInfo(
        @Query("access_token") accessToken: String?,
        @Query("openid") openid: String?,
        @Query("lang") lang: String?
    ): Call<WXUserInfo>

    companion object {
        // Built on first use and shared after that. Gson maps the JSON keys straight onto the
        // reply classes' property names.
        private val api: WXService by lazy {
            Retrofit.Builder()
                .baseUrl("http://api.weixin.qq.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WXService::class.java)
        }

        @JvmStatic
        fun getWxAPIs(): WXService = api
    }
}
