/*
 * Concrete binding for fragment_study_home. The constructor finds twelve views by id, passes them
 * to the parent in its field order, keeps the root LinearLayout and accepts one variable, the
 * RumorsHomeViewModel. There are two dirty bits, 0x1 for the view model and 0x2 for a full rebind.
 * No expression reads the model, so executeBindings only snapshots and clears them.
 * setHomeViewModel assigns the field and nothing else.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class FragmentStudyHomeBindingImpl extends FragmentStudyHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12, numbered in the order the ids are registered here; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_tab_xzs, 1);
        sViewsWithIds.put(R.id.tv_tab_xzs, 2);
        sViewsWithIds.put(R.id.tab_xzs_line, 3);
        sViewsWithIds.put(R.id.fl_tab_kxw, 4);
        sViewsWithIds.put(R.id.tv_tab_kxw, 5);
        sViewsWithIds.put(R.id.tab_kxw_line, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.tab_layout_category_songs, 8);
        sViewsWithIds.put(R.id.tab_layout_view_pager, 9);
        sViewsWithIds.put(R.id.news_fragment, 10);
        sViewsWithIds.put(R.id.sh_empty, 11);
        sViewsWithIds.put(R.id.cl_error, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStudyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, so slots are passed as 12,
        // 4, 1, 10, 11, 6, 8, 9, 3, 7, 5, 2. For example, clError comes first from slot 12
        // (cl_error) and tvTabXzs last from slot 2 (tv_tab_xzs). Renumbering slots without
        // updating these casts would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root of this layout is a LinearLayout, unlike the FrameLayout roots of the other
        // fragments.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker that mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; 0x1L belongs to homeViewModel.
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
        // Only id 8 reaches setHomeViewModel; any other id returns false, so the caller knows this
        // layout has no such variable. A non-null value of the wrong type for id 8 fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            setHomeViewModel((com.quatatec.hulumusic.ui.rumor.RumorsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.quatatec.hulumusic.ui.rumor.RumorsHomeViewModel HomeViewModel) {
        // Stores the reference for getHomeViewModel; no binding expression depends on it.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is registered for observation, so no id ever reaches
        // this switch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; the snapshot is not used because nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
