package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.model.GoldCoin

/*****************************************************
 *Description:听音乐的倒计时
 */
class ListenTaskEvent(val goldCoin: GoldCoin?)
