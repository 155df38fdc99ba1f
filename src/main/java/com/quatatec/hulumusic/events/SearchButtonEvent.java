package com.quatatec.hulumusic.events;

/**
 * 点击搜索按钮的事件
 */

public class SearchButtonEvent {

}
