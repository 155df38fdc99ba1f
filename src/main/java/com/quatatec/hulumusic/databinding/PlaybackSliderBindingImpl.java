/*
 * Concrete binding for playback_slider: its public constructor maps only the root LinearLayout
 * into a one-slot array, and the private constructor stores it, clears its tag and registers the
 * binding on the root. With no variables or observables the dirty flag is a plain on/off state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlaybackSliderBindingImpl extends PlaybackSliderBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id'd views, mapBindings needs only one slot, for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept only so its tag can be cleared during construction.
     */
    private final LinearLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears the flags.
     */
    private long mDirtyFlags = -1;

    public PlaybackSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlaybackSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this layout observes nothing.
        super(bindingComponent, root, 0
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // This schedules the first rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any nonzero value means a rebind is pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write to the views; clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
