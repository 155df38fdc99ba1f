package com.quatatec.hulumusic.events

/*****************************************************
 *Description:拉取数据
 */
class ListenTaskPostEvent
