/*
 * Keeps the activity's accumulated balance records in LiveData, starting empty so the counts begin
 * at zero.
 */
package com.quatatec.hulumusic.ui.coins.balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.CoinsBalanceItem

/**
 * 虎币流水
 */
class CoinsBalanceViewModel : ViewModel() {
    val coinsBalance: MutableLiveData<List<CoinsBalanceItem>> = MutableLiveData(emptyList())
}
