/*
 * Holds the observable state of a soundtrack listing: subcategories, songs wrapped in APIListData,
 * and an empty-state mode.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.Category;
import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.api.APIListData;

import java.util.ArrayList;
import java.util.List;

public class SoundtrackFragmentViewModel extends ViewModel {
    public MutableLiveData<List<Category>> subCategories = new MutableLiveData(new ArrayList());
    public MutableLiveData<APIListData<Song>> songs = new MutableLiveData(new APIListData());
    /**
     * Static constants are initialized before any instance exists, so this reads 0 rather than
     * null. Only the values 0 and 2 are defined here.
     */
    public MutableLiveData<Integer> emptyMode = new MutableLiveData(EMPTY_MODE_NONE);

    public static final Integer EMPTY_MODE_NONE = 0;
    public static final Integer EMPTY_MODE_EMPTY = 2;
}
