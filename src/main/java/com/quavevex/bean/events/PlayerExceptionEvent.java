/*
 * Pairs a failure reason, SourceError or Unknown, with a song key; both fields are
 * package-private, so code outside the package reads them only through the getters.
 */
package com.quavevex.bean.events;

public class PlayerExceptionEvent {
    public enum PlayerExceptionReason {
        SourceError,
        Unknown
    }

    PlayerExceptionReason reason;

    String key; //歌曲key值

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
