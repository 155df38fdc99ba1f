/*
 * Concrete binding for the category songs screen. It finds the root LinearLayout, the TabLayout
 * and the ViewPager, stores the category view model when one is given, and has no expressions to
 * apply. A rebind pass only resets the dirty bits, so neither invalidateAll nor setting a model
 * changes any view.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.BR;
import com.quatatec.hulumusic.R;

public class ActivityCategorySongsBindingImpl extends ActivityCategorySongsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two id-only views in slots 1 and 2 of the bindings array; slot 0 is always
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_category_songs, 1);
        sViewsWithIds.put(R.id.tab_layout_view_pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategorySongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above. The private constructor casts those two to
        // the tab strip and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with only the catch-all bit 0x2, then schedules a
                // pass.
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
        // Only BR.categoryViewModel is accepted; any other id returns false, telling the caller
        // this layout lacks that variable. A value of the wrong class fails the cast with
        // ClassCastException.
        if (BR.categoryViewModel == variableId) {
            setCategoryViewModel((com.quatatec.hulumusic.ui.category_songs.CategorySongsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryViewModel(@Nullable com.quatatec.hulumusic.ui.category_songs.CategorySongsViewModel CategoryViewModel) {
        // Stores the model without raising a flag or requesting a rebind; no view reads it, so
        // nothing needs refreshing.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
