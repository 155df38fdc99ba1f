/*
 * Pairs a Float duration with a string id; both are public and read-only.
 */
package com.quavevex.bean.events

class SongUpdateEvent(
    public val duration: Float,
    public val id: String
) {

}
