/*
 * Immutable bundle of ts, sign and code strings, set once at construction.
 */
package com.quavevex.bean.api

class FreeGoldGetGoldDTO(val ts: String,
                         val sign: String,
                         val code: String)
