/*
 * Keeps a rumor category row in step with a RumorsViewModel. The binding observes the view model's
 * title and source-info LiveData and records each change as a bit in mDirtyFlags. On the next
 * rebind it writes only the TextViews those bits affect. Setters and LiveData callbacks only set
 * bits and ask for a rebind; executeBindings takes and clears the bits under the lock and does the
 * work. A tap anywhere on the row goes through mCallback1 to _internalCallbackOnClick, which reads
 * the current vm and callback at tap time.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class RumorCategoryItemLayoutBindingImpl extends RumorCategoryItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rumor_url image is looked up by id, at slot 3 of the four-slot bindings array;
        // the other three slots are found through the views' binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.rumor_url, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public RumorCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root layout, the two TextViews and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RumorCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the LiveData slots 0 and 1 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views in mapBindings.
        this.mboundView0.setTag(null);
        this.rumorSourceInfo.setTag(null);
        this.rumorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        // Starts with the initial-bind bit, so the first executeBindings fills every view and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x10 bit alone is enough, because every mask tested
                // in executeBindings (0x15, 0x16, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a callback-only change (0x8).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.rumor.RumorsViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.rumor.CategoryRumorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.rumor.RumorsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.rumor.CategoryRumorFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, so a new callback updates no view; the
            // click handler reads mCallback when the row is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title and 1 for
        // the source info. Returning true asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRumorTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmRumorSourceInfo((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRumorTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRumorTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRumorSourceInfo(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRumorSourceInfo, int fieldId) {
        // Same rule as the title: only fieldId 0 sets bit 0x2.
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.rumor.RumorsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRumorTitle = null;
        java.lang.CharSequence vmRumorTitleGetValue = null;
        java.lang.CharSequence vmRumorSourceInfoGetValue = null;
        com.quatatec.hulumusic.ui.rumor.CategoryRumorFragment callback = mCallback;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRumorSourceInfo = null;
        java.lang.CharSequence stringConcatVmRumorSourceInfoGetValue = null;

        // Example: after setVm the flags are 0x4, and 0x4 & 0x15 = 0x4, so the title block runs. A
        // title-only change (0x1) gives 0x1 & 0x16 = 0, so the source-info block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.rumorTitle
                    vmRumorTitle = vm.rumorTitle;
                }
                // Moves slot 0's observation to the current view model's LiveData; with a null vm
                // it passes null, which stops observing the old one.
                updateLiveDataRegistration(0, vmRumorTitle);


                if (vmRumorTitle != null) {
                    // read vm.rumorTitle.getValue()
                    vmRumorTitleGetValue = vmRumorTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.rumorSourceInfo
                    vmRumorSourceInfo = vm.rumorSourceInfo;
                }
                // Same for slot 1, so later source-info changes come back through onFieldChange
                // case 1.
                updateLiveDataRegistration(1, vmRumorSourceInfo);


                if (vmRumorSourceInfo != null) {
                    // read vm.rumorSourceInfo.getValue()
                    vmRumorSourceInfoGetValue = vmRumorSourceInfo.getValue();
                }


                // read ("消息：") + (vm.rumorSourceInfo.getValue())
                stringConcatVmRumorSourceInfoGetValue = ("消息：") + (vmRumorSourceInfoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on the initial bind: the listener does not depend on vm or callback, which
            // are read at tap time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The text is the fixed prefix followed by the source-info value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rumorSourceInfo, stringConcatVmRumorSourceInfoGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rumorTitle, vmRumorTitleGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only click listener this
     * binding creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quatatec.hulumusic.ui.rumor.RumorsViewModel vm = mVm;
        // callback
        com.quatatec.hulumusic.ui.rumor.CategoryRumorFragment callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the view model and a fixed 0; with no callback set, a tap does nothing.
            callback.onClickRumor(vm, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.rumorTitle
        flag 1 (0x2L): vm.rumorSourceInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): callback
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
