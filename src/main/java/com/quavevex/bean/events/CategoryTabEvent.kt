/*
 * Carries one read-only integer index and no other state or behaviour.
 */
package com.quavevex.bean.events

class CategoryTabEvent(val index: Int) {

}
