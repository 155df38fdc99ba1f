package com.quavevex.bean.events

/**
 * Coins just gained; msg is the amount as shown.
 */
class RewardsEvent(val msg: String?)
