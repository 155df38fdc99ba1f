/*
 * Receives each new load-more State so a footer view can redraw itself, as FooterView does.
 */
package com.quatatec.recyclerview.core.footer

interface IFooter {
    fun onFooterChanged(state: State)
}
