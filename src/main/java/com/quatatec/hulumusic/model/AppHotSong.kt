/*
 * Process-wide holder for two song lists, both null until assigned.
 */
package com.quatatec.hulumusic.model

object AppHotSong {
  var songList: List<Song>? = null
  var recitationList: List<Song>? = null
}
