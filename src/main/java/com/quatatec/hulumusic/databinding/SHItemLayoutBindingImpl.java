/*
 * Binds a one-TextView row to the singerName LiveData of a SearchViewModel, and turns a tap on
 * that text into a SearchWordsActivity.toSearchSongActivity call with the current name. setSvm,
 * setSaw and the LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the flags under the lock and refreshes the text only when bit 0x1, 0x4 or 0x10 was set.
 * The click listener built in the constructor calls back into _internalCallbackOnClick, which
 * reads mSaw and mSvm at tap time.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class SHItemLayoutBindingImpl extends SHItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id table is needed: the single mapped slot holds the root, which is the
        // TextView itself.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback63;
    private long mDirtyFlags = -1L;

    public SHItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root view, which becomes tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SHItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the singerName LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Sets only the initial-bind bit 0x10. It runs after mCallback63 exists so that the first
        // pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (15 == variableId) {
            setSaw((com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity) variable);
        }
        else if (19 == variableId) {
            setSvm((com.quatatec.hulumusic.ui.search.SearchViewModel) variable);
        }
        else if (9 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaw(@Nullable com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity Saw) {
        this.mSaw = Saw;
        synchronized(this) {
            // Bit 0x2 is in no mask. mSaw is used only when a tap arrives, so this rebind changes
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSvm(@Nullable com.quatatec.hulumusic.ui.search.SearchViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x4 is in the 0x15 mask, so a new Svm re-registers the singerName observer and
            // refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Only stores the value: no dirty bit, rebind or view reads mIndex.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvmSingerName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvmSingerName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> SvmSingerName, int fieldId) {
        // Only field id 0 from the LiveData sets bit 0x1; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity saw = mSaw;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> svmSingerName = null;
        com.quatatec.hulumusic.ui.search.SearchViewModel svm = mSvm;
        java.lang.CharSequence svmSingerNameGetValue = null;

        // 0x15 is 0x1 | 0x4 | 0x10: a singerName change, a new Svm or the initial bind. For
        // example, setSaw alone gives 0x2, which masks to 0, so the text is left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (svm != null) {
                    // read svm.singerName
                    svmSingerName = svm.singerName;
                }
                // When Svm or its singerName is null, null is passed, which unregisters the
                // previous LiveData from slot 0.
                updateLiveDataRegistration(0, svmSingerName);


                if (svmSingerName != null) {
                    // read svm.singerName.getValue()
                    svmSingerNameGetValue = svmSingerName.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null value reaches setText when there is no Svm, no singerName or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, svmSingerNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on the initial bind.
            this.tvName.setOnClickListener(mCallback63);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. A tap is dropped unless mSaw, mSvm and
     * its singerName are all non-null, and the value passed on may still be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // saw != null
        boolean sawJavaLangObjectNull = false;
        // saw
        com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity saw = mSaw;
        // svm
        com.quatatec.hulumusic.ui.search.SearchViewModel svm = mSvm;
        // svm != null
        boolean svmJavaLangObjectNull = false;



        sawJavaLangObjectNull = (saw) != (null);
        svmJavaLangObjectNull = (svm) != (null);
        if (sawJavaLangObjectNull) {
            if (svmJavaLangObjectNull) {
                if ((svm.singerName) != (null)) {





                    saw.toSearchSongActivity(svm.singerName.getValue());
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): svm.singerName
        flag 1 (0x2L): saw
        flag 2 (0x4L): svm
        flag 3 (0x8L): index
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
