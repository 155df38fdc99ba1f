/*
 * Binds three clickable shortcut rows, each with a count label, to the home view model and the
 * fragment. Each row pairs a LinearLayout that holds a listener with a TextView showing one count
 * string: downloads in mboundView2, liked in mboundView4 and recents in mboundView6. Setting
 * either variable, or a change in any of the three LiveData, sets a bit in mDirtyFlags.
 * executeBindings then re-reads only the LiveData whose mask matched and rewrites only those
 * labels. Clicks come back through shared OnClickListener objects to _internalCallbackOnClick,
 * which picks the fragment method by source id.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.generated.callback.OnClickListener;

public class HomeShortcutsBindingImpl extends HomeShortcutsBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all seven slots come from views with bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;

    public HomeShortcutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root is 0, the rows are 1, 3 and 5, and their labels are 2, 4 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeShortcutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observed count LiveData: 0 downloads, 1 recents, 2 liked.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 downloads LiveData, 0x2 recents, 0x4 liked, 0x8 view model set,
                // 0x10 callback set, 0x20 invalidate-all. Setting only 0x20 still reaches every
                // label, because 0x20 is part of all three masks.
                mDirtyFlags = 0x20L;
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
        // 8 is the view model and 2 the callback, matching the notifyPropertyChanged ids below.
        // Any other id returns false and changes nothing.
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
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.home.HomeFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, so a new callback changes no view.
            // Clicks read mCallback when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the first argument given to updateLiveDataRegistration for that
        // LiveData, which is why each cast holds.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelMMyDownloadsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelMRecentsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelMLikedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelMMyDownloadsCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelMMyDownloadsCount, int fieldId) {
        // Only fieldId 0 flags the downloads label. Returning true lets ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMRecentsCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelMRecentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMLikedCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelMLikedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets a setter that runs during binding
            // queue a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelMMyDownloadsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelMRecentsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelMLikedCount = null;
        com.quatatec.hulumusic.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelMMyDownloadsCountGetValue = null;
        java.lang.String homeViewModelMRecentsCountGetValue = null;
        java.lang.String homeViewModelMLikedCountGetValue = null;

        // 0x2f is the union of the three masks below, so a pass with only the callback bit 0x10
        // skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is invalidate-all 0x20 plus view model 0x8 plus downloads 0x1. For example, if
            // only recents changed (0x2), this block and the liked block are skipped, and only
            // mboundView6 is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.mMyDownloadsCount
                    homeViewModelMMyDownloadsCount = homeViewModel.mMyDownloadsCount;
                }
                // Registers the current LiveData, or null, so observation stays on the view model
                // that is bound now and a replaced model's LiveData is dropped.
                updateLiveDataRegistration(0, homeViewModelMMyDownloadsCount);

                if (homeViewModelMMyDownloadsCount != null) {
                    // read homeViewModel.mMyDownloadsCount.getValue()
                    homeViewModelMMyDownloadsCountGetValue = homeViewModelMMyDownloadsCount.getValue();
                }
            }
            // 0x2a is invalidate-all, view model and the recents bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.mRecentsCount
                    homeViewModelMRecentsCount = homeViewModel.mRecentsCount;
                }
                updateLiveDataRegistration(1, homeViewModelMRecentsCount);

                if (homeViewModelMRecentsCount != null) {
                    // read homeViewModel.mRecentsCount.getValue()
                    homeViewModelMRecentsCountGetValue = homeViewModelMRecentsCount.getValue();
                }
            }
            // 0x2c is invalidate-all, view model and the liked bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.mLikedCount
                    homeViewModelMLikedCount = homeViewModel.mLikedCount;
                }
                updateLiveDataRegistration(2, homeViewModelMLikedCount);

                if (homeViewModelMLikedCount != null) {
                    // read homeViewModel.mLikedCount.getValue()
                    homeViewModelMLikedCountGetValue = homeViewModelMLikedCount.getValue();
                }
            }
        }
        // Listeners are attached only on invalidate-all and then stay in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null view model or a null LiveData value writes null text to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeViewModelMMyDownloadsCountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeViewModelMLikedCountGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, homeViewModelMRecentsCountGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quatatec.hulumusic.ui.home.HomeFragment callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // The source id follows the row: 1 is the downloads row, 2 the liked row and 3 the recents
        // row. A null callback turns the click into a no-op, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onILikedItems();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onRecentItems();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onDownloadedItems();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
