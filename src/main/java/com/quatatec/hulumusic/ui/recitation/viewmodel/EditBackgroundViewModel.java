/*
 * Holds the state of a background-editing screen as LiveData: a list of ImagePic entries that
 * starts as an empty LinkedList, and an index that starts at 0.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.ImagePic;

import java.util.LinkedList;

public class EditBackgroundViewModel extends ViewModel {
    public MutableLiveData<LinkedList<ImagePic>> mData = new MutableLiveData<LinkedList<ImagePic>>(new LinkedList<ImagePic>());
    public MutableLiveData<Integer> mIndex = new MutableLiveData<Integer>(new Integer(0));
}
