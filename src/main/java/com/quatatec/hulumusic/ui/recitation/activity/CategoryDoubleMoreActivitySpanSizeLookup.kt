/*
 * Gives every grid position a span of one, so a three-span GridLayoutManager places three items
 * per row.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import androidx.recyclerview.widget.GridLayoutManager

class CategoryDoubleMoreActivitySpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
