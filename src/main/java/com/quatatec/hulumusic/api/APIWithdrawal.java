/*
 * Declares the Retrofit endpoints of the withdrawal flow. Some read tier configs, page config,
 * quota, the daily payout list and single-withdrawal details. Others post coupon checks, flow
 * reports, withdrawal requests and WX withdrawal confirmations. Several calls pass the user
 * through the av and ut query parameters, while confirmWithDrawal sends a WithDrawBean as the
 * request body instead. Each method only builds a Call, and the request is sent once the caller
 * executes or enqueues it. The parameter named wiCode in checkWithDrawal is sent under the query
 * key wdiCode, whereas checkWithdrawalProcess sends it as wiCode.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.WithDrawBean;
import com.quavevex.bean.api.WithDrawalConfig;
import com.quavevex.bean.api.WithDrawalDetails;
import com.quavevex.bean.api.WithDrawalPageConfig;
import com.quavevex.bean.api.WithDrawalQuota;
import com.quavevex.bean.api.Withdrawal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All paths begin with a slash and resolve from the host root. A query argument passed as null is
 * dropped, e.g. confirmWithDrawalWithWX(av, ut, code, null, os, id) sends no appVersion key.
 */
public interface APIWithdrawal {

    /**
     * 提现页获取提现档位信息
     * @return
     */
    @GET("/hlplay/withdrawal-config/withdrawal-config")
    Call<APIResult<List<WithDrawalConfig>>> getWithDrawalConfig();

    /**
     * 是否发了大面额券
     * hlplay/withdrawal/checkWithCouponsUser?av=&ut=
     * @param av
     * @param ut
     * @return
     */
    @POST("/hlplay/withdrawal/checkWithCouponsUser")
    Call<APIResult<String>> checkWithCouponsUser(@Query("av") String av, @Query("ut") String ut);

    /**
     * 提现流程上报
     * /hlplay/withdrawal/checkWithDrawal?av=&ut=&wdiCode=
     */
    @POST("/hlplay/withdrawal/checkWithDrawal")
    Call<APIResult<String>> checkWithDrawal(@Query("av") String av, @Query("ut") String ut, @Query("wdiCode") String wiCode);

    /**
     *
     * 提现流程配置
     * @return
     */
    @GET("/hlplay/withdrawal-config/withdrawal-page-config")
    Call<APIResult<WithDrawalPageConfig>> getWithDrawalPageConfig();

    /**
     * 申请提现接口
     * @return
     */
    @POST("/hlplay/withdrawal-config/withdrawal")
    Call<APIResult<String>> confirmWithDrawal(@Body WithDrawBean bean);
    /**
     * 获取可提现额度信息
     * @return
     */
    @GET("/hlplay/withdrawal-config/withdrawal-quota")
    Call<APIResult<WithDrawalQuota>> getWithDrawalQuota(@Query("withdrawalCode") String withdrawalCode);

    /**
     * 获取正在提现中
     * @param wiCode
     * @return
     */
    @GET("/hlplay/withdrawal/checkWithdrawalProcess")
    Call<APIResult<String>> checkWithdrawalProcess(@Query("wiCode") String wiCode);
    /**
     * 每日发放提现
     * @return
     */
    @GET("/hlplay/withdrawal-config/withdrawal-audit")
    Call<APIResult<List<WithDrawalDetails>>> getWithDrawalList();

    /**
     * 提现渠道：微信提现
     * @param av
     * @param ut
     * @return
     */
    @POST("/hlplay/withdrawal/confirmWithDrawalWithWX")
    Call<APIResult<String>> confirmWithDrawalWithWX(@Query("av") String av,@Query("ut") String ut,
                                                    @Query("wdiCode") String wdiCode,
                                                    @Query("appVersion") String appVersion,
                                                    @Query("os") String os,
                                                    @Query("deviceId") String deviceId);

    /**
     * 获取单个提现信息
     * @param av 版本
     * @param ut
     * @param wdCode 提现id
     * @return
     */
    @GET("/hlplay/withdrawal/getWithDrawalDetail")
    Call<APIResult<Withdrawal>> getWithDrawalDetail(@Query("av") String av, @Query("ut") String ut,
                                                    @Query("wdCode") String wdCode);

}
