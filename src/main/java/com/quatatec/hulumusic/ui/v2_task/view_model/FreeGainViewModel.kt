/*
 * Holds a time text as LiveData, starting empty.
 */
package com.quatatec.hulumusic.ui.v2_task.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FreeGainViewModel : ViewModel() {

    val timeData = MutableLiveData("")
}
