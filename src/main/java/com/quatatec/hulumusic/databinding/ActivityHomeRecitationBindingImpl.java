/*
 * Keeps the recitation home tab bar in step with the selected index and forwards taps to the
 * callback. setHomeViewModel and changes to the observed mIndex LiveData raise dirty bits, and
 * requestRebind schedules executeBindings. That pass reads the index, unboxes it, and derives one
 * visibility per underline and a pixel text size for two labels. The three click listeners are
 * built once in the constructor and attached on the first pass; each carries a source id that
 * _internalCallbackOnClick turns into a tab number. mDirtyFlags is shared between setters,
 * field-change callbacks and the binding pass, and is guarded by synchronized(this).
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binds the three tabs of the recitation home: homeViewModel.mIndex picks the underline and, for
 * hot and new, the larger text; tab clicks go to callback.onTabClick with 0, 1 or 2.
 */
public class ActivityHomeRecitationBindingImpl extends ActivityHomeRecitationBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take no expression and are only looked up by id, in slots 9 to 12.
        sViewsWithIds.put(R.id.tpb, 9);
        sViewsWithIds.put(R.id.tv_tab_category, 10);
        sViewsWithIds.put(R.id.tab_pager, 11);
        sViewsWithIds.put(R.id.cl_error, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityHomeRecitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 8 for the tagged views with the root at 0, and 9 to 12 for the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeRecitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for homeViewModel.mIndex and is filled by
        // updateLiveDataRegistration.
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
        // Clearing the binding tags after mapping leaves each view's tag free for other use.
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
        mCallback33 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick; ids 1, 2
        // and 3 become tabs 0, 1 and 2. The listeners are built before invalidateAll so they are
        // ready for the pass it schedules, which attaches them.
        mCallback31 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces the one-time listener wiring. Because 0x8 also lies inside the 0xd
                // mask, it triggers a full recomputation of the tab state.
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
        // The two variables may be set in any order. An unknown id returns false, and a value of
        // the wrong class throws ClassCastException.
        if (com.quatatec.hulumusic.BR.callback == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity) variable);
        }
        else if (com.quatatec.hulumusic.BR.homeViewModel == variableId) {
            setHomeViewModel((com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No expression tests 0x2, so this rebind changes no view. Clicks read mCallback at
            // the moment of the tap, so a new callback takes effect at once, and a null one makes
            // taps do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.quatatec.hulumusic.BR.callback);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass rereads mIndex from the new model
            // and moves the LiveData observation onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.quatatec.hulumusic.BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and the cast matches what
                // updateLiveDataRegistration put there.
                return onChangeHomeViewModelMIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelMIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> HomeViewModelMIndex, int fieldId) {
        // Only whole-object notifications mark bit 0x1. Returning true asks the base class to
        // schedule a rebind; false ignores the event.
        if (fieldId == com.quatatec.hulumusic.BR._all) {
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
        // The bits are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity callback = mCallback;
        com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel homeViewModel = mHomeViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex = 0;
        float tvTabNewTextSize = 0f;
        float tvTabHotTextSize = 0f;
        int homeViewModelMIndex1ViewVISIBLEViewGONE = 0;
        int homeViewModelMIndex2ViewVISIBLEViewGONE = 0;
        int homeViewModelMIndex0ViewVISIBLEViewGONE = 0;
        boolean homeViewModelMIndexInt0 = false;
        boolean homeViewModelMIndexInt1 = false;
        boolean homeViewModelMIndexInt2 = false;
        java.lang.Integer homeViewModelMIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelMIndex = null;

        // 0xd is 0x1 | 0x4 | 0x8: the index changed, the model changed, or everything was
        // invalidated. A change to bit 0x2 alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.mIndex
                    homeViewModelMIndex = homeViewModel.mIndex;
                }
                // Moves the observer onto the current mIndex, or drops it when the model is null.
                // LiveData observation also needs a lifecycle owner set on this binding.
                updateLiveDataRegistration(0, homeViewModelMIndex);


                // A null model, null LiveData or null value all end as index 0 after safeUnbox,
                // which selects the category tab.
                if (homeViewModelMIndex != null) {
                    // read homeViewModel.mIndex.getValue()
                    homeViewModelMIndexGetValue = homeViewModelMIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.mIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMIndexGetValue);


                // read homeViewModel.mIndex.getValue() == 0
                homeViewModelMIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (0);
                // read homeViewModel.mIndex.getValue() == 1
                homeViewModelMIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (1);
                // read homeViewModel.mIndex.getValue() == 2
                homeViewModelMIndexInt2 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMIndex) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndexInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndexInt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelMIndexInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read homeViewModel.mIndex.getValue() == 0 ? View.VISIBLE : View.GONE
                homeViewModelMIndex0ViewVISIBLEViewGONE = ((homeViewModelMIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 2 ? View.VISIBLE : View.GONE
                homeViewModelMIndex2ViewVISIBLEViewGONE = ((homeViewModelMIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 2 ? @dimen/sp_22 : @dimen/sp_17
                tvTabNewTextSize = ((homeViewModelMIndexInt2) ? (tvTabNew.getResources().getDimension(R.dimen.sp_22)) : (tvTabNew.getResources().getDimension(R.dimen.sp_17)));
                // read homeViewModel.mIndex.getValue() == 1 ? View.VISIBLE : View.GONE
                homeViewModelMIndex1ViewVISIBLEViewGONE = ((homeViewModelMIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read homeViewModel.mIndex.getValue() == 1 ? @dimen/sp_22 : @dimen/sp_17
                tvTabHotTextSize = ((homeViewModelMIndexInt1) ? (tvTabHot.getResources().getDimension(R.dimen.sp_22)) : (tvTabHot.getResources().getDimension(R.dimen.sp_17)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.flTabCategory.setOnClickListener(mCallback31);
            // The hot tab gets the listener with source id 2. Listeners are set only under bit
            // 0x8, not when the model or index changes.
            this.flTabHot.setOnClickListener(mCallback32);
            this.flTabNew.setOnClickListener(mCallback33);
        }
        // Exactly one underline is VISIBLE for an index of 0, 1 or 2. For example, index 1 shows
        // tabHotLine and hides the other two, while an index of 3 or -1 hides all three.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.tabCategoryLine.setVisibility(homeViewModelMIndex0ViewVISIBLEViewGONE);
            this.tabHotLine.setVisibility(homeViewModelMIndex1ViewVISIBLEViewGONE);
            this.tabNewLine.setVisibility(homeViewModelMIndex2ViewVISIBLEViewGONE);
            // getDimension already returns pixels and this adapter applies the size in pixels, so
            // the dimension is not scaled a second time. For example, index 1 gives tvTabHot sp_22
            // and tvTabNew sp_17.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabHot, tvTabHotTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabNew, tvTabNewTextSize);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is flTabCategory, 2 is flTabHot, 3 is flTabNew,
        // and any other id does nothing. In each case a null callback means the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // The category tab reports index 0, the same mIndex value that shows its
                    // underline.
                    callback.onTabClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onTabClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onTabClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.mIndex
        flag 1 (0x2L): callback
        flag 2 (0x4L): homeViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): homeViewModel.mIndex.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): homeViewModel.mIndex.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): homeViewModel.mIndex.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): homeViewModel.mIndex.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): homeViewModel.mIndex.getValue() == 1 ? @dimen/sp_22 : @dimen/sp_17
        flag 9 (0x200L): homeViewModel.mIndex.getValue() == 1 ? @dimen/sp_22 : @dimen/sp_17
        flag 10 (0x400L): homeViewModel.mIndex.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): homeViewModel.mIndex.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): homeViewModel.mIndex.getValue() == 2 ? @dimen/sp_22 : @dimen/sp_17
        flag 13 (0x2000L): homeViewModel.mIndex.getValue() == 2 ? @dimen/sp_22 : @dimen/sp_17
    flag mapping end*/
}
