/*
 * Binds the recitation home layout to a fragment callback and a view model. Three tab frames
 * forward taps to the fragment's onTabClick with indices 0, 1 and 2. The value in the view model's
 * mIndex LiveData decides which underline is visible and which of the hot and new labels is
 * enlarged. Setters and the LiveData observer set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. The click listeners are built once in the constructor and attached
 * on a full rebind, while the callback itself is read at tap time.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class FragmentHomeRecitationBindingImpl extends FragmentHomeRecitationBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 9 to 12 are filled this way, and slots 0 to 8 come from the
        // layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpb, 9);
        sViewsWithIds.put(R.id.tv_tab_category, 10);
        sViewsWithIds.put(R.id.tab_pager, 11);
        sViewsWithIds.put(R.id.cl_error, 12);
    }
    /**
     * One listener per tab frame; the second constructor argument is the source id handed back to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public FragmentHomeRecitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, one per view listed in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds the mIndex LiveData registered in
        // executeBindings.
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
        // Clears the binding tags that mapBindings used to find the tagged views; id-mapped views
        // such as tabPager and tpb keep their tags.
        this.flTabCategory.setTag(null);
        this.flTabHot.setTag(null);
        this.flTabNew.setTag(null);
        this.layout.setTag(null);
        this.tabCategoryLine.setTag(null);
        this.tabHotLine.setTag(null);
        this.tabNewLine.setTag(null);
        this.tvTabHot.setTag(null);
        this.tvTabNew.setTag(null);
        // Stores this binding on the root, so bind and DataBindingUtil lookups for the same view
        // return it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and applies the starting
        // index.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x8 alone makes the next pass attach the
                // listeners and also recompute the index-driven state, since 0x8 lies inside the
                // 0xd mask.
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
        // Ids 2 and 8 route to the two typed setters. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false to show nothing was set.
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

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so a callback change alone re-renders no view;
            // the new callback is simply read on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read mIndex and move the LiveData observation to the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the mIndex LiveData, which is why this cast matches.
                return onChangeHomeViewModelMIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelMIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> HomeViewModelMIndex, int fieldId) {
        // For field id 0, sets bit 0x1 and returns true, which tells the base class to schedule a
        // rebind; any other field id is ignored.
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
        // Snapshot and clear under the lock, so a change that arrives while views are updated sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback = mCallback;
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel homeViewModel = mHomeViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex = 0;
        float tvTabNewTextSize = 0f;
        float tvTabHotTextSize = 0f;
        int intViewVISIBLEViewGONE = 0;
        int homeViewModelMIndex2ViewVISIBLEViewGONE = 0;
        int homeViewModelMIndex0ViewVISIBLEViewGONE = 0;
        boolean homeViewModelMIndex0Int0 = false;
        boolean homeViewModelMIndex2Int0 = false;
        java.lang.Integer homeViewModelMIndex1 = null;
        boolean homeViewModelMIndex1Int1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelMIndex3 = null;

        // The 0xd mask covers mIndex changes (0x1), view model changes (0x4) and full rebinds
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (homeViewModel != null) {
                    // read homeViewModel.mIndex
                    homeViewModelMIndex3 = homeViewModel.mIndex;
                }
                // Observes the LiveData in slot 0 and drops any previous one; with no view model,
                // null is passed and nothing is observed.
                updateLiveDataRegistration(0, homeViewModelMIndex3);


                if (homeViewModelMIndex3 != null) {
                    // read homeViewModel.mIndex.getValue()
                    homeViewModelMIndex1 = homeViewModelMIndex3.getValue();
                }
            // A missing view model, or a LiveData holding null, unboxes to 0, so the category tab
            // shows as selected by default.
            androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMIndex1);


            // read homeViewModel.mIndex.getValue() == 0
            homeViewModelMIndex0Int0 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (0);
            // read homeViewModel.mIndex.getValue() == 2
            homeViewModelMIndex2Int0 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (2);
            // read homeViewModel.mIndex.getValue() == 1
            homeViewModelMIndex1Int1 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (1);
            // The bits ORed here go only into the local copy and record which side each comparison
            // took; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndex0Int0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndex2Int0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndex1Int1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read homeViewModel.mIndex.getValue() == 0 ? View.VISIBLE : View.GONE
            homeViewModelMIndex0ViewVISIBLEViewGONE = (homeViewModelMIndex0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read homeViewModel.mIndex.getValue() == 2 ? View.VISIBLE : View.GONE
            homeViewModelMIndex2ViewVISIBLEViewGONE = (homeViewModelMIndex2Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read homeViewModel.mIndex.getValue() == 2 ? @dimen/sp_22 : @dimen/sp_17
            tvTabNewTextSize = (homeViewModelMIndex2Int0) ? (tvTabNew.getResources().getDimension(R.dimen.sp_22)) : (tvTabNew.getResources().getDimension(R.dimen.sp_17));
            // read homeViewModel.mIndex.getValue() == 1 ? View.VISIBLE : View.GONE
            intViewVISIBLEViewGONE = (homeViewModelMIndex1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read homeViewModel.mIndex.getValue() == 1 ? @dimen/sp_22 : @dimen/sp_17
            tvTabHotTextSize = (homeViewModelMIndex1Int1) ? (tvTabHot.getResources().getDimension(R.dimen.sp_22)) : (tvTabHot.getResources().getDimension(R.dimen.sp_17));
        }

        // The listener objects never change, so they are attached only when bit 0x8, a full
        // rebind, is present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flTabCategory.setOnClickListener(mCallback19);
            this.flTabHot.setOnClickListener(mCallback20);
            this.flTabNew.setOnClickListener(mCallback21);
        }
        // Worked example: mIndex holding 1 makes tabHotLine VISIBLE and tabCategoryLine and
        // tabNewLine GONE, with tvTabHot at sp_22 and tvTabNew at sp_17. A value of 5 hides all
        // three lines and leaves both labels at sp_17.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabCategoryLine.setVisibility(homeViewModelMIndex0ViewVISIBLEViewGONE);
            this.tabHotLine.setVisibility(intViewVISIBLEViewGONE);
            this.tabNewLine.setVisibility(homeViewModelMIndex2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabHot, tvTabHotTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabNew, tvTabNewTextSize);
        }
    }
    /**
     * Routes taps by source id: 1 is flTabCategory, 2 is flTabHot and 3 is flTabNew. These map to
     * onTabClick indices 0, 1 and 2, the same values executeBindings compares mIndex against. The
     * callback field is read fresh each time, and a tap is dropped when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback != null
                boolean callbackJavaLangObjectNull = false;
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback
                com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback = mCallback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onTabClick(0);
                }
                break;
            }
            case 2: {
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback
                com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback1 = mCallback;


                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {



                    callback1.onTabClick(1);
                }
                break;
            }
            case 3: {
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback != null
                boolean callbackJavaLangObjectNull2 = false;
                // com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback
                com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback2 = mCallback;


                callbackJavaLangObjectNull2 = (callback2) != (null);
                if (callbackJavaLangObjectNull2) {



                    callback2.onTabClick(2);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 homeViewModel.mIndex, 0x2 callback, 0x4 homeViewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
