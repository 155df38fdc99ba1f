/*
 * Sign-in summary: a count plus each entry's display text and signed flag.
 */
package com.quavevex.bean.api

import java.util.ArrayList

data class SignInfo(
    val count: Int,
    val awardList: ArrayList<SignDetails>
) {
    data class SignDetails(
        val showText: String,
        val isSign: Int //1：已签到. 0:未签到
    )
}
