/*
 * Groups a total, an integer status, button text and nullable GoldItem list.
 */
package com.quatatec.hulumusic.model

data class GoldData(
  var totalGold: String?,
  var globalStat: Int,
  var buttonText: String?,
  var goldList: List<GoldItem>?
)
