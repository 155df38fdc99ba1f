/*
 * Serializable holder of three nullable string fields, each null until set.
 */
package com.quatatec.hulumusic.model

import java.io.Serializable

class RumorCategory : Serializable {
  var rumorTypeId: String? = null
  var rumorTypeName: String? = null
  var rumorTypeWeight: String? = null
}
