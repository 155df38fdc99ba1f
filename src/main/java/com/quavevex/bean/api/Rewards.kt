/*
 * Reward result with coins, next time, remaining tries, task and error.
 */
package com.quavevex.bean.api

class Rewards(
    val coins: Int,
    val nextTime: Long,
    val canEarnMore: Boolean,
    val remainTimes: Int,
    val task: TaskVO?,
    val errMsg: String?
)
