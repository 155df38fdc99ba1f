/*
 * Wires the login button of activity_one_key_login to the bound OneKeyLoginActivity. One
 * OnClickListener, created in the constructor, is attached on the first binding pass, and each
 * click is forwarded to callback.onLogin(). mDirtyFlags has two bits, 0x1L for a changed callback
 * and 0x2L for a full invalidation, and executeBindings attaches the listener only for 0x2L.
 * Because _internalCallbackOnClick reads mCallback at click time, a new callback needs no new
 * listener, and clicks made while it is null are ignored.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityOneKeyLoginBindingImpl extends ActivityOneKeyLoginBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 and 3 are filled by id; the button's slot 1 is not listed here, and its tag
        // is cleared after construction just as the root's is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, button, phone text and checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed before bindings[2] because the parent takes checkbox before
        // tvPhoneNumber; the casts follow the slot table, not argument position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the button's layout tag, as is done for the root below.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit, the only one that makes executeBindings
                // attach the click listener, so this call is what first wires the button.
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
        if (2 == variableId) {
            // Id 2 is the only variable this binding accepts; a non-null value of another type
            // throws ClassCastException here.
            setCallback((com.quatatec.hulumusic.ui.login.onekey.OneKeyLoginActivity) variable);
        }
        else {
            // Other ids report false, so the caller knows the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.login.onekey.OneKeyLoginActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only the callback bit 0x1L. For example, pending flags 0x1L give 0x1L & 0x2L ==
            // 0, so the listener is not reattached; it already reads mCallback when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2, the same id setVariable accepts, so observers of this binding see
        // the new callback.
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
            // Reading and resetting under the lock keeps a change that arrives mid-pass for the
            // next pass; only a copy holding 0x2L leads to attaching mCallback1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quatatec.hulumusic.ui.login.onekey.OneKeyLoginActivity callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Tests the local copy, so a null callback turns the click into a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // sourceId and the clicked view are not used; every click from mCallback1 ends here.
            callback.onLogin();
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
