/*
 * Carries no data; a receiver acts on its type alone.
 */
package com.quavevex.bean.events;

/**
 * 当下载完成时，修改下载的状态
 */
public class UpdataLocalSongEvent {
    public UpdataLocalSongEvent() {
    }
}
