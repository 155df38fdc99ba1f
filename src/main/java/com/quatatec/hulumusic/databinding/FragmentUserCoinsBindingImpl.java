/*
 * Keeps two TextViews in step with two MutableLiveData<String> values read from the
 * CurrentCoinsViewModel held in mVm. Changes arrive in three ways: setVm, a LiveData update routed
 * through onFieldChange, or invalidateAll. Each sets its own bit in mDirtyFlags and leads to a
 * rebind. executeBindings then snapshots and clears the flags and re-reads and re-registers only
 * the LiveData behind a set bit. It then writes only the TextViews whose text depends on those
 * bits.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the coins text and the money text to vm.coins and vm.aboutCurrency.
 */
public class FragmentUserCoinsBindingImpl extends FragmentUserCoinsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. The two TextViews carry binding expressions, so mapBindings
        // finds them by their binding tags instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentUserCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two bound TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 observes vm.coins and index 1 observes vm.aboutCurrency. These
        // are the indexes updateLiveDataRegistration registers and onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its marker has served mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-rebind bit. Both text masks, 0xd and 0xe, include it, so a full
                // pass writes both TextViews.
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
        // Only id 22 is accepted. A non-null value of another type fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Both text masks contain 0x4L, so a new model makes both LiveData reads,
            // registrations and texts run again.
            mDirtyFlags |= 0x4L;
        }
        // The same id 22 that setVariable matches, so callbacks registered on this binding hear of
        // the new model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made for vm.coins and 1 the one for
                // vm.aboutCurrency. The unchecked casts rely on that pairing.
                return onChangeVmCoins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAboutCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoins(androidx.lifecycle.MutableLiveData<java.lang.String> VmCoins, int fieldId) {
        // LiveData reports a whole-value change as fieldId 0. Returning true makes the base class
        // schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAboutCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> VmAboutCurrency, int fieldId) {
        // Same rule as onChangeVmCoins, but it sets the aboutCurrency bit 0x2L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A LiveData change during the pass sets a new bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCoins = null;
        java.lang.String vmCoinsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAboutCurrency = null;
        java.lang.String vmAboutCurrencyGetValue = null;
        java.lang.String vmAboutCurrencyText = null;
        // Reading mVm once keeps the whole pass on one model reference.
        com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel vm = mVm;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new vm or a coins change. For example, if
            // only aboutCurrency changed, the flags are 0x2 and 0x2 & 0xd is 0, so this block and
            // the coins setText are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.coins
                        vmCoins = vm.getCoins();
                    }
                    // This runs even when vm is null, and registering null drops the observer on
                    // the previous model's LiveData, so old values stop causing rebinds.
                    updateLiveDataRegistration(0, vmCoins);


                    // When vm or its LiveData is null the value stays null, and the coins TextView
                    // then shows no text.
                    if (vmCoins != null) {
                        // read vm.coins.getValue()
                        vmCoinsGetValue = vmCoins.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new vm or an aboutCurrency change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.aboutCurrency
                        vmAboutCurrency = vm.getAboutCurrency();
                    }
                    updateLiveDataRegistration(1, vmAboutCurrency);


                    if (vmAboutCurrency != null) {
                        // read vm.aboutCurrency.getValue()
                        vmAboutCurrencyGetValue = vmAboutCurrency.getValue();
                    }
                // String concatenation turns a null value into the text "null" between the fixed
                // prefix and suffix. A value of "12.5" gives "约12.5元".
                vmAboutCurrencyText = "约" + (vmAboutCurrencyGetValue) + "元";
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCoinsGetValue);
        }
        // Both setText calls reuse the masks from the read phase, so a TextView is written only in
        // a pass that recomputed its text. TextViewBindingAdapter.setText also skips the write
        // when the new text equals the current one.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAboutCurrencyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coins
        flag 1 (0x2L): vm.aboutCurrency
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
