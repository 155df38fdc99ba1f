/*
 * Exposes a single observable APIListData of Song, seeded with an empty APIListData so that
 * observers start from a non-null value.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.api.APIListData;

public class MyWorksFragmentViewModel extends ViewModel {
    public MutableLiveData<APIListData<Song>> data = new MutableLiveData(new APIListData());
}
