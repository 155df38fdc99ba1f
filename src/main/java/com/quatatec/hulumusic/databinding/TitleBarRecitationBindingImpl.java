/*
 * Binds the recitation title bar to RecitationViewModel.mIndex and routes tab clicks to a
 * RecitationHomeFragment. The selected index, 0 to 2, shows the matching underline, hides the
 * other two and enlarges the hot or new tab label when that tab is selected. Three OnClickListener
 * wrappers with source ids 1 to 3 sit on the tab frames and call back into
 * _internalCallbackOnClick. It maps them to onTabClick(0), (1) and (2), the same values mIndex
 * uses. Setters and the LiveData callback only set dirty bits and schedule a rebind;
 * executeBindings clears the bits and updates the views they select.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Implements the Listener interface so each click wrapper can hand its source id back to this
 * binding.
 */
public class TitleBarRecitationBindingImpl extends TitleBarRecitationBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 are found by view id; slots 0 to 8 hold the expression views, whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tpb, 9);
        sViewsWithIds.put(R.id.tv_tab_category, 10);
        sViewsWithIds.put(R.id.tab_pager, 11);
        sViewsWithIds.put(R.id.cl_error, 12);
    }
    /**
     * One listener per tab frame, created once in the constructor and reattached only on a full
     * refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback58;

    public TitleBarRecitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitleBarRecitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the mIndex LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the expression views.
        this.flTabCategory.setTag(null);
        this.flTabHot.setTag(null);
        this.flTabNew.setTag(null);
        this.layout.setTag(null);
        this.tabCategoryLine.setTag(null);
        this.tabHotLine.setTag(null);
        this.tabNewLine.setTag(null);
        this.tvTabHot.setTag(null);
        this.tvTabNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 belong to the category, hot and new frames; the listeners exist
        // before the first pass, which attaches them under bit 0x8.
        mCallback60 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setCallback((com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment) variable);
        }
        else if (8 == variableId) {
            setHomeViewModel((com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which neither the 0xd nor the 0x8 test checks, so no view changes; clicks
     * still reach the new fragment because _internalCallbackOnClick reads mCallback when a click
     * happens.
     */
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in the 0xd mask, so a new view model re-reads mIndex and moves the slot 0
     * observer onto its LiveData.
     */
    public void setHomeViewModel(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelMIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelMIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> HomeViewModelMIndex, int fieldId) {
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
        // Copies and zeroes the flags under the lock so changes arriving mid-pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback = mCallback;
        boolean homeViewModelMIndexInt0 = false;
        boolean homeViewModelMIndexInt1 = false;
        boolean homeViewModelMIndexInt2 = false;
        float tvTabNewGetDimensionSp22TvTabNewGetDimensionSp17 = 0;
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel homeViewModel = mHomeViewModel;
        int homeViewModelMIndexInt0ViewVISIBLEViewGONE = 0;
        int homeViewModelMIndexInt1ViewVISIBLEViewGONE = 0;
        int homeViewModelMIndexInt2ViewVISIBLEViewGONE = 0;
        java.lang.Integer homeViewModelMIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelMIndex = null;
        float tvTabHotGetDimensionSp22TvTabHotGetDimensionSp17 = 0;



        // 0xd covers an mIndex change (0x1), a new view model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.mIndex
                    homeViewModelMIndex = homeViewModel.mIndex;
                }
                // Registers on the current mIndex, or drops the observer when the view model is
                // null.
                updateLiveDataRegistration(0, homeViewModelMIndex);


                if (homeViewModelMIndex != null) {
                    // read homeViewModel.mIndex.getValue()
                    homeViewModelMIndexGetValue = homeViewModelMIndex.getValue();
                }


                // read homeViewModel.mIndex.getValue() == 0
                homeViewModelMIndexInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMIndexGetValue)) == (0);
                // read homeViewModel.mIndex.getValue() == 2
                homeViewModelMIndexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMIndexGetValue)) == (2);
                // read homeViewModel.mIndex.getValue() == 1
                homeViewModelMIndexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMIndexGetValue)) == (1);
                // safeUnbox turns a null index into 0, so with no view model or no value the
                // category underline shows. Bits 0x10 to 0x2000 record which side of each
                // comparison was taken.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (homeViewModelMIndexInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (homeViewModelMIndexInt2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (homeViewModelMIndexInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read homeViewModel.mIndex.getValue() == 0 ? View.VISIBLE : View.GONE
                homeViewModelMIndexInt0ViewVISIBLEViewGONE = ((homeViewModelMIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 2 ? View.VISIBLE : View.GONE
                homeViewModelMIndexInt2ViewVISIBLEViewGONE = ((homeViewModelMIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 2 ? sp_22 : sp_17
                tvTabNewGetDimensionSp22TvTabNewGetDimensionSp17 = ((homeViewModelMIndexInt2) ? (tvTabNew.getResources().getDimension(R.dimen.sp_22)) : (tvTabNew.getResources().getDimension(R.dimen.sp_17)));
                // read homeViewModel.mIndex.getValue() == 1 ? View.VISIBLE : View.GONE
                homeViewModelMIndexInt1ViewVISIBLEViewGONE = ((homeViewModelMIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 1 ? sp_22 : sp_17
                tvTabHotGetDimensionSp22TvTabHotGetDimensionSp17 = ((homeViewModelMIndexInt1) ? (tvTabHot.getResources().getDimension(R.dimen.sp_22)) : (tvTabHot.getResources().getDimension(R.dimen.sp_17)));
        }
        // Listeners are attached only on a full refresh, which happens after construction and
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flTabCategory.setOnClickListener(mCallback58);
            this.flTabHot.setOnClickListener(mCallback59);
            this.flTabNew.setOnClickListener(mCallback60);
        }
        // Example: mIndex 1 makes tabHotLine VISIBLE, tabCategoryLine and tabNewLine GONE,
        // tvTabHot sp_22 and tvTabNew sp_17; getDimension yields pixels and the adapter applies
        // them as a pixel size.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabCategoryLine.setVisibility(homeViewModelMIndexInt0ViewVISIBLEViewGONE);
            this.tabHotLine.setVisibility(homeViewModelMIndexInt1ViewVISIBLEViewGONE);
            this.tabNewLine.setVisibility(homeViewModelMIndexInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabHot, tvTabHotGetDimensionSp22TvTabHotGetDimensionSp17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabNew, tvTabNewGetDimensionSp22TvTabNewGetDimensionSp17);
        }
    }
    /**
     * Called by a wrapper with its source id when a tab frame is clicked. mCallback is read once
     * into a local, so the null check and the call use the same object. A null callback makes the
     * click do nothing. Otherwise source id n calls onTabClick(n - 1): hot gives 1, new gives 2
     * and category gives 0.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback = mCallback;



        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback
                    callback.onTabClick(1);
                }
                }
                break;
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback
                    callback.onTabClick(2);
                }
                }
                break;
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback
                    callback.onTabClick(0);
                }
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
