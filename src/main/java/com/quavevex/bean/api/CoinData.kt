/*
 * Mutable holder for a single nullable gold value kept as a string.
 */
package com.quavevex.bean.api

class CoinData {
    var gold: String? = null
}
