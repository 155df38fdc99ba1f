/*
 * Process-wide singleton holding two song lists, each null until some caller assigns it.
 */
package com.quavevex.bean.api

import com.quavevex.bean.song.Song

object AppHotSong {
    var songList: List<Song>? = null
    var recitationList: List<Song>? = null
}
