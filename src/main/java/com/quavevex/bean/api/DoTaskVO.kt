/*
 * Immutable bundle of ts, sign, task code and integer type, all fixed at construction.
 */
package com.quavevex.bean.api

class DoTaskVO(val ts: String,
               val sign: String,
               val taskCode: String,
               val type: Int)
