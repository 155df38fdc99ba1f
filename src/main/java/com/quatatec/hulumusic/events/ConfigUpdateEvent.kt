package com.quatatec.hulumusic.events

/**
 *description 配置更新
 */
class ConfigUpdateEvent {
}
