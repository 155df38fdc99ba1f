/*
 * Holds the popular singers page data as an APIListData of Hot, plus an emptyMode value that
 * starts at 0.
 */
package com.quatatec.hulumusic.ui.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatatec.hulumusic.api.APIListData
import com.quavevex.db.hotsinger.bean.Hot

/**
 * Holds the popular singers list. It starts with an empty list, since the fragment reads
 * its pagelist before the first load.
 */
class PopularSingersFragmentViewModel : ViewModel() {
    val hot = MutableLiveData(APIListData<Hot>())
    val emptyMode = MutableLiveData(0)
}
