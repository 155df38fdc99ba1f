/*
 * Holds two observable values for a player: the playing flag starts false and progress starts at
 * 0.
 */
package com.quatatec.hulumusic.player;

import androidx.lifecycle.MutableLiveData;

public class PlaybackStatus {

    public MutableLiveData<Boolean> isPlayingLiveData = new MutableLiveData<>(false);

    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    PlaybackStatus() {
    }

}
