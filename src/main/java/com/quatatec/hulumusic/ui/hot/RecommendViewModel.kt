/*
 * Exposes one singer's name as LiveData; it holds an empty string until setSinger copies the name
 * from a LatelyHotSinger.
 */
package com.quatatec.hulumusic.ui.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.db.hotsinger.bean.LatelyHotSinger

/**
 * One recently played singer cell: the name its layout shows.
 */
class RecommendViewModel : ViewModel() {
    val singerName = MutableLiveData<CharSequence>("")

    fun setSinger(singer: LatelyHotSinger) {
        singerName.value = singer.singerName
    }
}
