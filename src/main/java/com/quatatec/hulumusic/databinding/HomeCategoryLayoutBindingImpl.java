/*
 * Fills a category tile from the view model. The entry at index in vm.mCategoeries supplies the
 * button text (its classifyItemName) and the tag label (its tag, hidden when empty), and a button
 * click reports that index to the callback fragment. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock and
 * updates only the views those bits touch. The list LiveData is registered again on every rebind,
 * so replacing the view model moves the observation to the new list.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class HomeCategoryLayoutBindingImpl extends HomeCategoryLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without data expressions are listed here, and each number is the array index
        // the constructor casts; for example, iv_bg at 3 becomes ivBg. The root, button and tag
        // take slots 0, 1 and 2 without being listed, and their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.fl_left, 4);
        sViewsWithIds.put(R.id.fl_center, 5);
        sViewsWithIds.put(R.id.fl_right, 6);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback62;

    public HomeCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root llContent, 1 the button, 2 the tag label and 3 to 6 the listed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, used for vm.mCategoeries.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.llContent.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener, both texts
        // and the tag visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. The other bits are 0x1 for a list LiveData
                // change, 0x2 for vm set, 0x4 for callback set and 0x8 for index set. Replacing
                // the value instead of OR-ing drops pending single bits, but 0x10 on its own
                // already redoes every view.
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
        // The ids match the notifyPropertyChanged calls below: 22 is vm, 2 is callback and 9 is
        // index. An unknown id returns false and changes nothing.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.home.HomeViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.home.HomeFragment) variable);
        }
        else if (9 == variableId) {
            // The object must be a non-null Integer, because it is unboxed for setIndex.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // Only schedules work; the views change on the next executeBindings.
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.home.HomeFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 lies outside the 0x1b mask, so changing only the callback redraws nothing.
            // Clicks read mCallback at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings, which is why the object can be cast to that LiveData.
                return onChangeVmMCategoeries((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMCategoeries(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>> VmMCategoeries, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true lets ViewDataBinding request a
        // rebind.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.Items>> vmMCategoeries = null;
        com.quatatec.hulumusic.ui.home.HomeViewModel vm = mVm;
        int index = mIndex;
        java.util.List<com.quavevex.bean.api.Items> vmMCategoeriesGetValue = null;
        java.lang.String java_lang_StringTag = null;
        java.lang.String buttonandroidTextString = null;
        boolean java_lang_StringIsEmptyTag = false;
        int java_lang_StringTagEmptyInt3Int8 = 0;
        boolean indexIntSizeInt2 = false;
        com.quavevex.bean.api.Items contentsIndex = null;
        int vmMCategoeriesGetValueSize = 0;
        java.lang.String contentsIndexClassifyItemName = null;

        // 0x1b is list change 0x1, vm 0x2, index 0x8 and invalidate-all 0x10. Any one of them
        // re-reads the list and recomputes both texts and the tag visibility.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (vm != null) {
                    // read vm.mCategoeries
                    vmMCategoeries = vm.mCategoeries;
                }
                // Runs even when the value is null, so observation follows the current
                // vm.mCategoeries and a null removes the old registration.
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
                        // An out-of-range index leaves contentsIndex null. For example, index 3
                        // with 3 items gives no entry, and both labels fall back below.
                        contentsIndex = vmMCategoeriesGetValue.get(index);
                    }
                }

                // read index < vm.mCategoeries.getValue().size()
                indexIntSizeInt2 = (index) < (vmMCategoeriesGetValueSize);
                // Bits 0x40 and 0x20 record which branch the button text takes, and only 0x40
                // leads to reading classifyItemName. With index -1 and 3 items the test is true
                // but contentsIndex is null, so the button text ends up null rather than empty.
                if(indexIntSizeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (contentsIndex != null) {
                    // read vm.mCategoeries.getValue()[index].tag
                    java_lang_StringTag = contentsIndex.getTag();
                }

                // read TextUtils.isEmpty(vm.mCategoeries.getValue()[index].tag)
                java_lang_StringIsEmptyTag = android.text.TextUtils.isEmpty(java_lang_StringTag);
                if(java_lang_StringIsEmptyTag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read (TextUtils.isEmpty(vm.mCategoeries.getValue()[index].tag)) ? (View.GONE) : (View.VISIBLE)
                java_lang_StringTagEmptyInt3Int8 = ((java_lang_StringIsEmptyTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when index < size set 0x40 above.
        if ((dirtyFlags & 0x40L) != 0) {
            if (contentsIndex != null) {
                // read vm.mCategoeries.getValue()[index].classifyItemName
                contentsIndexClassifyItemName = contentsIndex.getClassifyItemName();
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            if (java_lang_StringIsEmptyTag) {
                    // A null or empty tag is written as an empty string, and the label is also set
                    // to GONE.
                    java_lang_StringTag = "";
            }
            // With index 5 and 3 items the comparison is false, and the button shows an empty
            // string.
            buttonandroidTextString = ((indexIntSizeInt2) ? (contentsIndexClassifyItemName) : (""));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on invalidate-all, and later rebinds leave it in
            // place.
            this.button.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonandroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, java_lang_StringTag);
            this.tag.setVisibility(java_lang_StringTagEmptyInt3Int8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quatatec.hulumusic.ui.home.HomeFragment callback = mCallback;

        // mIndex and mCallback are read at click time, so the index reported is the latest one
        // set, even if no rebind has run yet. A null callback turns the click into a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onCategoryClick(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
