/*
 * Retrofit declarations for the music catalogue: home-page items and classifications, categories,
 * song searches by name, singer, category or code list, user likes and listening history, offline
 * checks, play records and raw file download. Paged calls take page and size and wrap results in
 * APIListData, which APIHelper.checkListResponse can verify; most paged calls also send the user
 * token as ut.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.Category;
import com.quavevex.bean.api.CategoryItemBean;
import com.quavevex.bean.api.ClassifyItems;
import com.quavevex.bean.api.HomePageCategory;
import com.quavevex.bean.api.KingKongItem;
import com.quavevex.bean.song.Song;
import com.quavevex.db.hotsinger.bean.Hot;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The no-argument getSongListBySongCodeList overload returns the hot singer list as Hot items; the
 * overload that takes a body returns songs for the given song codes.
 */
public interface APICore {
    /*
     * 取区分分类页节目列表
     *
     * */
    @GET("/home-page/getKingkongList")
    Call<APIResult<APIListData<KingKongItem>>> getKingkongList();

    /*
     * 取分类页节目列表
     *
     * */
    @GET("/hlplay/play/getCategoryList")
    Call<APIResult<APIListData<Category>>> getCategoryList(@Query("page") int page, @Query("size") int size, @Query("ut") String ut);

    /*
     * 查询用户喜欢的歌曲
     * ut:userTokent用户令牌
     * */
    @GET("/hlplay/play/getSongListByUserToken")
    Call<APIResult<APIListData<Song>>> getUserLikedSongs(@Query("page") int page, @Query("size") int size, @Query("ut") String ut);

    /**
     * Declared as POST, yet both arguments go in the query string and nothing is sent as a body;
     * the paramType argument is sent as uuid.
     */
    @POST("/hlplay/play/getGuessYouLikeSongList")
    Call<APIResult<APIListData<Song>>> getGuessYouLikeSongList(@Query("uuid") String paramType, @Query("ut") String ut);

    /*
     * 查询用户的收听记录
     * ut:userTokent用户令牌
     * */
    @GET("/hlplay/play/getRecordSongListByUserToken")
    Call<APIResult<APIListData<Song>>> getRecordSongListByUserToken(@Query("page") int page, @Query("size") int size, @Query("ut") String ut);

    /**
     * The server reply is read as a plain String in data.
     */
    @GET("/hlplay/home-page/updateTime")
    Call<APIResult<String>> updateTime(@Query("type") int type, @Query("cCode") String cCode);

    /*
     * 取歌曲详细信息
     *
     * */
    @GET("/hlplay/play/getSongDetail")
    Call<APIResult<Song>> getSongDetail(@Query("scode") String scode, @Query("ut") String ut);

    /*
     *根据很多songcode取歌曲详细信息
     *
     * */
    @POST("/hlplay/play/getSongListBySongCodeList")
    Call<APIResult<APIListData<Song>>> getSongListBySongCodeList(@Query("page") int page, @Query("size") int size, @Query("ut") String ut, @Body List<String> songCodes);

    /*
     *根据歌名查询歌曲
     * */
    @GET("/hlplay/play/getSongListByName")
    Call<APIResult<APIListData<Song>>> getSongListByName(@Query("page") int page, @Query("size") int size, @Query("sn") String songName, @Query("ut") String ut);

    /*
     *获取热门歌手列表
     *
     * */
    @GET("/hlplay/play/getHotSingerList")
    Call<APIResult<APIListData<Hot>>> getSongListBySongCodeList();

    /*
     *根据歌手名查询歌曲
     *
     * */
    @GET("/hlplay/play/getSongListBySingerName")
    Call<APIResult<APIListData<Song>>> getSongListBySingerName(@Query("page") int page, @Query("size") int size, @Query("sin") String singerName, @Query("ut") String ut);

    /*
     *通过分类查询歌曲
     *
     * */
    @GET("/hlplay/play/getSongListByCCode")
    Call<APIResult<APIListData<Song>>> getSongListByCid(@Query("cCode") String categoryId, @Query("page") int page, @Query("size") int size, @Query("ut") String ut);

    /*
     *获取歌名列表
     *
     * */
    @GET("/hlplay/play/getSongNameList")
    Call<APIResult<APIListData<String>>> getSongNameList(@Query("page") int page, @Query("size") int size, @Query("songname") String songname);

    /*
     *提交查询的songcodes
     *
     * */
    @POST("/hlplay/play/song/offline/codes")
    Call<APIResult<List<String>>> getOfflineCodes(@Body List<String> songCodes);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithURL(@Url String fileUrl);

    /**
     * The user token goes in the query as userToken, not ut as elsewhere in this interface, while
     * the song codes form the request body.
     */
    @POST("/hlplay/user/recordSong")
    Call<APIResult<String>> recordSong(@Query("userToken") String uers, @Body List<String> songs);


    //getItemList/getClassificationList首页分类接口
    @GET("/hlplay/home-page/getClassificationList")
    Call<APIResult<APIListData<CategoryItemBean>>> getClassificationList();

    //getItemList/getClassificationList首页推荐位接口

    @GET("/hlplay/home-page/getItemList")
    Call<APIResult<APIListData<ClassifyItems>>> getItemList(@Query("page") int page, @Query("size") int size);


    /**
     * Shares its path with the paged getItemList but sends no paging parameters and parses data as
     * HomePageCategory instead of an APIListData.
     */
    @Deprecated
    @GET("/hlplay/home-page/getItemList")
    Call<APIResult<HomePageCategory>> getItemList();
}
