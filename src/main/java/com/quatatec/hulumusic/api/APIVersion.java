/*
 * Declares Retrofit endpoints for upgrade info, the scene blacklist and the WeChat share domain,
 * plus a raw streaming download.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.SceneBlackDetails;
import com.quavevex.bean.api.ShareConfigurationBean;
import com.quavevex.bean.api.VersionBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIVersion {

    /**
     * With no leading slash, this path resolves relative to the base URL's own path, unlike the
     * other endpoints here.
     */
    @Deprecated  //舍弃
    @POST("hlplay/appversion/appAndroidVer")
    Call<APIResult<VersionBean>> getVersion();

    /**
     *  获取APP升级信息的接口
     *
     * @param ut
     * @param isGray 是否为灰度
     * @return
     */
    @GET("/hlplay/appversion/appAndroidUpGrade")
    Call<APIResult<VersionBean>> getAppAndroidUpGrade(@Query("ut") String ut,@Query("isGray") String isGray);

    /**
     * 获取场景拉黑名单列表
     * @return
     */
    @GET("/sceneBlacklist/list")
    Call<APIResult<List<SceneBlackDetails>>> getSceneBlackList();

    /**
     * 获取微信分享配置
     * @return
     */
    @GET("/hlplay/content/wechat/domain-name")
    Call<APIResult<ShareConfigurationBean>> getWechatDomain();

    @GET
    @Streaming
    Call<ResponseBody> downLoad(@Url String url);

}
