/*
 * Holds a single read-only Boolean flag and has no behavior.
 */
package com.quatatec.hulumusic.events

class CategoryErrorEvent(val flag: Boolean) {

}
