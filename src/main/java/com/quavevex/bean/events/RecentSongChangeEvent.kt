/*
 * Class with no state, so its type is the whole payload.
 */
package com.quavevex.bean.events

class RecentSongChangeEvent {

}
