/*
 * Supplies the withdraw screen's views to its abstract binding. mapBindings walks the
 * ConstraintLayout tree once and fills a 22-slot array, and the private constructor casts that
 * array into twenty-one typed arguments. The only other state is mDirtyFlags: invalidateAll sets
 * it and executeBindings clears it under the same lock, so hasPendingBindings tells whether a pass
 * is still due.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * The layout binds no expression to vm; its views are found by id and vm is only stored.
 */
public class ActivityWithdrawSuiteBindingImpl extends ActivityWithdrawSuiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array that mapBindings returns, and the constructor
        // reads the same indices; a slot changed here must change there too, as with
        // btn_confirm_withdraw at 21, which is the first constructor argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.btn_withdraw_balance, 2);
        sViewsWithIds.put(R.id.layout_title_tips, 3);
        sViewsWithIds.put(R.id.tv_title_tips, 4);
        sViewsWithIds.put(R.id.tv_center, 5);
        sViewsWithIds.put(R.id.rv_suites, 6);
        sViewsWithIds.put(R.id.withdrawLimitTextView, 7);
        sViewsWithIds.put(R.id.layout_cash_coupon_progress, 8);
        sViewsWithIds.put(R.id.cash_coupon_progress, 9);
        sViewsWithIds.put(R.id.layout_tv_coupon_progress, 10);
        sViewsWithIds.put(R.id.tv_coupon_progress, 11);
        sViewsWithIds.put(R.id.tv_cash_coupon_progress, 12);
        sViewsWithIds.put(R.id.ll_wechat, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.tv_wechat_account, 15);
        sViewsWithIds.put(R.id.mTaskContainer, 16);
        sViewsWithIds.put(R.id.mTaskListLayout, 17);
        sViewsWithIds.put(R.id.tv_overdue_config, 18);
        sViewsWithIds.put(R.id.feedbackCardView, 19);
        sViewsWithIds.put(R.id.cl_comfirm, 20);
        sViewsWithIds.put(R.id.btn_confirm_withdraw, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWithdrawSuiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawSuiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast type must
        // match the view stored at that index; a mismatched layout view fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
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
        // Only this id is accepted; any other id returns false and leaves the binding unchanged.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel Vm) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // reads nothing, so setting vm never changes a view.
        this.mVm = Vm;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is registered, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock is what makes hasPendingBindings return false after the first
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
