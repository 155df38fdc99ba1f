package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.model.Song

/**
 *description 更新最近播放
 */
class RecentSongChangeEvent(val isRecitation: Boolean = false,val song: Song)
