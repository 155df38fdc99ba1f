/*
 * Binds one category row: a clickable LinearLayout whose TextView shows the name of the category
 * at position index in the view model's mCategoeries LiveData list. The setters store vm, index or
 * callback, set a bit in mDirtyFlags and request a rebind, and a change posted to the observed
 * LiveData sets bit 0x1 through onFieldChange. executeBindings later takes and clears those bits
 * under the lock and redoes only the work they touch. Clicks on the row go to
 * _internalCallbackOnClick, which passes the current index to the callback activity.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveno.web.R;

public class RecitationCategoryMoreDoubleLayoutBindingImpl extends RecitationCategoryMoreDoubleLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img is looked up by id, at slot 2. The root and the TextView fill slots 0 and 1, so
        // mapBindings is asked for three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RecitationCategoryMoreDoubleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecitationCategoryMoreDoubleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the mCategoeries LiveData, which executeBindings registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, not every bit. The mask 0x17 still includes it, so one full pass
                // both refreshes the text and attaches the click listener.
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
        // The matching setters pass these same ids to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel) variable);
        }
        else if (9 == variableId) {
            // Unboxed into setIndex(int), so for this id the value must be a non-null Integer.
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity) variable);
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
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity Callback) {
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
     * Marks bit 0x1 only for fieldId 0 and returns true so the change counts as relevant. Any
     * other field id is ignored.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Category>> vmMCategoeries = null;
        int index = mIndex;
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel vm = mVm;
        com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity callback = mCallback;
        java.util.List<com.quavevex.bean.api.Category> vmMCategoeriesGetValue = null;
        com.quavevex.bean.api.Category Category = null;

        // 0x17 covers vm.mCategoeries, vm, index and invalidateAll but not callback (0x8), because
        // the callback is read only at click time. Example: setCallback alone leaves 0x8, and 0x8
        // & 0x17 is 0, so neither the text nor the listener is touched.
        if ((dirtyFlags & 0x17L) != 0) {



                if (vm != null) {
                    // read vm.mCategoeries
                    vmMCategoeries = vm.mCategoeries;
                }
                // Re-registers slot 0 on every such pass, so swapping vm moves observation to the
                // new vm's LiveData. A null vm passes null here.
                updateLiveDataRegistration(0, vmMCategoeries);


                if (vmMCategoeries != null) {
                    // read vm.mCategoeries.getValue()
                    vmMCategoeriesGetValue = vmMCategoeries.getValue();
                }


                // The bounds check keeps bad indexes from throwing. With a three-item list, index
                // 3 or -1 leaves Category null, so categoryName stays null.
                if (vmMCategoeriesGetValue != null && index >= 0 && index < vmMCategoeriesGetValue.size()) {
                    // read vm.mCategoeries.getValue().get(index)
                    Category = vmMCategoeriesGetValue.get(index);
                }


                if (Category != null) {
                    // read vm.mCategoeries.getValue().get(index).getCategoryName()
                    categoryName = Category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // A null categoryName (no vm, no list, or an out-of-range index) is passed as it is to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
    /**
     * Entry point for mCallback57. sourceId is not checked because this binding issues only one
     * listener. index and callback are read now rather than taken from the last bind, so a
     * callback set after binding still receives clicks. With no callback, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity callback = mCallback;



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
