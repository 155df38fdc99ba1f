/*
 * Serves both as a per-row model, whose setRumors copies one Rumor's fields into LiveData for the
 * row layout, and as RumorFragment's list model, holding the paged list, configuration and
 * emptyMode. The no-argument constructor fills both parts; the one-argument constructor sets only
 * the per-row fields.
 */
package com.quatatec.hulumusic.ui.rumor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.Rumor;
import com.quatatec.hulumusic.api.APIListData;

import java.util.List;

public class RumorsViewModel extends ViewModel {

    public MutableLiveData<List<Rumor>> rumors;
    public MutableLiveData<Rumor> rumorMutableLiveData;
    public MutableLiveData<Boolean> isRecent;
    public MutableLiveData<CharSequence> rumorCode;
    public MutableLiveData<CharSequence> rumorTitle;
    public MutableLiveData<CharSequence> rumorUrl;
    public MutableLiveData<CharSequence> rumorSourceInfo;
    public MutableLiveData<CharSequence> rumorDesc;
    public MutableLiveData<CharSequence> rumorAnswer;
    public MutableLiveData<CharSequence> isTrue;

    /**
     * Text fields start as empty strings, so calling toString on them works before setRumors runs.
     */
    public RumorsViewModel(Rumor rumors) {
        rumorMutableLiveData = new MutableLiveData<>(rumors);
        rumorCode = new MutableLiveData<>("");
        rumorTitle = new MutableLiveData<>("");
        rumorUrl = new MutableLiveData<>("");
        rumorSourceInfo = new MutableLiveData<>("");
        rumorDesc = new MutableLiveData<>("");
        rumorAnswer = new MutableLiveData<>("");
        isTrue = new MutableLiveData<>("");
    }

    /**
     * Each value is copied as its getter returns it, nulls included.
     */
    public void setRumors(Rumor rumors) {
        rumorMutableLiveData.setValue(rumors);
        rumorCode.setValue(rumors.getCode());
        rumorTitle.setValue(rumors.getRumorTitle());
        rumorUrl.setValue(rumors.getScoverUrl());
        rumorSourceInfo.setValue(rumors.getRumorSourceInfo());
        rumorDesc.setValue(rumors.getRumorDesc());
        rumorAnswer.setValue(rumors.getRumorAnswer());
        isTrue.setValue(rumors.getIsTrue());

    }

    public static final Integer EMPTY_MODE_NONE = 0;
    public MutableLiveData<APIListData<Rumor>> rumor;
    public MutableLiveData<RumorFragment.RumorFragmentConfig> configuration;
    public MutableLiveData<Integer> emptyMode;

    /**
     * ViewModelProvider's default factory uses this constructor; it starts from a blank Rumor and
     * an empty list.
     */
    public RumorsViewModel() {
        this(new Rumor());
        rumor = new MutableLiveData<APIListData<Rumor>>(new APIListData());
        configuration = new MutableLiveData<RumorFragment.RumorFragmentConfig>(new RumorFragment.RumorFragmentConfig());
        emptyMode = new MutableLiveData<>(EMPTY_MODE_NONE);
    }

}
