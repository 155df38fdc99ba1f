/*
 * Event holding a key that has no getter, so only same-package code reads it.
 */
package com.quatatec.hulumusic.events;

public class RecentRumorChangeEvent {

    String key;



    public RecentRumorChangeEvent(String key) {

        this.key = key;
    }
}
