/*
 * Exposes two LiveData holders: a FreeGoldVO holder that starts unset and a String holder created
 * with an initial value.
 */
package com.quatatec.hulumusic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavevex.bean.api.FreeGoldVO

class WelfareViewModel : ViewModel() {
    val mutableLiveData: MutableLiveData<FreeGoldVO> = MutableLiveData()

    val timeData: MutableLiveData<String> = MutableLiveData<String>("")

}
