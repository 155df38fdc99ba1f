/*
 * Binds one cell of an image-picker list. It reads the item at mIndex from the view model's mSData
 * LiveData and uses that item's code to show or hide the button, the checkbox and the LinearLayout
 * overlay. Taps on four views are sent to the SelectImageActivity callback together with the
 * cell's index. The setters and the LiveData observer each set a bit in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Click listeners are attached once, on the pass that follows invalidateAll.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class ItemSelectImgLayoutBindingImpl extends ItemSelectImgLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every bound view is found through its tag while
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner container whose visibility is driven by the overlay rule in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener passes its source id to _internalCallbackOnClick, and that id is one lower
     * than the digit in the field name (mCallback2 carries id 1).
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ItemSelectImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array. Slot 0 is the root frame, slot 1 the
        // inner LinearLayout, and slots 2 to 4 hold button, selBg and cb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, which holds vm.mSData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.button.setTag(null);
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        // The source ids 1 to 4 chosen here are the cases that _internalCallbackOnClick switches
        // on.
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Runs last, so every view and listener field is set before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone is enough: it lies inside both
                // masks tested in executeBindings (0x1b and 0x10), so the next pass sets the
                // listeners and recomputes visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 22, 2 or 9 returns false, which tells the caller this layout has no
        // such variable.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity) variable);
        }
        else if (9 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel Vm) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0x1b mask, so a new vm re-reads mSData, moves the observer and
            // recomputes visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so no views change; taps read
            // mCallback when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x8 is inside 0x1b, so the item at the new index is read again and visibility is
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, filled by updateLiveDataRegistration, is the only observed field; any
                // other slot returns false.
                return onChangeVmMSData((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.ImagePic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMSData(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.ImagePic>> VmMSData, int fieldId) {
        // Marking 0x1 and returning true tells the base class that the LiveData value changed and
        // a rebind is needed.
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one snapshot.
        com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.ImagePic>> vmMSData = null;
        com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity callback = mCallback;
        int index = mIndex;
        java.util.List<com.quavevex.bean.api.ImagePic> vmMSDataValue = null;
        com.quavevex.bean.api.ImagePic vmMSDataValueIndex = null;
        int vmMSDataValueSize = 0;
        java.lang.String vmMSDataValueIndexCode = null;
        int viewVisible = 0;
        int view2Visible = 0;

        // 0x1b is 0x1 (data), 0x2 (vm), 0x8 (index) and 0x10 (full invalidation). 0x4 is left out
        // because the callback only matters at tap time.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.mSData
                    vmMSData = vm.mSData;
                }
                // Registration runs on every such pass, so slot 0 always observes the LiveData of
                // the current vm, and its changes arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, vmMSData);


                if (vmMSData != null) {
                    // read vm.mSData.getValue()
                    vmMSDataValue = vmMSData.getValue();
                }


                if (vmMSDataValue != null) {
                    // read vm.mSData.getValue().size()
                    vmMSDataValueSize = vmMSDataValue.size();
                    // The item is read only when index is below the size. For 3 items and index 5,
                    // the item stays null instead of the call throwing.
                    if (index < vmMSDataValueSize) {
                        // read vm.mSData.getValue().get(index)
                        vmMSDataValueIndex = vmMSDataValue.get(index);
                    }
                }
            if (vmMSDataValueIndex != null) {
                // read vm.mSData.getValue().get(index).getCode()
                vmMSDataValueIndexCode = vmMSDataValueIndex.getCode();
            }
            boolean listEmpty = vmMSDataValueSize == 0;
            boolean itemNull = vmMSDataValueIndex == null;
            boolean codeNull = vmMSDataValueIndexCode == null;
            // A null code counts as length 0, so codeEmpty is true whenever codeNull is.
            boolean codeEmpty = (vmMSDataValueIndexCode != null ? vmMSDataValueIndexCode.length() : 0) == 0;
            // itemNull implies codeNull, which implies codeEmpty, so both flags reduce to
            // listEmpty || codeEmpty and are always equal. The overlay shows exactly when the
            // button and checkbox are hidden. For example, an item with code "abc" gives VISIBLE
            // buttons and a GONE overlay.
            boolean hideButtons = listEmpty || itemNull || codeEmpty;
            boolean showOverlay = listEmpty || codeNull || codeEmpty;
            dirtyFlags |= hideButtons ? 0x100L : 0x80L;
            dirtyFlags |= showOverlay ? 0x40L : 0x20L;


            // button and checkbox are hidden when the list is empty, the item is missing or its code is empty
            viewVisible = hideButtons ? View.GONE : View.VISIBLE;
            // the overlay is shown when the list is empty or the item's code is null or empty
            view2Visible = showOverlay ? View.VISIBLE : View.GONE;
        }
        // Listeners are set only on a full invalidation. They never need to be reset because each
        // one reads mCallback and mIndex when it is tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback3);
            this.cb.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback2);
            this.selBg.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the computation above, so visibility is only written when
        // viewVisible and view2Visible were actually computed.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.button.setVisibility(viewVisible);
            this.cb.setVisibility(viewVisible);
            this.mboundView1.setVisibility(view2Visible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int callbackArg_0_1 = mIndex;
        // callback != null
        boolean callbackCallbackJavaLangObjectNull = false;
        // callback
        com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity callback = mCallback;



        // Source ids 1, 2 and 3 (root frame, button and selBg) call onImgClick, and 4 (cb) calls
        // onCbClick. A null callback turns the tap into a no-op.
        switch(sourceId) {
            case 3: {
                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {
                    callback.onImgClick(callbackArg_0_1);
                }
                break;
            }
            case 1: {
                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {
                    callback.onImgClick(callbackArg_0_1);
                }
                break;
            }
            case 4: {
                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {
                    callback.onCbClick(callbackArg_0_1);
                }
                break;
            }
            case 2: {
                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {
                    callback.onImgClick(callbackArg_0_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mSData
        flag 1 (0x2L): vm
        flag 2 (0x4L): callback
        flag 3 (0x8L): index
        flag 4 (0x10L): null
        flag 5 (0x20L): (vm.mSData.getValue().size() == 0) || (vm.mSData.getValue().get(index).getCode() == null) || (vm.mSData.getValue().get(index).getCode().length() == 0) ? false
        flag 6 (0x40L): (vm.mSData.getValue().size() == 0) || (vm.mSData.getValue().get(index).getCode() == null) || (vm.mSData.getValue().get(index).getCode().length() == 0) ? true
        flag 7 (0x80L): (vm.mSData.getValue().size() == 0) || (vm.mSData.getValue().get(index) == null) || (vm.mSData.getValue().get(index).getCode().length() == 0) ? false
        flag 8 (0x100L): (vm.mSData.getValue().size() == 0) || (vm.mSData.getValue().get(index) == null) || (vm.mSData.getValue().get(index).getCode().length() == 0) ? true
    flag mapping end*/
}
