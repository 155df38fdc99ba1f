/*
 * Gives both callbacks empty bodies, so subclasses override only the one they need.
 */
package com.quatatec.hulumusic.player;

public abstract class SimplePlayListListener implements OnPlayListListener {
    @Override
    public void onPlaySwitch(String key) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }
}
