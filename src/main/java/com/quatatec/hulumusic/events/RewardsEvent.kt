package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.task.Rewards

/**
 * description 奖励
 */
class RewardsEvent(val rewards: Rewards, val isPatch: Boolean)
