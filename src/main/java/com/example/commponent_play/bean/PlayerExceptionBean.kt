package com.example.commponent_play.bean

/**
 * 播放异常的Bean
 * @param reason 异常原因
 * @param key 媒体id
 */
class PlayerExceptionBean(var reason: PlayerExceptionReason, var key: String)
