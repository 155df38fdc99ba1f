package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.model.Song

/**
 * description ：返回当前播放类别声音event
 */
class BackSoundtrackEvent(val song: Song?)
