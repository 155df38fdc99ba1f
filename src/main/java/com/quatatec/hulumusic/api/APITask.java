/*
 * Declares the Retrofit endpoints for the coin and task features. They read the gold-coin balance
 * and its history, list tasks and gold entries, and post listening time, free-gold claims, gold
 * and task completions. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Every response type is wrapped in APIResult.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.CoinData;
import com.quavevex.bean.api.CoinsBalanceItem;
import com.quavevex.bean.api.DoTaskVO;
import com.quavevex.bean.api.FreeGoldGetGoldDTO;
import com.quavevex.bean.api.FreeGoldVO;
import com.quavevex.bean.api.GoldCoin;
import com.quavevex.bean.api.GoldData;
import com.quavevex.bean.api.GoldVO;
import com.quavevex.bean.api.TaskVO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL carries.
 */
public interface APITask {

    /**
     * 获取用户金币
     * @return
     */
    @GET("/hlplay/user/v1/user/gold-coin")
    Call<APIResult<String>> getUserCoins();
    /**
     * 模式收益金币领取
     * hlplay/task/v1/user/task/received/gold
     * @param taskCode 金币领取
     * @return
     */
    @GET("/hlplay/task/v1/user/task/received/gold")
    Call<APIResult<GoldVO>> receivedGold(@Query("taskCode") String taskCode);

    /**
     * 模式收益任务
     * @return
     */
    @GET("/hlplay/task/v1/user/task/list")
    Call<APIResult<List<TaskVO>>> getTaskList();

    /**
     * 模式收益获取专属活码
     * @param ut
     * @return
     */
    @GET("/hlplay/gold/v1/free-gold")
    Call<APIResult<FreeGoldVO>> getFreeGold(@Query("ut") String ut);

    /**
     * 获取金币列表
     * @return
     */
    @GET("/hlplay/task/listen-music/gold/list")
    Call<APIResult<GoldData>> getGoldList();

    /**
     * 开始听歌任务
     * @param minute
     * @return
     */
    @POST("/hlplay/task/listen-music/time")
    Call<APIResult<GoldCoin>> doTime(@Query("time") int minute);

    /**
     * 免费领金币
     * @param freeGoldGetGoldDTO
     * @return
     */
    @POST("/hlplay/gold/v1/free-gold/gold")
    Call<APIResult<GoldVO>> doFreeGold(@Body FreeGoldGetGoldDTO freeGoldGetGoldDTO);

    /**
     * The argument named gold is sent under the query key minute, e.g. doGold("3") posts to
     * /hlplay/task/listen-music/gold?minute=3, just as doTime(5) posts with time=5.
     */
    @POST("/hlplay/task/listen-music/gold")
    Call<APIResult<String>> doGold(@Query("minute") String gold);
    @POST("/hlplay/task/v1/user/task/gold-coin")
    Call<APIResult<CoinData>> doTask(@Body DoTaskVO doTaskVO);
    @GET("/hlplay/user/v1/user/gold-coin/history")
    Call<APIResult<List<CoinsBalanceItem>>> getFinishTaskList();
}
