/*
 * Holds no state; the explicit no-argument constructor does nothing beyond allocation.
 */
package com.quavevex.bean.events;

/**
 * 用户点击了搜索按钮
 */
public class SearchButtonEvent {

    public SearchButtonEvent() {
    }

}
