/*
 * Event pairing a failure reason, SourceError or Unknown, with a string key, exposed through
 * getters.
 */
package com.quatatec.hulumusic.events;

public class PlayerExceptionEvent {
    public enum PlayerExceptionReason{
        SourceError,
        Unknown
    }
    /**
     * Package-private and set only by the constructor.
     */
    PlayerExceptionReason reason;
    String key;

    public PlayerExceptionReason getReason() {
        return reason;
    }

    public String getKey() {
        return key;
    }

    public PlayerExceptionEvent(PlayerExceptionReason reason, String key) {
        this.reason = reason;
        this.key = key;
    }
}
