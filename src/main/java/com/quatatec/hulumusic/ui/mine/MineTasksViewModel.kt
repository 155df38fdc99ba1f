/*
 * Holds the daily task list, which starts empty, and a map from string keys to LiveData time
 * strings.
 */
package com.quatatec.hulumusic.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.TaskVO

class MineTasksViewModel : ViewModel() {

    val dailyTasks: MutableLiveData<List<TaskVO>> = MutableLiveData(emptyList())
    val cdTimeStrings: MutableMap<String, MutableLiveData<String>> = mutableMapOf()
}
