/*
 * Serializable rumor category whose id, name and weight are nullable strings.
 */
package com.quavevex.bean.api

import java.io.Serializable

/**
 * 传闻分类
 */
class RumorCategory:Serializable {
    var rumorTypeId: String? = null
    var rumorTypeName: String? = null
    var rumorTypeWeight: String? = null
}
