/*
 * Immutable wrapper around one integer gold amount.
 */
package com.quavevex.bean.api

class GoldVO(val gold: Int)
