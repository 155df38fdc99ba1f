/*
 * Carries one non-null playCategory string that cannot change after construction.
 */
package com.quavevex.bean.events

class PlaySoundtrackEvent(val playCategory: String) {

}
