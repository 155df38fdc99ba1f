/*
 * Has no fields, so instances differ only by their identity.
 */
package com.quatatec.hulumusic.events

class PlayerStopEvent {
}
