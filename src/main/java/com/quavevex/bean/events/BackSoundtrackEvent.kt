/*
 * Holds one read-only Song that may be null, and has no behaviour.
 */
package com.quavevex.bean.events

import com.quavevex.bean.song.Song

class BackSoundtrackEvent(val song: Song?){

}
