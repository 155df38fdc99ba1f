/*
 * Holds a list of Category entries, starting as an empty ArrayList, and an index starting at 0,
 * both as LiveData that a screen can observe.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.Category;

import java.util.ArrayList;
import java.util.List;

public class RecitationViewModel extends ViewModel {
    public MutableLiveData<List<Category>> mCategoeries = new MutableLiveData<>(new ArrayList<Category>());
    public MutableLiveData<Integer> mIndex = new MutableLiveData<Integer>(new Integer(0));
}
