/*
 * Carries one key string, which the constructor stores package-private.
 */
package com.quavevex.bean.events;

public class RecentRumorChangeEvent {
    String key;

    public RecentRumorChangeEvent(String key) {
        this.key = key;
    }
}
