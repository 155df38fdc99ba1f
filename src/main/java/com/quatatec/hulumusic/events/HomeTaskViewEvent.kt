/*
 * Holds one Boolean, isShow, which defaults to true when omitted.
 */
package com.quatatec.hulumusic.events

class HomeTaskViewEvent(val isShow: Boolean = true)
