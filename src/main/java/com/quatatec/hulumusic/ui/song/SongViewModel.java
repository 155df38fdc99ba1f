/*
 * Adds three per-row flags to the item state of RecitationItemViewModel. setSong refreshes them
 * each time a row is bound to another song, after the base class has set its own state.
 */
package com.quatatec.hulumusic.ui.song;

import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationItemViewModel;
import com.quatatec.hulumusic.user.HuLuUser;

/**
 * Row state for a song or recitation in a list: the item state of RecitationItemViewModel, plus
 * whether it is the playing one, a recitation, or live (isOffline, the flag the binding reads).
 */
public class SongViewModel extends RecitationItemViewModel {
    /**
     * setSong does not touch this flag, so it keeps whatever value its owner last gave it.
     */
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isRecitation = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isOffline = new MutableLiveData<>(false);

    public SongViewModel(Song song) {
        super(song);
    }

    @Override
    public void setSong(Song song) {
        super.setSong(song);
        // Guests keep liked songs and liked recitations in separate maps.
        User currentUser = HuLuUser.getCurrentUser().getValue();
        // For a guest's plain song, the liked flag the base class set is replaced by a lookup by
        // song code in the local liked-song map; logged-in users and recitations keep the base
        // value.
        if (!currentUser.isLogin() && !song.isRecitation()) {
            isLiked.setValue(currentUser.localLikedSongMap.getValue().containsKey(song.getCode()));
        }
        isRecitation.setValue(song.isRecitation());
        // The binding shows the title row (tv_song_name) only while isOffline is true: it holds
        // whether the song is live, so a disabled one (status "0") shows no title row.
        isOffline.setValue(song.getRealStatus());
    }
}
