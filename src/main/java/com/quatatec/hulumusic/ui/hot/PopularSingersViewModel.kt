/*
 * Exposes one singer's name as LiveData for a row layout, set from a Hot record.
 */
package com.quatatec.hulumusic.ui.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.db.hotsinger.bean.Hot

/**
 * One popular singer row: the name its layout shows.
 */
class PopularSingersViewModel : ViewModel() {
    val singerName = MutableLiveData<CharSequence>("")

    fun setHot(hot: Hot?) {
        // A null hot stores null, not an empty string.
        singerName.value = hot?.singerName
    }
}
