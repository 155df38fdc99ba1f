/*
 * Holds the downloads screen's edit-mode flag as LiveData, starting false.
 */
package com.quatatec.hulumusic.ui.song.downloads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyDownloadsViewModel : ViewModel() {

    val editMode = MutableLiveData(false)

}
