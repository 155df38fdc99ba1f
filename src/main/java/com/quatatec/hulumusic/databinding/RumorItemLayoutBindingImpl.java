/*
 * Binds one rumor list row: a LinearLayout row with title and source-info text views and a share
 * button, fed from two MutableLiveData fields of the RumorsViewModel given to setVm. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the flags and resets them to zero under the lock, and refreshes only the views whose bits
 * were set. Two click listeners built in the constructor call back into _internalCallbackOnClick
 * with source ids 1 and 2, which forward to the RumorFragment callback with 0 for a row click and
 * 1 for a share click.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RumorItemLayoutBindingImpl extends RumorItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers one view id that has no binding expression; mapBindings stores that view at
        // slot 4, which the constructor then casts to the ImageView.
        sViewsWithIds.put(2131363598, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the initial-bind
     * bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public RumorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 are the tagged views and slot 4 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RumorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData slots 0 (title) and
        // 1 (source info) used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that the mapping step relied on are cleared once the views are captured, and
        // setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        this.rumorShare.setTag(null);
        this.rumorSourceInfo.setTag(null);
        this.rumorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them under the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The initial-bind bit is in the masks 0x29, 0x2a and
                // 0x20, so the next pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // An id matching none of the three branches leaves variableSet false, which tells the
        // caller this layout has no such variable.
        if (9 == variableId) {
            setIndex((int) variable);
        }
        else if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.rumor.RumorsViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.rumor.RumorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Only stores the value: no dirty bit or rebind is raised, and nothing in executeBindings
        // reads mIndex.
        this.mIndex = Index;
    }
    public void setVm(@Nullable com.quatatec.hulumusic.ui.rumor.RumorsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the 0x29 and 0x2a masks, so a new RumorsViewModel refreshes both
            // texts and re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.rumor.RumorFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings. The callback is read only when a click
            // arrives, so this rebind changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for rumorTitle and 1 for
        // rumorSourceInfo. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRumorTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmRumorSourceInfo((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRumorTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRumorTitle, int fieldId) {
        // A LiveData value change arrives with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRumorSourceInfo(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRumorSourceInfo, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.rumor.RumorsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRumorTitle = null;
        java.lang.CharSequence vmRumorTitleGetValue = null;
        java.lang.CharSequence vmRumorSourceInfoGetValue = null;
        com.quatatec.hulumusic.ui.rumor.RumorFragment callback = mCallback;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRumorSourceInfo = null;
        java.lang.CharSequence stringConcatVmRumorSourceInfoGetValue = null;

        // 0x29 covers a title change, a new vm or the initial bind. For example, setVm alone gives
        // 0x8, and 0x8 & 0x29 is nonzero, so the title branch runs.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.rumorTitle
                    vmRumorTitle = vm.rumorTitle;
                }
                // Runs even when vmRumorTitle is null, so switching to a null or different vm
                // drops the observer on the old LiveData in slot 0.
                updateLiveDataRegistration(0, vmRumorTitle);


                if (vmRumorTitle != null) {
                    // read vm.rumorTitle.getValue()
                    vmRumorTitleGetValue = vmRumorTitle.getValue();
                }
        }
        // 0x2a covers a source-info change, a new vm or the initial bind. The shown text is a
        // fixed prefix plus the value, and Java concatenation turns a null value into the text
        // null, so a missing vm or value still shows the prefix followed by null.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.rumorSourceInfo
                    vmRumorSourceInfo = vm.rumorSourceInfo;
                }
                updateLiveDataRegistration(1, vmRumorSourceInfo);


                if (vmRumorSourceInfo != null) {
                    // read vm.rumorSourceInfo.getValue()
                    vmRumorSourceInfoGetValue = vmRumorSourceInfo.getValue();
                }


                // read ("消息：") + (vm.rumorSourceInfo.getValue())
                stringConcatVmRumorSourceInfoGetValue = ("消息：") + (vmRumorSourceInfoGetValue);
        }
        // The listeners never change, so they are attached only on the initial bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
            this.rumorShare.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rumorSourceInfo, stringConcatVmRumorSourceInfoGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rumorTitle, vmRumorTitleGetValue);
        }
    }
    /**
     * mVm and mCallback are read at click time, so setters take effect without a rebind. A null
     * callback makes the click do nothing, while a null mVm is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quatatec.hulumusic.ui.rumor.RumorsViewModel vm = mVm;
        // callback
        com.quatatec.hulumusic.ui.rumor.RumorFragment callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // 0 tells the fragment the whole row was clicked.
                    callback.onClickRumor(vm, 0);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // 1 tells the fragment the share button was clicked.
                    callback.onClickRumor(vm, 1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.rumorTitle
        flag 1 (0x2L): vm.rumorSourceInfo
        flag 2 (0x4L): index
        flag 3 (0x8L): vm
        flag 4 (0x10L): callback
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
