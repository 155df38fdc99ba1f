/*
 * Holds the rumor home screen's observable category list, which starts empty, and its selected
 * index, which starts at 0.
 */
package com.quatatec.hulumusic.ui.rumor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavevex.bean.api.RumorCategory

public class RumorsHomeViewModel : ViewModel() {
    public var mCategoeries : MutableLiveData<List<RumorCategory>> = MutableLiveData(mutableListOf())
    public var mIndex : MutableLiveData<Int> = MutableLiveData(0)
}
