/*
 * Holds the gold coins actually earned today and each sign-in entry's coin and sign state.
 */
package com.quatatec.hulumusic.model

data class SignInfo(
    /*今日实际获得的金币*/
    val nowDayGoldCoin : Int,
    val signInfos : ArrayList<SignDetails>) {

    /**
     * 签到金币的详情
     */
    data class SignDetails(val goldCoin : Int, val isSign : Int)
}
