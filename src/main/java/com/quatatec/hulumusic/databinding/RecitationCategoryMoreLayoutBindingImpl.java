/*
 * Binds a single Button that shows the name of the category at index in the view model's
 * mCategoeries LiveData list and, when tapped, passes that index to a CategoryMoreFragment. Each
 * setter stores its value, sets a dirty bit and requests a rebind, and a LiveData change sets bit
 * 0x1 through onFieldChange. executeBindings takes and clears the bits under the lock. It
 * recomputes the button text when any bit of 0x17 is set and attaches the click listener only
 * after invalidateAll (0x10).
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecitationCategoryMoreLayoutBindingImpl extends RecitationCategoryMoreLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings fills slot 0 with the ConstraintLayout root
        // and slot 1 with the button, which gives the count of two.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Every bit is set at first, and invalidateAll in the constructor narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public RecitationCategoryMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecitationCategoryMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x17 mask and also passes its own test, so one pass after
                // this both sets the text and attaches mCallback61.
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
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel) variable);
        }
        else if (9 == variableId) {
            // Must be a non-null Integer for id 9, because setIndex takes an int.
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // Each setter stores the value first, then sets its flag, then notifies with the same id
        // setVariable uses, and finally requests a rebind. The binding itself happens later, not
        // inside the setter.
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMCategoeries((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and the 0x1 bit makes the next pass reread
     * getValue().
     */
    private boolean onChangeVmMCategoeries(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>> VmMCategoeries, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>> vmMCategoeries = null;
        int index = mIndex;
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel vm = mVm;
        java.util.List<com.quavevex.bean.api.Category> vmMCategoeriesGetValue = null;
        com.quavevex.bean.api.Category Category = null;
        com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment callback = mCallback;

        // The callback bit 0x8 is left out of 0x17 because the text does not depend on it.
        // Example: setIndex(2) sets 0x4, and 0x4 & 0x17 is nonzero, so the name is reread from
        // list position 2. The click listener, gated by 0x10, is not reattached.
        if ((dirtyFlags & 0x17L) != 0) {



                if (vm != null) {
                    // read vm.mCategoeries
                    vmMCategoeries = vm.mCategoeries;
                }
                // Registers the LiveData before reading its value, so later changes to it reach
                // onFieldChange. A null argument clears slot 0.
                updateLiveDataRegistration(0, vmMCategoeries);


                if (vmMCategoeries != null) {
                    // read vm.mCategoeries.getValue()
                    vmMCategoeriesGetValue = vmMCategoeries.getValue();
                }


                // With a null list, or an index outside 0..size-1, the name stays null; for
                // example, size 2 with index 2.
                if (vmMCategoeriesGetValue != null && index >= 0 && index < vmMCategoeriesGetValue.size()) {
                    // read vm.mCategoeries.getValue().get(index)
                    Category = vmMCategoeriesGetValue.get(index);
                }


                if (Category != null) {
                    // read vm.mCategoeries.getValue().get(index).getCategoryName()
                    categoryName = Category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // null is passed straight to setText, so a missing category replaces the previous name
            // rather than keeping it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, categoryName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback61);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onCategoryClick(index);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mCategoeries
        flag 1 (0x2L): vm
        flag 2 (0x4L): index
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
