/*
 * Footer states that the refresh wrapper passes to the adapter's notifyFooterDataSetChanged.
 */
package com.quatatec.recyclerview.core.footer

enum class State {
    /**
     * 空闲状态
     */
    IDLE,
    /**
     * 加载中
     */
    LOADING,
    /**
     * 加载失败
     */
    ERROR,
    /**
     * 加载到底
     */
    EMPTY
}
