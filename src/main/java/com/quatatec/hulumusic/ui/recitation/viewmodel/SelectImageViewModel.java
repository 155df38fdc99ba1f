/*
 * Holds two separate ImagePic lists, mSData and mLData, plus an index that starts at 0, all as
 * LiveData. Each list starts as its own empty LinkedList, so changes to one never affect the
 * other.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.ImagePic;

import java.util.LinkedList;
import java.util.List;

public class SelectImageViewModel extends ViewModel {
    public MutableLiveData<List<ImagePic>> mSData = new MutableLiveData<List<ImagePic>>(new LinkedList<ImagePic>());
    public MutableLiveData<List<ImagePic>> mLData = new MutableLiveData<List<ImagePic>>(new LinkedList<ImagePic>());
    public MutableLiveData<Integer> mIndex = new MutableLiveData<Integer>(new Integer(0));
}
