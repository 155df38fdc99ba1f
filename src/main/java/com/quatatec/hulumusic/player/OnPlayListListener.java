/*
 * Callbacks for a play switch, identified by a string key, and for play-state changes.
 */
package com.quatatec.hulumusic.player;

public interface OnPlayListListener {
    void onPlaySwitch(String key);
    void onIsPlayingChanged(boolean isPlaying);
}
