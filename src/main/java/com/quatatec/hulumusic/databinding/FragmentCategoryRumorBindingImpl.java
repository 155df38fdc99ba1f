/*
 * Concrete binding for fragment_category_rumor that maps the root FrameLayout and three views with
 * ids, and stores the one RumorsViewModel variable. mapBindings fills a four-slot array, and the
 * private constructor passes slots 3, 1 and 2 to match the superclass parameter order. setVariable
 * routes the one accepted id to setRumorViewModel. The dirty flags, guarded by synchronized(this),
 * track a pending rebind, and executeBindings only clears them.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class FragmentCategoryRumorBindingImpl extends FragmentCategoryRumorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots are rumor_recycler 1, sh_empty 2 and cl_error 3. These numbers must agree with
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.rumor_recycler, 1);
        sViewsWithIds.put(R.id.sh_empty, 2);
        sViewsWithIds.put(R.id.cl_error, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCategoryRumorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryRumorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes first because the superclass takes clError first. Mixing up the
        // indexes would cast a view to the wrong type and throw.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1, since bit 0x1 is the one the flag map below assigns to
                // rumorViewModel.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is accepted. The value is cast to RumorsViewModel, so an object of another
        // type throws ClassCastException. Any other id leaves variableSet false, which tells the
        // caller the value was not applied.
        if (14 == variableId) {
            setRumorViewModel((com.quatatec.hulumusic.ui.rumor.RumorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRumorViewModel(@Nullable com.quatatec.hulumusic.ui.rumor.RumorsViewModel RumorViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so
        // hasPendingBindings does not change.
        this.mRumorViewModel = RumorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the empty switch always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so an invalidateAll arriving afterwards still
            // leaves its bit pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rumorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
