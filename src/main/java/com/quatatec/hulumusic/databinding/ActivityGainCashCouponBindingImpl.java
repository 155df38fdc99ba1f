/*
 * Binds the coupon screen's views to a view model that holds an observable coupon count, and to a
 * callback that receives button clicks. Setters and the observed field record pending work as bits
 * in mDirtyFlags under a lock, then request a rebind. executeBindings takes a snapshot of those
 * bits, clears them, and refreshes only the views whose inputs changed. Button clicks arrive
 * through two listeners tagged with source ids. These route back into _internalCallbackOnClick,
 * which reads the current callback at click time, so a callback set after the listeners were
 * attached still receives clicks.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityGainCashCouponBindingImpl extends ActivityGainCashCouponBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that the constructor casts from;
        // slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.popupLayout, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.actionButtonPadding, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityGainCashCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityGainCashCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the view model's coupon
        // count, exists. Each bindings index must match the view type cast here, e.g. slot 3 is
        // the action button and slot 1 the close button.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.coinsTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings both attaches the click listeners and
        // fills the coupon text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every block in executeBindings, since
                // it is part of both the 0xd and 0x8 masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags counts as pending, including the 0x2 bit from
            // setCallback, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2 (callback) or 21 (view model) and changes nothing; an
     * object of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.coins.GainCashCouponActivity.Callback) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.quatatec.hulumusic.ui.coins.viewmodel.GainCashCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both the 0xd and 0x8 masks, so changing the callback refreshes no view;
     * clicks read mCallback directly.
     */
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.coins.GainCashCouponActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the text block, since 0x4 & 0xd = 0x4, so a new view model has its coupon
     * count field re-read and re-registered.
     */
    public void setViewModel(@Nullable com.quatatec.hulumusic.ui.coins.viewmodel.GainCashCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made by updateRegistration(0, ...) in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCashCouponCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCashCouponCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCashCouponCount, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and schedules no work.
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
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCashCouponCountGet = null;
        com.quatatec.hulumusic.ui.coins.GainCashCouponActivity.Callback callback = mCallback;
        com.quatatec.hulumusic.ui.coins.viewmodel.GainCashCouponViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashCouponCount = null;

        // 0xd is bits 0x1, 0x4 and 0x8: a count change, a new view model or a full rebind
        // recomputes the text, but a callback change alone does not.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cashCouponCount
                        viewModelCashCouponCount = viewModel.getCashCouponCount();
                    }
                    // Moves observation to the current view model's field, or drops it when there
                    // is none, so later changes to that field set bit 0x1.
                    updateRegistration(0, viewModelCashCouponCount);


                    if (viewModelCashCouponCount != null) {
                        // read viewModel.cashCouponCount.get()
                        viewModelCashCouponCountGet = viewModelCashCouponCount.get();
                    }
                // With a count of "12" the text becomes "+12" followed by the fixed suffix on the
                // next line.
                viewModelCashCouponCountGet = "+"+viewModelCashCouponCountGet;
                viewModelCashCouponCountGet = viewModelCashCouponCountGet+" 提现券";
        }
        // Listeners are attached only on a full rebind, which the constructor requests once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTextView, viewModelCashCouponCountGet);
        }
    }

    /**
     * Source ids come from the two listeners built in the constructor; when no callback is set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.quatatec.hulumusic.ui.coins.GainCashCouponActivity.Callback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.cashOut();
                }
                break;
            }
            case 1: {
                com.quatatec.hulumusic.ui.coins.GainCashCouponActivity.Callback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
