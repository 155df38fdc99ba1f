/*
 * Drives the free-gold screen from a welfare view model that exposes two LiveData values: a gold
 * record that supplies the title and reward texts, and a remaining-time string. Each LiveData is
 * registered under its own local field id, and a change to it sets its own dirty bit.
 * executeBindings then refreshes only the texts that depend on that value. A new view model or a
 * full rebind sets bits shared by both paths, so every bound text is recomputed.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityGainFreeBindingImpl extends ActivityGainFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 4 to 7; those views are exposed on the binding but never
        // updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(2131362109, 5);
        sViewsWithIds.put(R.id.mTaskNameLabel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGainFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGainFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Observes 2 fields: 0 is the gold-record LiveData and 1 the remaining-time LiveData. Slot
        // order differs from parameter order, e.g. tvTitle is slot 1 and tvTime slot 3.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mTaskGoldLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass, which fills all three bound texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks 0x19 and 0x1a, so a full rebind recomputes every text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, even one no mask in executeBindings selects.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 routes to setTimeLineFormatter and 21 to setViewModel; any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setTimeLineFormatter((com.quatatec.hulumusic.utils.TimeLineFormatter) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.quatatec.hulumusic.viewmodel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeLineFormatter(@Nullable com.quatatec.hulumusic.utils.TimeLineFormatter TimeLineFormatter) {

        this.mTimeLineFormatter = TimeLineFormatter;
    }
    /**
     * Bit 0x8 belongs to both masks, so a new model has both of its LiveData values re-read and
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.quatatec.hulumusic.viewmodel.WelfareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 is the gold record, 1 the time string.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableLiveData((androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.FreeGoldVO>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableLiveData(androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.FreeGoldVO> ViewModelMutableLiveData, int fieldId) {
        // A gold-record change sets bit 0x1, which only the 0x19 path includes, so only the gold
        // label and title refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeData, int fieldId) {
        // A time change sets bit 0x2. Since 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, only tvTime
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change posted while views
        // update sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.viewmodel.WelfareViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeData = null;
        java.lang.String viewModelMutableLiveDataValueShowText = null;
        java.lang.String viewModelTimeDataValue = null;
        com.quavevex.bean.api.FreeGoldVO viewModelMutableLiveDataValue = null;
        java.lang.String viewModelMutableLiveDataValueNextTimeText = null;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.FreeGoldVO> viewModelMutableLiveData = null;
        java.lang.String viewModelShowText = null;
        java.lang.String viewModelTimeDataValueNext = null;

        // 0x1b is the union of the two path masks 0x19 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mutableLiveData
                        viewModelMutableLiveData = viewModel.getMutableLiveData();
                    }
                    // Registers slot 0 on the current model's LiveData, or clears the registration
                    // when the model is null, so a later value sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelMutableLiveData);


                    if (viewModelMutableLiveData != null) {
                        // read viewModel.mutableLiveData.value
                        viewModelMutableLiveDataValue = viewModelMutableLiveData.getValue();
                    }


                    // Both texts stay null when the LiveData or its value is null.
                    if (viewModelMutableLiveDataValue != null) {
                        // read viewModel.mutableLiveData.value.nextTimeText
                        viewModelMutableLiveDataValueNextTimeText = viewModelMutableLiveDataValue.getNextTimeText();
                        // read viewModel.mutableLiveData.value.showText
                        viewModelMutableLiveDataValueShowText = viewModelMutableLiveDataValue.getShowText();
                    }
                viewModelShowText = (viewModelMutableLiveDataValueShowText)+"";
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeData
                        viewModelTimeData = viewModel.getTimeData();
                    }
                    // Same pattern for slot 1, so a new time value sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelTimeData);


                    if (viewModelTimeData != null) {
                        // read viewModel.timeData.value
                        viewModelTimeDataValue = viewModelTimeData.getValue();
                    }
                // With a time value of "05:00" the text is the fixed prefix followed by "05:00".
                viewModelTimeDataValueNext = "剩余时间："+(viewModelTimeDataValue);
            }
        }
        // The gold label and title are written together because both come from the same record.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTaskGoldLabel, viewModelShowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMutableLiveDataValueNextTimeText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeDataValueNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
