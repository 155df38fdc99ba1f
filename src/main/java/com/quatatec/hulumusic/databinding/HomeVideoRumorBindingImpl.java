/*
 * Binds home_video_rumor by attaching click listeners to its two image views; each listener
 * forwards to a method on the HomeFragment callback. A long bit set, mDirtyFlags, is guarded by
 * synchronized(this) and records pending work: 0x2 when the callback changes and 0x4 for a full
 * bind. Setters and invalidateAll mark bits and request a rebind. executeBindings then takes and
 * clears the bits, and attaches listeners only when 0x4 is present. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id given to each listener.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class HomeVideoRumorBindingImpl extends HomeVideoRumorBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the bound views through their tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public HomeVideoRumorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root LinearLayout, 1 is knowRumour and 2 is imgSecond,
        // as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeVideoRumorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags were only needed for the lookup, so they are cleared once the views are held.
        this.imgSecond.setTag(null);
        this.knowRumour.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees bit 0x4 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already causes every binding step
                // below to run.
                mDirtyFlags = 0x4L;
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
        // Variable ids 8 and 2 are the only ones this layout accepts; any other id returns false
        // and stores nothing.
        if (8 == variableId) {
            setHomeViewModel((com.quatatec.hulumusic.ui.home.HomeViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.quatatec.hulumusic.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.home.HomeFragment Callback) {
        this.mCallback = Callback;
        // Nothing in executeBindings depends on bit 0x2 alone; the listeners read mCallback at
        // click time, so a new callback takes effect on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.imgSecond.setOnClickListener(mCallback2);
            // knowRumour gets listener id 1, which leads to onRumorLoad; imgSecond gets id 2,
            // which leads to onVideoLoad.
            this.knowRumour.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.quatatec.hulumusic.ui.home.HomeFragment callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // The callback was read once into a local, so the check and the call use the same
                // reference even if setCallback runs meanwhile; with no callback set, the click
                // does nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onRumorLoad();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.quatatec.hulumusic.ui.home.HomeFragment callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // Same local-copy check as case 1: a null callback means this click is ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onVideoLoad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
