/*
 * Single-method callback that delivers download updates as a Song.
 */
package com.example.commponent_file.listener

import com.quavevex.bean.song.Song

//下载事件
interface DownloadEventListener {
    fun onDownloadUpdate(song: Song)
}
