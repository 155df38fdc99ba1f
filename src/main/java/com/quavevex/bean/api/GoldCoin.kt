/*
 * Data class with mutable fields, so equals and hashCode follow all three current property values.
 */
package com.quavevex.bean.api

data class GoldCoin(
        var globalStat: Int,
        var percentage: Int,
        var displayGold: String?)
