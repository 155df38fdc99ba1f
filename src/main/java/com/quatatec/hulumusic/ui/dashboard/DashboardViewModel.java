/*
 * Holds one LiveData with a Test object whose text starts empty, which the dashboard fragment
 * observes. onClick only writes a log line.
 */
package com.quatatec.hulumusic.ui.dashboard;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    public  MutableLiveData<Test> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>(new Test());
        Test test = mText.getValue();
        // Changes the held object directly instead of calling setValue, so no change is
        // dispatched. At this point no observer exists yet.
        test.text = "";
    }

    public void onClick(){
        Log.i("","=====>");
    }

}
