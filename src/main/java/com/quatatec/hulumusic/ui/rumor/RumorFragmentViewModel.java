/*
 * Holds a rumor list, display configuration and empty-state mode in LiveData, each starting with a
 * default value; RumorFragment takes its EMPTY_MODE constants from here.
 */
package com.quatatec.hulumusic.ui.rumor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.Rumor;
import com.quatatec.hulumusic.api.APIListData;

public class RumorFragmentViewModel extends ViewModel {

    public static final Integer EMPTY_MODE_NONE = 0;
    public static final Integer EMPTY_MODE_HAS_DATA = 1;
    /**
     * The one mode for which RumorFragment's emptyMode observer skips clearing and reloading the
     * list.
     */
    public static final Integer EMPTY_MODE_DATA = 2;

    public MutableLiveData<APIListData<Rumor>> rumor;

    public MutableLiveData<RumorFragment.RumorFragmentConfig> configuration;
    public MutableLiveData<Integer> emptyMode;
    public RumorFragmentViewModel() {
        rumor = new MutableLiveData<APIListData<Rumor>>(new APIListData());
        configuration = new MutableLiveData<RumorFragment.RumorFragmentConfig>(new RumorFragment.RumorFragmentConfig());
        emptyMode = new MutableLiveData<>(EMPTY_MODE_NONE);
    }

}
