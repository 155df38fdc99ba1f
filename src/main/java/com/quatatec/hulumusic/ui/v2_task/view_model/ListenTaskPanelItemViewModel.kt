/*
 * Turns one GoldItem into the LiveData fields a data-bound grid cell observes. setGoldItem picks
 * the coin text and the envelope image from item.stat; one instance lives in each holder and is
 * refilled on every bind.
 */
package com.quatatec.hulumusic.ui.v2_task.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.GoldItem
import com.quatatec.hulumusic.R

class ListenTaskPanelItemViewModel : ViewModel() {
    var status = MutableLiveData<Int>(0)
    var src = MutableLiveData<Int>(0)
    var coinNumber = MutableLiveData<CharSequence>("")
    var doubleCoins = MutableLiveData<CharSequence>("")
    var statusText = MutableLiveData<CharSequence>("")
    var sumMinute = MutableLiveData<CharSequence>("")

    /**-------------------------------
     * Description :设置任务数据
     * Parameter   :
     *-------------------------------*/
    fun setGoldItem(goldItem: GoldItem?) {
        // A null item sets status and sumMinute to null and leaves every other field with its
        // previous value.
        this.status.value = goldItem?.stat
        this.sumMinute.value = goldItem?.sumMinute
        goldItem?.let{ item ->
            this.coinNumber.value = when (item.stat) {
                // Stat 1 or 2 shows gold; any other stat shows doubleGold, so stat 3 shows the
                // doubled amount.
                1, 2 -> {
                    item.gold
                }
                else -> {
                    item.doubleGold
                }
            }
            this.statusText.value = item.statDesc
            this.doubleCoins.value = item.doubleGold

            when (item.stat) {
                1 -> {
                    src.value = R.mipmap.ic_envelopes_red_not
                }
                2 -> {
                    src.value = R.mipmap.ic_envelopes_red_allow
                }
                3 -> {
                    src.value = R.mipmap.ic_envelopes_red_double
                }
                4 -> {
                    // Stat 4 overrides the coin text chosen above with totalGold; stat values
                    // outside 1 to 4 leave src as it was.
                    coinNumber.value = item.totalGold
                    src.value = R.mipmap.ic_envelopes_gray_not
                }
                else -> {
                }
            }
        }
    }
}
