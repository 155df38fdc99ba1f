/*
 * Mutable data class pairing a total, state and button text with a nullable list of GoldItem
 * entries.
 */
package com.quavevex.bean.api

data class GoldData(
        var totalGold: String?,
        var globalStat: Int,
        var buttonText: String?,
        var goldList: List<GoldItem>?)
