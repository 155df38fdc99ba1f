package com.quatatec.hulumusic.events

/**
 *description 音频总时长
 */
class SongUpdateEvent(val duration: Float, val id: String)
