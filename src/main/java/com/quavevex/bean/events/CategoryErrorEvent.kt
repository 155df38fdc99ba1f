/*
 * Wraps a single read-only Boolean flag and adds no behaviour.
 */
package com.quavevex.bean.events

class CategoryErrorEvent(val flag: Boolean) {

}
