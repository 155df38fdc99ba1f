/*
 * Holds observable coin-screen values: coins text, raw coin count, approximate currency text and
 * rate, starting at "0", 0, "0" and empty.
 */
package com.quatatec.hulumusic.ui.coins

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CurrentCoinsViewModel : ViewModel() {

    //当前显示的金币值
    val coins : MutableLiveData<String> = MutableLiveData("0")
    val coinsRawData : MutableLiveData<Int> = MutableLiveData(0)
    //约为
    val aboutCurrency : MutableLiveData<String> = MutableLiveData("0")

    val rate : MutableLiveData<String> = MutableLiveData("")

}
