/*
 * Gives fragment_mine_default a concrete binding that wires two rows of the page to a
 * MineDefaultFragment callback: a click on the first row calls onAbout, and a click on the second
 * calls feedBack. The constructor maps eleven slots and stores the eight named views in the
 * parent's fields. It keeps the root and the two rows locally, builds one click listener per row
 * and marks flag 1 dirty. The first executeBindings pass attaches those listeners. setCallback
 * only swaps the target, since each click reads mCallback when it happens. A null callback makes
 * the rows ignore clicks.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class FragmentMineDefaultBindingImpl extends FragmentMineDefaultBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed here. They are the two clickable rows, reached through
        // their tags rather than an id entry, so the named views start at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.include_coin, 6);
        sViewsWithIds.put(R.id.currentCoinsTextView, 7);
        sViewsWithIds.put(R.id.cash_out, 8);
        sViewsWithIds.put(R.id.rl_setting, 9);
        sViewsWithIds.put(R.id.iv_check_version, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * First clickable row, slot 1. Its clicks go to callback.onAbout().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Second clickable row, slot 2. Its clicks go to callback.feedBack().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once and reused across passes. The ids 1 and 2 given at construction match the case
     * labels in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMineDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the two rows and eight named views at slots 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not the slot order. For example, cashOut is the first
        // argument but bindings[8], and tvTitle is the last but bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Both listeners are assigned before invalidateAll schedules the first pass, which reads
        // them.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the flag that makes executeBindings attach the row listeners.
                // Flag 0 is left for setCallback.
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
        // Only id 2 is accepted and routed to setCallback. Other ids return false and leave the
        // binding untouched. A value that is not a MineDefaultFragment throws ClassCastException.
        if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.mine.MineDefaultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.mine.MineDefaultFragment Callback) {
        // The new callback takes effect on the next click without a rebind, because clicks read
        // this field directly.
        this.mCallback = Callback;
        synchronized(this) {
            // OR keeps any pending flag 1. For example, flags 0x2 before the first pass become
            // 0x3, so the listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 2, the same id setVariable accepts, that the callback
        // changed.
        notifyPropertyChanged(2);
        // If nothing else is pending, the scheduled pass sees only 0x1, and 0x1 & 0x2 is 0, so it
        // attaches nothing new.
        super.requestRebind();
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
            // Copy and clear under the lock, so a concurrent setCallback lands in this pass or the
            // next, never lost. Listeners are attached only when flag 1 is set, which happens
            // after construction or invalidateAll, never from setCallback alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which row was clicked. A value other than 1 or 2 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.quatatec.hulumusic.ui.mine.MineDefaultFragment callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // The check uses the local copy taken above, so a setCallback(null) racing with
                // this click cannot empty it between the check and the call.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Reached only from the first row, mboundView1.
                    callback.onAbout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.quatatec.hulumusic.ui.mine.MineDefaultFragment callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // Same guard as case 1: with no callback set, a click on the second row is
                // ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Reached only from the second row, mboundView2.
                    callback.feedBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
