/*
 * Receives one page of results as APIListData of nullable Song, together with optional code and
 * error strings.
 */
package com.example.module_music.listener

import com.example.module_music.repository.remote.entities.APIListData
import com.quavevex.bean.song.Song

interface SongsFragmentDataSourceCallback {

    fun onData(
        page: Int,
        size: Int,
        listData: APIListData<Song?>?,
        code: String?,
        error: String?
    )
}
