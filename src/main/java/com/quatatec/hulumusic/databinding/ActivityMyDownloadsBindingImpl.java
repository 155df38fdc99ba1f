/*
 * Connects the views of the my-downloads screen layout to fields of a binding object. The public
 * constructor walks the root view tree with a static table of view ids, which yields an array of
 * six slots. It gives slots 1 to 5 to the superclass and keeps slot 0 as the root frame. A single
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it. No variables or observable fields exist, so there is nothing else to bind.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatatec.hulumusic.R;

public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.tab_layout_category_songs, 2);
        sViewsWithIds.put(R.id.tab_layout_view_pager, 3);
        sViewsWithIds.put(R.id.deleteFragment, 4);
        sViewsWithIds.put(R.id.cl_error, 5);
    }

    private final FrameLayout mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast picks the slot the table assigned, so the order
        // must match the superclass parameters.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no expressions write into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
