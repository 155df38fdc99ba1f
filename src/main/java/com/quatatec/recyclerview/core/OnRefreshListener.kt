/*
 * The single callback a list calls when the user pulls to reload.
 */
package com.quatatec.recyclerview.core

interface OnRefreshListener {
    fun onRefresh()
}
