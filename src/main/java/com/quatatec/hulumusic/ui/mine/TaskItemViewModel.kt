/*
 * Holds one task, which starts as a default TaskVO, and a LiveData wrapping another LiveData of
 * button title text, which starts empty.
 */
package com.quatatec.hulumusic.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.TaskVO

class TaskItemViewModel : ViewModel() {

    var task: MutableLiveData<TaskVO> = MutableLiveData(TaskVO())
    var buttonTitleString: MutableLiveData<MutableLiveData<String>> = MutableLiveData(MutableLiveData(""))
}
