package com.quatatec.hulumusic.ui.song;

import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationItemViewModel;
import com.quatatec.hulumusic.user.HuLuUser;

/**
 * Row state for a song or recitation in a list: the item state of RecitationItemViewModel, plus
 * whether it is the playing one, a recitation, or taken offline.
 */
public class SongViewModel extends RecitationItemViewModel {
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
        if (!currentUser.isLogin() && !song.isRecitation()) {
            isLiked.setValue(currentUser.localLikedSongMap.getValue().containsKey(song.getCode()));
        }
        isRecitation.setValue(song.isRecitation());
        // A disabled song (status "0") is shown as offline.
        isOffline.setValue(!song.getRealStatus());
    }
}
