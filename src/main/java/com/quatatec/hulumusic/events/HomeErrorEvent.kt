package com.quatatec.hulumusic.events

/**
 *description 首页加载失败
 */
class HomeErrorEvent {
}
