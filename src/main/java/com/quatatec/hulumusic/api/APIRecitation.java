/*
 * Retrofit declarations for recitation features: background music and recitation categories and
 * lists, search by name or code list, likes, listening and recitation records, confirming a chosen
 * template, editing and removing pictures and recitations, audit status, ad attribution checks and
 * multipart uploads of images and audio. Paged calls take page and size and wrap results in
 * APIListData. APIService builds a second instance of this interface against a separate upload
 * host, exposed through getRecitationUPload, alongside the one from the request manager passed to
 * its init.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.AttributionDetailBean;
import com.quavevex.bean.api.Category;
import com.quavevex.bean.api.FileData;
import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.ui.recitation.model.RecitationDetail;
import com.quatatec.hulumusic.ui.recitation.model.RemoveDetail;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIRecitation {
    /**
     * 查询背景音乐的所有的分类列表
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/background/v1.2.1/getCategoryList")
    Call<APIResult<APIListData<Category>>> getBackgroundCategoryList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("songCode") String songCode);

    /**
     * 按分类查询背景音乐
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/background/v1.2.1/getSongListByCCode")
    Call<APIResult<APIListData<Song>>> getBackgroundSongListByCCode(
            @Query("cCode") String categoryId, @Query("page") int pagerid, @Query("size") int pagerCount,
            @Query("ut") String userToken, @Query("songCode") String songCode);

    /**
     * 查询朗诵背景模板的所有的分类列表
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getCategoryList")
    Call<APIResult<APIListData<Category>>> getCategoryList(
            @Query("page") int pagerid, @Query("size") int pagerCount);

    /**
     * 按分类查询朗诵
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getRecitationListByCCode")
    Call<APIResult<APIListData<Song>>> getRecitationListByCCode(
            @Query("cCode") String categoryId, @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    /**
     * 按名称查询朗诵
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getRecitationListByName")
    Call<APIResult<APIListData<Song>>> getRecitationListByName(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("rn") String categoryId, @Query("ut") String userToken);

    /**
     * 根据很多朗诵code取朗诵详细信息
     */
    @POST("/hlplay/recitation/getRecitationListByRecitationCodeList")
    Call<APIResult<APIListData<Song>>> getRecitationListByRecitationCodeList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken, @Body List<String> recitationCodes);

    /**
     * 获取朗诵名列表
     */
    @GET("/hlplay/recitation/getRecitationNameList")
    Call<APIResult<APIListData<String>>> getRecitationNameList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("rn") String recitationName);

    /**
     * 查询我的朗诵记录的图片记录
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getMyRecitationPicList")
    Call<APIResult<APIListData<String>>> getMyRecitationPicList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    /**
     * 查询最新的朗诵的歌曲
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getLastRecitationList")
    Call<APIResult<APIListData<Song>>> getLastRecitationList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    /**
     * 查询热门的朗诵的歌曲
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getHotResctionList")
    Call<APIResult<APIListData<Song>>> getHotResctionList(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);
    /**
     *  收听记录
     *
     * @param ut 用户令牌
     * @param recitationCode 朗诵码
     */
    @POST("/hlplay/user/recordMix")
    Call<APIResult<String>> recordMix(@Query("userToken") String ut, @Query("recitationCode") String recitationCode);

    /**
     * 提交朗读记录
     *
     * @param ut 用户令牌
     * @param songSets 上传的朗诵码
     */
    @POST("/hlplay/user/recordRecition")
    Call<APIResult<String>> recordRecition(@Query("userToken") String ut, @Body List<String> songSets);
    /**
     * 查询用户喜欢的朗诵歌曲
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getRecitationListByUserToken")
    Call<APIResult<APIListData<Song>>> getUserLikedRecitations(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);
    /**
     * 查询用户收过的歌曲
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getRecordRecitationListByUserToken")
    Call<APIResult<APIListData<Song>>> getRecordRecitationListByUserToken
    (@Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);
    /**
     * 查询用户自己的朗诵列表
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getMyRecitationListByUserToken")
    Call<APIResult<APIListData<Song>>> getMyRecitationListByUserToken(
            @Query("page") int pagerid, @Query("size") int pagerCount, @Query("ut") String userToken);

    /**
     * 推荐朗诵图片列表
     *
     * @param pagerid
     * @param pagerCount
     */
    @GET("/hlplay/recitation/getRecmondRecitationPicList")
    Call<APIResult<APIListData<String>>> getRecmondRecitationPicList(
            @Query("page") int pagerid, @Query("size") int pagerCount);

    /**
     * 用户背景模板歌曲和预览图片确认选择
     *
     * @param scode
     * @param ut
     */
    @POST("/hlplay/recitation/comfrirmMyRecitation")
    Call<APIResult<APIListData<String>>> comfrirmMyRecitation(
            @Query("bgCode") String bgCode, @Query("fileSize") String fileSize,
            @Query("hCode") String hCode, @Query("mp3Code") String mp3Code,
            @Query("ut") String ut, @Query("songName") String songName,
            @Query("timeLenght") String timeLenght, @Query("songCode") String scode,
            @Body List<String> picCodes, @Query("exampleSongCode") String exampleSongCode);



    /**
     * 根据码值获取歌曲详细信息
     *
     * @param scode
     */
    @GET("/hlplay/recitation/getRecitationDetail")
    Call<APIResult<Song>> getRecitationDetail(@Query("scode") String scode, @Query("ut") String ut);

    /**
     * 根据码值获取朗诵详情
     *
     * @param scode
     */
    @GET("/hlplay/recitation/getRecitationDetail")
    Call<APIResult<RecitationDetail>> getRecitationDetail(@Query("scode") String scode);

    /**
     * 删除我的朗诵图片
     *
     * @param picCodes
     */
    @POST("/hlplay/recitation/removeMyRecitationPic")
    Call<APIResult<APIListData<Song>>> removeMyMyRecitationPic(@Query("ut") String ut, @Body List<String> picCodes);
    /**
     * 修改用户上传的朗读歌曲的图片
     *
     * @param songCode
     */
    @POST("/hlplay/recitation/updateMyRecitationPic")
    Call<APIResult<Song>> updateMyRecitationPic(@Query("ut") String ut, @Query("songCode") String songCode, @Body List<String> picCodes);
    /**
     * 删除朗读记录
     */
    @POST("/hlplay/recitation/removeMyRecitation")
    Call<APIResult<RemoveDetail>> removeMyRecitation(@Query("ut") String ut, @Query("songCode") String songCode);
    /**
     * 获取用我的朗读整个列表的状态
     */
    @POST("/hlplay/recitation/getMyRecitationItemAuditList")
    Call<APIResult<APIListData<String>>> getMyRecitationItemAuditList(@Query("ut") String ut, @Body List<String> songCodes);

    /**
     * 广告归因接口
     */
    @GET("/hlplay/home-page/attribution")
    Call<APIResult<AttributionDetailBean>> getAdSceneRecvivificationDetail(@Query("contentNo") String contentNo);

    /**
     * 根据deviceId判断审核结果
     *
     * @param deviceId  唯一id
     */
    @POST("/hlplay/home-page/report/deviceId")
    Call<APIResult<String>> checkIsAdSceneRecvivification(@Query("deviceId") String deviceId, @Query("appSys") Integer appSys);

    /*
     *本地资源版的广告位点击 获取审核状态
     *
     * */
    @GET("/hlplay/home-page/is-audit")
    Call<APIResult<Boolean>> getBaseAttributionIsAudit(@Query("isAttribution") boolean isAttribution);

    //以下是上传接口
    /**
     * 首页-新后台:上传朗读图片
     */
    @Multipart
    @POST("/hlupload/user/upload/image")
    Call<APIResult<FileData>> uploadImage(@Part List<MultipartBody.Part> file);

    /**
     * 首页-新后台:上传本地audio
     */
    @Multipart
    @POST("/hlupload/user/upload/audio")
    Call<APIResult<FileData>> uploadAudio(@Part() List<MultipartBody.Part> part);

}
