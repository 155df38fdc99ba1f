/*
 * Binds a popular singer row: vm.singerName is shown in tvName, and a click on the row calls
 * handler.onRecommendClick with the current index. Setters OR bits into mDirtyFlags (0x2 handler,
 * 0x4 vm, 0x8 index), invalidateAll sets 0x10, and a change in the singerName LiveData sets 0x1
 * through onFieldChange. executeBindings re-reads the name only when 0x1, 0x4 or 0x10 is set, and
 * it renews the LiveData observation each time it does. The click listener is attached only on
 * 0x10.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class HotItemLayoutBindingImpl extends HotItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_av is looked up by id, into slot 1; the root and tvName are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_av, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public HotItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 is imgAv and 2 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for the singerName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName was found by tag, so its tag is cleared; imgAv was found by id and has none to
        // clear.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks in executeBindings, so a full rebind attaches the
                // listener and sets the name text.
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
        // Ids 7, 22 and 9 select handler, vm and index; any other id returns false.
        if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.hot.PopularSingersFragment) variable);
        }
        else if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.hot.PopularSingersViewModel) variable);
        }
        else if (9 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.quatatec.hulumusic.ui.hot.PopularSingersFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No binding step depends on 0x2 alone, because the handler is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setVm(@Nullable com.quatatec.hulumusic.ui.hot.PopularSingersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Like the handler, the index is read at click time, so 0x8 alone causes no view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSingerName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 changes arrive here; only fieldId 0 marks 0x1, so the next pass re-reads the name.
     */
    private boolean onChangeVmSingerName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSingerName, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmSingerName = null;
        com.quatatec.hulumusic.ui.hot.PopularSingersViewModel vm = mVm;
        java.lang.CharSequence vmSingerNameGetValue = null;

        // 0x15 is 0x1|0x4|0x10. For example, setVm sets 0x4, and 0x4 & 0x15 is nonzero, so the
        // name is read again; setIndex sets 0x8, and 0x8 & 0x15 is 0, so it is skipped.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.singerName
                    vmSingerName = vm.getSingerName();
                }
                // Runs even when vmSingerName is null, so slot 0 stops following the LiveData of a
                // previous view model.
                updateLiveDataRegistration(0, vmSingerName);


                if (vmSingerName != null) {
                    // read vm.singerName.getValue()
                    vmSingerNameGetValue = vmSingerName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read above; when vm or its value is null, tvName receives
        // null.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmSingerNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.quatatec.hulumusic.ui.hot.PopularSingersFragment handler = mHandler;
        // index
        int index = mIndex;



        // mHandler and mIndex were copied into locals, so the check and the call agree; with no
        // handler, the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Passes the stored index, which is 0 if setIndex was never called.
            handler.onRecommendClick(index);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.singerName
        flag 1 (0x2L): handler
        flag 2 (0x4L): vm
        flag 3 (0x8L): index
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
