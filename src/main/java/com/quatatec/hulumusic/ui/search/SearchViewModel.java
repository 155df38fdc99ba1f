/*
 * Holds a singer name as observable text that starts empty, and setSinger publishes a
 * search-history entry's name to observers. The SearchHistory given to the constructor is accepted
 * but not stored.
 */
package com.quatatec.hulumusic.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.db.search.bean.SearchHistory;

public class SearchViewModel extends ViewModel {

    public MutableLiveData<CharSequence> singerName = new MutableLiveData<>("");

    public SearchViewModel() {
        this(new SearchHistory());
    }

    public SearchViewModel(SearchHistory searchHistory) {

    }


    public void setSinger(SearchHistory searchHistory){
        singerName.setValue(searchHistory.name);
    }
}
