/*
 * Wraps the recently played singers list in LiveData; it starts as an empty list rather than null.
 */
package com.quatatec.hulumusic.ui.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.db.hotsinger.bean.LatelyHotSinger

/**
 * Holds the recently played singers read from the database, empty until the first query.
 */
class RecommendFragmentViewModel : ViewModel() {
    val hot = MutableLiveData(ArrayList<LatelyHotSinger>())
}
