/*
 * Concrete binding for the ringtone bottom menu. Its constructor pulls the root LinearLayout and
 * the three buttons out of a 4-slot array built by mapBindings, and then requests a first pass.
 * There are no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class LayoutPlaybackRingtoneBottomMenuBindingImpl extends LayoutPlaybackRingtoneBottomMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons are found by id in slots 1 to 3; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.btn_set_call_in_ringtone, 1);
        sViewsWithIds.put(R.id.btn_set_ringtone, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPlaybackRingtoneBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPlaybackRingtoneBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, not slot order: btnCancel comes from slot 3,
        // btnSetCallInRingtone from 1 and btnSetRingtone from 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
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
            // Accepts any id and reports success, but stores nothing.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
