/*
 * Concrete binding for fragment_songs, with no variables and no expressions. The constructor maps
 * the root FrameLayout and five views with ids into an array, passes the five views to the parent
 * and marks the binding dirty. Afterwards the only state is mDirtyFlags, which invalidateAll sets
 * to one bit and executeBindings clears without reading.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSongsBindingImpl extends FragmentSongsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 in the bindings array; slot 0 is the root.
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.songs_recyclerview, 1);
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.empty_view, 2);
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.empty_title, 3);
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.empty_subtitle, 4);
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.cl_error, 5);
    }
    private final FrameLayout mboundView0;
    /**
     * -1 has every bit set, so hasPendingBindings is true from the start; the constructor narrows
     * it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentSongsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's alphabetical order, so the slots run 5, 4, 3, 2, 1:
        // cl_error first and songs_recyclerview last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker that mapBindings used on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single rebind bit and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so callers learn that this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only zeroes the flags. hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
