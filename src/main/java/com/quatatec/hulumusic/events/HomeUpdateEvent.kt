package com.quatatec.hulumusic.events

/**
 *description 首页数据更新
 */
class HomeUpdateEvent {
}
