/*
 * Carries a title and an isRisk flag that defaults to false. Because title follows the defaulted
 * parameter, positional callers must still pass both.
 */
package com.quavevex.http.event

class TokenInvalidEvent(val isRisk: Boolean = false, val title: String)
