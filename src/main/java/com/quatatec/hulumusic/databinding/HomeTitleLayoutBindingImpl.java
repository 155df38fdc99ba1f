/*
 * Shows one category name from a HomeViewModel's mCategoeries LiveData list in the row's TextView,
 * picking the entry by mIndex. setIndex, setVm and LiveData updates each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-observes
 * vm.mCategoeries and checks the index against the current list size. It then writes either that
 * entry's classifyItemCategory or an empty string. mCallback is stored but never read during a
 * pass.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeTitleLayoutBindingImpl extends HomeTitleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id. The root is slot 0 and the TextView is slot 1, both found by
        // their binding tags, so mapBindings needs two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HomeTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, later used for vm.mCategoeries.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that located the TextView during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag and lies inside the 0x1d mask, so the first pass computes
                // the text even with no vm set.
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
        // Ids 2, 9 and 22 route to callback, index and vm. An unknown id changes nothing and
        // returns false.
        if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.home.HomeFragment) variable);
        }
        else if (9 == variableId) {
            // Unboxing throws NullPointerException when variable is null, and the cast fails for
            // any non-Integer.
            setIndex((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.home.HomeFragment Callback) {
        // Sets no dirty bit and requests no rebind. Flag 0x2 is outside the 0x1d mask anyway, so a
        // callback change alone would not recompute the text.
        this.mCallback = Callback;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Flag 2 (0x4) makes the next pass recompute the text for the new position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVm(@Nullable com.quatatec.hulumusic.ui.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) makes the next pass read mCategoeries from the new vm and move the
            // observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the mCategoeries LiveData.
                return onChangeVmMCategoeries((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMCategoeries(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>> VmMCategoeries, int fieldId) {
        // Only fieldId 0 sets the categories flag and returns true, which lets the base class
        // schedule a rebind.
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
            // Snapshot and clear under the lock, so a setter running during the pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>> vmMCategoeries = null;
        // vm and index are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        com.quatatec.hulumusic.ui.home.HomeViewModel vm = mVm;
        int index = mIndex;
        java.util.List<com.quavevex.bean.api.Items> vmMCategoeriesGetValue = null;
        com.quavevex.bean.api.Items contentsIndex = null;
        int vmMCategoeriesGetValueSize = 0;
        boolean indexIntSizeInt2 = false;
        java.lang.String contentsIndexClassifyItemCategory = null;
        java.lang.String mboundView1androidTextString = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: categories, index, vm and invalidate. A snapshot holding
        // only the callback bit 0x2 skips the whole pass.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (vm != null) {
                    // read vm.mCategoeries
                    vmMCategoeries = vm.mCategoeries;
                }
                // Re-registers slot 0 on the current LiveData, or on none when vm is null, so a
                // replaced vm's updates stop arriving.
                updateLiveDataRegistration(0, vmMCategoeries);

                if (vmMCategoeries != null) {
                    // read vm.mCategoeries.getValue()
                    vmMCategoeriesGetValue = vmMCategoeries.getValue();
                }

                if (vmMCategoeriesGetValue != null) {
                    // read vm.mCategoeries.getValue().size()
                    vmMCategoeriesGetValueSize = vmMCategoeriesGetValue.size();
                    // read vm.mCategoeries.getValue()[index]
                    if (index >= 0 && index < vmMCategoeriesGetValueSize) {
                        // Only indices from 0 to size minus 1 fetch an entry. For example, size 3
                        // with index 3 leaves contentsIndex null.
                        contentsIndex = vmMCategoeriesGetValue.get(index);
                    }
                }

                // read index < vm.mCategoeries.getValue().size()
                indexIntSizeInt2 = (index) < (vmMCategoeriesGetValueSize);
                // The comparison is recorded as local flag 0x40 (in range) or 0x20 (not), which
                // decides whether the name is read below. For example, size 3 with index 1 gives
                // true and 0x40. A null list counts as size 0, so any index of 0 or more gives
                // false and 0x20.
                if(indexIntSizeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // Runs only when this pass set 0x40. An index of -1 passes the size test but fetched no
        // entry, so contentsIndex stays null and the name stays null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (contentsIndex != null) {
                // read vm.mCategoeries.getValue()[index].classifyItemCategory
                contentsIndexClassifyItemCategory = contentsIndex.getClassifyItemCategory();
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // In range, the text is the entry's classifyItemCategory, which may itself be null.
            // Out of range, it is the empty string; for example, index 4 of a 2-item list shows
            // "".
            mboundView1androidTextString = ((indexIntSizeInt2) ? (contentsIndexClassifyItemCategory) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1androidTextString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mCategoeries
        flag 1 (0x2L): callback
        flag 2 (0x4L): index
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): index < vm.mCategoeries.getValue().size() ? vm.mCategoeries.getValue()[index].classifyItemCategory : ""
        flag 6 (0x40L): index < vm.mCategoeries.getValue().size() ? vm.mCategoeries.getValue()[index].classifyItemCategory : ""
    flag mapping end*/
    //end
}
