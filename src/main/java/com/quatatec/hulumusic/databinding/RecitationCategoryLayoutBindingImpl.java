/*
 * Shows one category name on a Button, picking it by index from the list held in the view model's
 * mCategoeries LiveData. Setting vm or index marks a dirty bit and requests a rebind, and a change
 * in the observed LiveData reaches onFieldChange and marks bit 0x1. executeBindings copies and
 * clears the flags under the lock, then re-registers the LiveData observer for the current vm. It
 * finally writes the looked-up name, or null, to the button. The callback is stored, but
 * executeBindings never reads it.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecitationCategoryLayoutBindingImpl extends RecitationCategoryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds the button through its binding tag alone, and the
        // constructor clears that tag after reading slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecitationCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecitationCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the mCategoeries LiveData that
        // executeBindings registers with updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        // The button's tag is cleared once it has been read, like the root's.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag, and it lies inside the 0x17 mask, so the first
                // pass sets the button text even before vm or index is set.
                mDirtyFlags = 0x10L;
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
        // 22: vm, 9: index, 2: callback
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel) variable);
        }
        else if (9 == variableId) {
            // Casting Object to int unboxes an Integer, so a null or non-Integer variable throws
            // here.
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed; notifyPropertyChanged(22) informs property listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 marks index as changed, and after the rebind the button shows the entry at
            // the new position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment Callback) {
        // This setter sets no dirty bit and requests no rebind, because no expression in
        // executeBindings reads callback.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.mCategoeries, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMCategoeries((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMCategoeries(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>> VmMCategoeries, int fieldId) {
        // fieldId 0 means the LiveData's value changed, and marking 0x1 makes executeBindings
        // re-read the list; other ids return false and leave the flags as they are.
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
        // Flags are copied and cleared together under the lock, so a setter that runs meanwhile
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel vm = mVm;
        com.quavevex.bean.api.Category vmMCategoeriesListIndex = null;
        int index = mIndex;
        java.lang.String vmMCategoeriesListIndexCategoryName = null;
        java.util.List<com.quavevex.bean.api.Category> vmMCategoeriesGetValue = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10 (list, vm, index and full rebind) and leaves out
        // 0x8. For example, setIndex(3) sets 0x4, and 0x4 & 0x17 = 0x4, so the name is looked up
        // again.
        if ((dirtyFlags & 0x17L) != 0) {

        // read vm != null
        boolean vmJavaLangObjectNull = false;
        // read vm != null ? vm.mCategoeries : null
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>> vmMCategoeriesGet = null;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vmMCategoeriesGet = vm.mCategoeries;
        }
        // This runs even when vm is null, so the observer on a previous vm's LiveData is replaced
        // or dropped and only the current one feeds onFieldChange.
        updateLiveDataRegistration(0, vmMCategoeriesGet);


        if (vmMCategoeriesGet != null) {
            // getValue stays null until the LiveData is first given a value, and that case leads
            // to a null name.
            vmMCategoeriesGetValue = vmMCategoeriesGet.getValue();
        }


        // A null vm, LiveData or value, or an index outside the list, leaves the name null and
        // clears the text.
        if (vmMCategoeriesGetValue != null && index >= 0 && index < vmMCategoeriesGetValue.size()) {
            // read vm.mCategoeries.getValue()[index]
            vmMCategoeriesListIndex = vmMCategoeriesGetValue.get(index);


            // A null entry in the list also leaves the name null.
            if (vmMCategoeriesListIndex != null) {
                // read vm.mCategoeries.getValue()[index].categoryName
                vmMCategoeriesListIndexCategoryName = vmMCategoeriesListIndex.getCategoryName();
            }
        }
        }
        // Uses the same mask as the lookup above, so the button is written exactly when the name
        // was recomputed.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, vmMCategoeriesListIndexCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mCategoeries
        flag 1 (0x2L): vm
        flag 2 (0x4L): index
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
