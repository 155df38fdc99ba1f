/*
 * Keeps the settings screen in step with a SettingsViewModel: the login state decides which rows
 * are shown, and two LiveData strings fill two text views. Changes arrive either through setVm or
 * through LiveData observers registered during executeBindings. Either path ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and recomputes only the groups whose mask matches, so a username change leaves the
 * visibility and the phone text alone. Observers are re-registered on each pass, so swapping the
 * view model moves them to the new LiveData objects.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the version icon is found by id; the other bound views carry binding tags, which is
        // why they take slots 1 to 5 and this view takes slot 6.
        sViewsWithIds.put(R.id.iv_check_version, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged rows and text views at 1 to 5, and the id-mapped
        // icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for isLogin, phoneNumber and
        // username, matching the updateLiveDataRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowExit.setTag(null);
        this.rowLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three LiveData bits and the vm bit but inside every mask
                // tested in executeBindings, so the next pass recomputes all views.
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
        // This is the only variable id accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.settings.SettingsViewModel Vm) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes all
            // three view groups.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's vm property; requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(com.quatatec.hulumusic.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each cast matches the
        // LiveData registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        // A LiveData observer reports every change as BR._all. Setting bit 0x1 sends the next pass
        // into the visibility branch only, and returning true asks the base class to rebind.
        if (fieldId == com.quatatec.hulumusic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == com.quatatec.hulumusic.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0x1a, so only the phone-number text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == com.quatatec.hulumusic.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is matched only by mask 0x1c, so only the username text is
                    // refreshed.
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
            // Copy and clear under the lock: a LiveData change that lands while views are being
            // updated sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        java.lang.Boolean vmIsLoginGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue = false;
        int vmIsLoginViewGONEViewVISIBLE = 0;
        int vmIsLoginViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGetValue = null;
        // Read once so the whole pass works with one view model, even if setVm runs meanwhile.
        com.quatatec.hulumusic.ui.settings.SettingsViewModel vm = mVm;

        // 0x1f covers bits 0 to 4, the only bits mDirtyFlags holds after construction, so this
        // test passes whenever any group needs work.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 matches an isLogin change (0x1), a new vm (0x8) or a full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isLogin
                        vmIsLogin = vm.isLogin();
                    }
                    // Registering a null LiveData drops any earlier observer in slot 0, so
                    // clearing vm stops updates from the old model.
                    updateLiveDataRegistration(0, vmIsLogin);


                    // A null vm, LiveData or value becomes false after safeUnbox, so the
                    // logged-out state is shown: the login row is visible, and the exit row and
                    // mboundView2 are hidden.
                    if (vmIsLogin != null) {
                        // read vm.isLogin.getValue()
                        vmIsLoginGetValue = vmIsLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isLogin.getValue() ? View.GONE : View.VISIBLE
                    vmIsLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isLogin.getValue() ? View.VISIBLE : View.GONE
                    vmIsLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a matches a phoneNumber change, a new vm or a full invalidation; the text is
            // null when either the vm or the LiveData is absent.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
            }
            // Mask 0x1c matches a username change, a new vm or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateLiveDataRegistration(2, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmIsLoginViewVISIBLEViewGONE);
            // The exit row and mboundView2 share one value and rowLogin gets the opposite, so
            // exactly one state shows; for example, isLogin true gives VISIBLE, VISIBLE and GONE.
            this.rowExit.setVisibility(vmIsLoginViewVISIBLEViewGONE);
            this.rowLogin.setVisibility(vmIsLoginViewGONEViewVISIBLE);
        }
        // Runs only when a 0x1a bit was set, so login and username changes never touch the phone
        // text; TextViewBindingAdapter.setText also skips the update when the text is unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneNumberGetValue);
        }
        // Same pattern for the username text view, gated by mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUsernameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLogin
        flag 1 (0x2L): vm.phoneNumber
        flag 2 (0x4L): vm.username
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLogin.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.isLogin.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.isLogin.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isLogin.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
