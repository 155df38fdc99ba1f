/*
 * Read-only bundle of coins, next time, remaining count, earn-more flag, optional task and error
 * text.
 */
package com.quatatec.hulumusic.task

import com.quatatec.hulumusic.model.Task

class Rewards(val coins: Int, val nextTime: Long, val canEarnMore: Boolean, val remainTimes: Int, val task: Task?, val errMsg: String?)
