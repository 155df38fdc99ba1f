/*
 * Holds an observable cash coupon count as a string, starting at "0".
 */
package com.quatatec.hulumusic.ui.coins.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class GainCashCouponViewModel : ViewModel() {

    val cashCouponCount = ObservableField("0");
}
