/*
 * Holds two LiveData values, the playing flag and the progress.
 */
package com.example.commponent_play.livedata

import androidx.lifecycle.MutableLiveData

class PlaybackStatus{
    //音频播放状态
    @JvmField
    var isPlayingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //音频播放进度
    @JvmField
    var progress: MutableLiveData<Int> = MutableLiveData()

    /**
     * setValue must run on the main thread, so this object has to be constructed there.
     */
    init {
        with(isPlayingLiveData) {
            this.value = false
        }
        with(progress){
            this.value = 0
        }

    }
}
