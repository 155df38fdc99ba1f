/*
 * Holds the search history for the search screen as LiveData that survives configuration changes.
 */
package com.quatatec.hulumusic.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.db.search.bean.SearchHistory;

import java.util.ArrayList;

public class SearchActivityViewModel extends ViewModel {
    /**
     * Starts with an empty list, so observers never receive null as the first value.
     */
    public MutableLiveData<ArrayList<SearchHistory>> list = new MutableLiveData<>(new ArrayList<>());

}
