package com.quatatec.hulumusic.events

/**
 * description ：播放一下背景声音event
 */
class PlaySoundtrackEvent(val playCategory: String)
