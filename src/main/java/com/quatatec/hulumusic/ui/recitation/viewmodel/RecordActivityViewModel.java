/*
 * Holds the single Boolean LiveData isAccompanyConvert2Wav, which starts as false, for the
 * components that share this ViewModel.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RecordActivityViewModel extends ViewModel {
    public MutableLiveData<Boolean> isAccompanyConvert2Wav = new MutableLiveData(false);
}
