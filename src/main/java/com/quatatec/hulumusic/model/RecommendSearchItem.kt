/*
 * Record of eight non-null strings plus a HotSearchItem.SongDo; data-class equality compares all
 * nine.
 */
package com.quatatec.hulumusic.model

data class RecommendSearchItem(
  var sid: String,
  var module: String,
  var content: String,
  var description: String,
  var type: String,
  var status: String,
  var weight: String,
  var orderNumber: String,
  var songDo: HotSearchItem.SongDo
)
