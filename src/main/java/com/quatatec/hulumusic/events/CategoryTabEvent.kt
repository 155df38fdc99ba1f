/*
 * Read-only holder for one Int index; the index is not range-checked.
 */
package com.quatatec.hulumusic.events

class CategoryTabEvent(val index: Int)
