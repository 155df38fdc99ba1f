/*
 * Class with no fields; only its type carries meaning.
 */
package com.quavevex.bean.events

class PlayerStopEvent {
}
