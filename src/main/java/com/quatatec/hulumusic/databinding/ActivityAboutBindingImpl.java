/*
 * Connects the six text views of activity_about to the AboutActivity held in mCallback. The
 * constructor finds the views, builds one click listener per view with ids 1 to 6, and marks
 * everything dirty. The first executeBindings then attaches those listeners, and later clicks come
 * back through _internalCallbackOnClick, which picks the AboutActivity method by id. Because each
 * click reads mCallback at that moment, setCallback only stores the value and needs no rebind.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the text views, read back
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is set to null once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to root so bind can find it again for the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        // Each listener keeps this binding and its own source id, which arrives as sourceId in
        // _internalCallbackOnClick; for example, 3 belongs to mboundView3 and leads to
        // onCopyRight.
        mCallback2 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 6);
        // Ends the constructor with everything dirty, so the first binding pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the only bit executeBindings tests, so
                // setting it alone is enough to re-attach every listener.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending; it clears only
            // when executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setCallback, and a value of another type
        // throws ClassCastException. Every other id returns false with nothing stored.
        if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.settings.about.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.settings.about.AboutActivity Callback) {
        // Only stores the value and sets no dirty bit, because the click handlers read mCallback
        // when they run.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidation. After the constructor the flags are 0x2, the copy is 0x2 and
        // 0x2 & 0x2 is non-zero, so the six listeners are set; the next pass sees 0 and skips.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mCallback once into a local so the null check and the call use the same
                // object; with no callback set, the click does nothing.
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onAgreement();
                }
                break;
            }
            // Cases 2 to 6 repeat case 1 for onPolicy, onCopyRight, onServiceEmail, onServiceQQ
            // and onOfficialSite; an unknown sourceId matches no case and is ignored.
            case 2: {
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onPolicy();
                }
                break;
            }
            case 3: {
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onCopyRight();
                }
                break;
            }
            case 4: {
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onServiceEmail();
                }
                break;
            }
            case 5: {
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onServiceQQ();
                }
                break;
            }
            case 6: {
                com.quatatec.hulumusic.ui.settings.about.AboutActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onOfficialSite();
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
}
