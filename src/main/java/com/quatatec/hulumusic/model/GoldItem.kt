/*
 * One gold entry: amounts kept as nullable strings, plus an integer status.
 */
package com.quatatec.hulumusic.model

data class GoldItem(
  var gold: String?,
  var sumMinute: String?,
  var doubleGold: String?,
  var stat: Int,
  var statDesc: String?,
  var totalGold: String?
)
