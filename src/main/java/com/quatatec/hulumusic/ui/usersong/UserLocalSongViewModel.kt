/*
 * Holds a LiveData list of ExternalSong that starts as an empty list, not null.
 */
package com.quatatec.hulumusic.ui.usersong

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.song.ExternalSong

class UserLocalSongViewModel : ViewModel() {
    val localSongData = MutableLiveData<List<ExternalSong>>(listOf())
}
