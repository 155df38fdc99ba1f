/*
 * Binds one play-list row to a SongViewModel. It shows the row's index in tvIndex, zero-padded
 * below 10, and passes the same view model to an included song_info_item binding. This binding
 * owns the included one, forwarding invalidation, pending checks, the lifecycle owner and vm to
 * it, and it runs the included binding's bindings at the end of each executeBindings pass. Only
 * vm.index is observed here.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class PlayListDialogItemBindingImpl extends PlayListDialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes song_info_item, whose binding lands in slot 2; tvIndex is
        // slot 1 and btn_remove slot 3, so four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"song_info_item"},
            new int[] {2},
            new int[] {R.layout.song_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_remove, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.quatatec.hulumusic.databinding.SongInfoItemBinding mboundView01;

    public PlayListDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayListDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quatatec.hulumusic.databinding.SongInfoItemBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, then invalidates the child too so both redraw.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the included binding has unexecuted work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for vm; other ids return false.
        if (13 == variableId) {
            setVm((com.quatatec.hulumusic.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.song.SongViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 drives both the index text and passing vm to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData bindings observe with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIndex, int fieldId) {
        switch (fieldId) {
            case com.quatatec.hulumusic.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.quatatec.hulumusic.ui.song.SongViewModel vm = mVm;
        int vmIndexInt110 = 0;
        java.lang.Integer vmIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIndex = null;
        java.lang.String vmIndexInt110Empty0 = null;
        java.lang.String vmIndexInt110EmptyBoolean = null;
        java.lang.String vmIndexInt110Int = null;
        boolean vmIndexInt110Boolean = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.index;
                }
                // Null unregisters the index observer when vm is null.
                updateLiveDataRegistration(0, vmIndex);


                if (vmIndex != null) {
                    // read vm.index.getValue()
                    vmIndexGetValue = vmIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue())
                vmIndexInt110 = androidx.databinding.ViewDataBinding.safeUnbox(vmIndexGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue()) < 10
                vmIndexInt110Boolean = (vmIndexInt110) < (10);
            // Bit 4 or bit 3 records whether the index is under 10; either bit enables the 0x18
            // block below.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIndexInt110Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue())) + ("")
                vmIndexInt110Empty0 = (vmIndexInt110) + ("");
                // read ("0") + (androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue()))
                vmIndexInt110Int = ("0") + (vmIndexInt110Empty0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read index < 10 ? zero-padded index : index
                vmIndexInt110EmptyBoolean = ((vmIndexInt110Boolean) ? (vmIndexInt110Int) : (vmIndexInt110Empty0));
        }
        // Mask 0x6 passes vm on only for a new vm or a full rebind, not for an index change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView01.setVm((com.quatatec.hulumusic.ui.song.SongViewModel) vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or index unboxes to 0, so the row then shows "00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, vmIndexInt110EmptyBoolean);
        }
        // Runs the child's pending bindings after its vm was set above, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.index
        flag 1 (0x2L): vm
        flag 2 (0x4L): full rebind requested by invalidateAll()
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue()) >= 10
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.index.getValue()) < 10
    flag mapping end*/
}
