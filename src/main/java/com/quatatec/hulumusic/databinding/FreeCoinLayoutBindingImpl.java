/*
 * Binds free_coin_layout to a FreeGainViewModel, so that the TextView in slot 1 shows the current
 * String held by the model's timeData LiveData. Both setViewModel and a LiveData change set a bit
 * in mDirtyFlags and lead to a rebind. executeBindings snapshots the bits, re-registers the
 * observer on the current timeData, reads its value and writes it to the text. The observer in
 * slot 0 routes later LiveData updates back through onFieldChange, which starts the cycle again.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class FreeCoinLayoutBindingImpl extends FreeCoinLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 go to views with ids. Slot 0 is the root and slot 1 is the bound TextView,
        // which is found by its binding tag rather than by an id, so the array needs 8 entries.
        sViewsWithIds.put(R.id.iv_coin, 2);
        sViewsWithIds.put(R.id.lav, 3);
        sViewsWithIds.put(R.id.ll_coin, 4);
        sViewsWithIds.put(R.id.tv_coin, 5);
        sViewsWithIds.put(R.id.cv_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FreeCoinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FreeCoinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots. Slot 0 later holds the timeData LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find the TextView.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag in the mapping below, and it lies inside the 0x7 mask. The
                // first pass therefore runs the text expression even before any view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, routing to setViewModel. Any other id leaves state untouched and
        // returns false.
        if (21 == variableId) {
            // Throws ClassCastException if the object is not a FreeGainViewModel; null passes
            // through.
            setViewModel((com.quatatec.hulumusic.ui.v2_task.view_model.FreeGainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatatec.hulumusic.ui.v2_task.view_model.FreeGainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 (0x2) so the next pass re-reads timeData from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the view model changed, then schedules the
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every LiveData change arrives here.
                return onChangeViewModelTimeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeData, int fieldId) {
        // Returning true lets the base class schedule a rebind. Other field ids are ignored and
        // cause no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter or LiveData change during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeData = null;
        java.lang.String viewModelTimeDataGetValue = null;
        com.quatatec.hulumusic.ui.v2_task.view_model.FreeGainViewModel viewModel = mViewModel;

        // 0x7 covers all three flags: timeData (0x1), model (0x2) and full invalidate (0x4). For
        // example, after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is non-zero, so the text
        // is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeData
                    viewModelTimeData = viewModel.getTimeData();
                }
                // Moves the observer to the current LiveData. It observes nothing when the model
                // is null, so a replaced model's updates no longer reach this binding.
                updateLiveDataRegistration(0, viewModelTimeData);


                // A null LiveData or an unset value both leave the text argument null.
                if (viewModelTimeData != null) {
                    // read viewModel.timeData.getValue()
                    viewModelTimeDataGetValue = viewModelTimeData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
