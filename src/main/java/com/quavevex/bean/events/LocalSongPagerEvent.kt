package com.quavevex.bean.events

/**
 * Asks the local song screen to show the tab at position.
 */
class LocalSongPagerEvent(val position: Int)
