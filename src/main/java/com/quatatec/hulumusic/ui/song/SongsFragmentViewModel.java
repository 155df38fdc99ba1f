/*
 * Holds the list state for a SongsFragment as three LiveData fields: the loaded songs, the list
 * configuration and the empty mode. Each field starts with a non-null value, so an observer gets
 * something usable at once and not a null.
 */
package com.quatatec.hulumusic.ui.song;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.api.APIListData;

/**
 * State of a SongsFragment list: the loaded songs, the list configuration and the empty mode
 * (SongsConstant.EMPTY_MODE_*).
 */
public class SongsFragmentViewModel extends ViewModel {

    public MutableLiveData<APIListData<Song>> songs;
    public MutableLiveData<SongsFragment.SongsFragmentConfig> configurration;
    public MutableLiveData<Integer> emptyMode;

    /**
     * The starting values are an empty APIListData, a default SongsFragmentConfig and
     * EMPTY_MODE_NONE, so nothing shows as empty until a caller sets another mode.
     */
    public SongsFragmentViewModel() {
        songs = new MutableLiveData<APIListData<Song>>(new APIListData<Song>());
        configurration = new MutableLiveData<SongsFragment.SongsFragmentConfig>(new SongsFragment.SongsFragmentConfig());
        emptyMode = new MutableLiveData<>(SongsConstant.EMPTY_MODE_NONE);
    }
}
