/*
 * Retrofit declarations for config lookup, banners, a package blacklist, two mode flags, ad lists
 * and local song upload. Each reply is an APIResult envelope that the APIHelper checks can test,
 * and relative paths resolve against the base URL of the Retrofit instance that APIService builds.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.AppConfigSwitch;
import com.quavevex.bean.api.FileData;
import com.quavevex.bean.api.HlBanner;
import com.quavevex.bean.api.PackageVO;
import com.quavevex.bean.api.TaskConfig;
import com.quatatec.hulumusic.ad.bean.AdListBean;
import com.quatatec.hulumusic.ad.bean.AdPositionBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIContent {

    /*
     * 统一配置处理接口
     * */
    @GET("/hlplay/common/dict")
    Call<APIResult<AppConfigSwitch>> getConfigInfo(@Query("keys") String keys);

    @GET("/hlplay/content/getBannerList")
    Call<APIResult<APIListData<HlBanner>>> getBannerList(@Query("page") int page, @Query("size") int size);


    /**
     * Unlike most paths here, this one has no /hlplay prefix.
     */
    @GET("/sceneBlacklist/list")
    Call<APIResult<List<PackageVO>>> getSceneBlacklist();

    @GET("/hlplay/common/x")
    Call<APIResult<Boolean>> getXModel();

    @GET("/hlplay/common/content-model")
    Call<APIResult<TaskConfig>> getContentModel();
    /*
     *兜底广告位置对应的广告信息列表
     * */
    @POST("/adsInfo/adsList")
    Call<APIResult<AdListBean>> getAdList(@Body AdPositionBean adPositionBean);

    /**
     * No path is given, so host must be the full request URL; the headers are fixed at compile
     * time and identical on every call through this overload.
     */
    @POST
    @Headers({"device: 2426c828b7ec4ecc",
            "version: 1.1.1",
            "channel: test",
            "bid: 52",
            "versionCode:3",
            "userActive:1626881394317",
            "bizCode:huashengyinyue",
            "osSystem:1",
            "osVersion:9"})
    Call<APIResult<AdListBean>> getAdList(@Url String host, @Body AdPositionBean adPositionBean);

    /*
     * 首页-新后台:上传本地歌曲
     * */
    @Multipart
    @POST("/hlplay/user/v1/songs-upload")
    Call<APIResult<FileData>> uploadLocalSong(@Part List<MultipartBody.Part> part);
}
