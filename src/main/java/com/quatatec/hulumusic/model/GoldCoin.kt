/*
 * Data holder pairing two integers with optional display text for gold.
 */
package com.quatatec.hulumusic.model

data class GoldCoin(var globalStat: Int, var percentage: Int, var displayGold: String?)
