/*
 * Mutable data class for one gold entry; stat is its only non-null field.
 */
package com.quavevex.bean.api

data class GoldItem(
        var gold: String?,
        var sumMinute: String?,
        var doubleGold: String?,
        var stat: Int,
        var statDesc: String?,
        var totalGold: String?)
