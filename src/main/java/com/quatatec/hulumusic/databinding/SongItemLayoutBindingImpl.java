/*
 * Binds one song row to a SongViewModel and a SongsFragment handler. Four Boolean LiveData fields
 * of the view model set the row's checkbox state and the visibility of its checkbox, like button,
 * recitation mic button and more button, and row clicks go to the handler. Setting vm or handler,
 * or a LiveData change reported through onFieldChange, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * are dirty. The included song info binding gets the same view model, lifecycle owner and
 * invalidation, and it runs after this row's own views. Click listeners read mVm and mHandler when
 * clicked, so they never need rebinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.BR;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the view in slot 1 holds the included song_info_item
        // layout, and that layout's binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"song_info_item"},
            new int[] {6},
            new int[] {com.quatatec.hulumusic.R.layout.song_info_item});
        // These views have an id but no expressions; mapping them to slots 7 and 8 lets the
        // constructor pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.action_buttons, 7);
        sViewsWithIds.put(com.quatatec.hulumusic.R.id.divider_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included song info layout; setVm, setLifecycleOwner, invalidateAll and
     * executeBindings all pass through to it.
     */
    @NonNull
    private final com.quatatec.hulumusic.databinding.SongInfoItemBinding mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a nine-slot array from the include and id tables, and
     * the private constructor then takes views out of that array by index.
     */
    public SongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one observer slot for each LiveData that executeBindings
        // registers, slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that marked these views for lookup during mapBindings.
        this.btnRecitationMic.setTag(null);
        this.likeButton.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quatatec.hulumusic.databinding.SongInfoItemBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 row layout, 2 checkbox, 3 like button, 4 recitation mic, 5 more button, as
        // attached in executeBindings.
        mCallback37 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting flags with the full-invalidation bit, so the first pass
        // sets every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 by itself matches every mask tested in
                // executeBindings. The handler bit is not needed here, since nothing in
                // executeBindings reads it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it is rebound in the same pass through
        // executeBindingsOn.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending; if there are none, the included binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.song.SongViewModel) variable);
        }
        // handler
        else if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.song.SongsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.song.SongViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every view model mask, so the next pass re-reads all four LiveData
            // fields, moves their observers and passes the new view model to the included binding.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own vm property.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.quatatec.hulumusic.ui.song.SongsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 matches no mask in executeBindings, so the rebind changes no view; the
            // listeners pick up the new handler at the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's LiveData is observed under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 toDelete, 1
        // hideLikeButton, 2 isRecitation, 3 isEditMode. Any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHideLikeButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRecitation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmToDelete, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true asks the base class to
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideLikeButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHideLikeButton, int fieldId) {
        // Same rule as for toDelete, marking bit 0x2 for hideLikeButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRecitation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecitation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmToDeleteGetValue = null;
        boolean vmHideLikeButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmToDelete = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHideLikeButton = null;
        int vmIsRecitationBooleanVisibility4 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRecitation = null;
        com.quatatec.hulumusic.ui.song.SongViewModel vm = mVm;
        java.lang.Boolean vmIsRecitationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmToDeleteGetValue = false;
        com.quatatec.hulumusic.ui.song.SongsFragment handler = mHandler;
        int vmIsEditModeBooleanViewGONEViewVISIBLE9 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue = false;
        java.lang.Boolean vmHideLikeButtonGetValue10 = null;
        int vmIsEditModeBooleanViewVISIBLEViewGONEViewVISIBLE7 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEditModeGetValue = false;
        java.lang.Boolean vmIsEditModeGetValue = null;
        boolean vmHideLikeButtonGetValueVmIsRecitationGetValue = false;
        int vmHideLikeButtonBooleanViewGONEViewVISIBLE3 = 0;

        // 0x5f holds every source bit except the handler bit, so a handler-only change reads no
        // view model field.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means full, vm or toDelete; only then is toDelete read again.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (vm != null) {
                        // read vm.toDelete
                        vmToDelete = vm.toDelete;
                    }
                    // Re-registering slot 0 with the current LiveData moves the observer when vm
                    // was replaced. With a null vm the LiveData is null, so the slot observes
                    // nothing.
                    updateLiveDataRegistration(0, vmToDelete);

                    if (vmToDelete != null) {
                        // read vm.toDelete.getValue()
                        vmToDeleteGetValue = vmToDelete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.toDelete.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmToDeleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmToDeleteGetValue);
            }
            // 0x56 means full, vm, hideLikeButton or isRecitation, because the like button's
            // visibility depends on both fields. A null value unboxes to false.
            if ((dirtyFlags & 0x56L) != 0) {


                    if (vm != null) {
                        // read vm.hideLikeButton
                        vmHideLikeButton = vm.hideLikeButton;
                    }
                    updateLiveDataRegistration(1, vmHideLikeButton);

                    if (vmHideLikeButton != null) {
                        // read vm.hideLikeButton.getValue()
                        vmHideLikeButtonGetValue10 = vmHideLikeButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hideLikeButton.getValue())
                    vmHideLikeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHideLikeButtonGetValue10);
                if((dirtyFlags & 0x56L) != 0) {
                    if(vmHideLikeButtonGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // A false hideLikeButton sets 0x800, and that bit makes the block
                            // below read isRecitation.
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x54 means full, vm or isRecitation, and it drives the mic button's visibility.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (vm != null) {
                        // read vm.isRecitation
                        vmIsRecitation = vm.isRecitation;
                    }
                    updateLiveDataRegistration(2, vmIsRecitation);

                    if (vmIsRecitation != null) {
                        // read vm.isRecitation.getValue()
                        vmIsRecitationGetValue = vmIsRecitation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecitationGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue()) ? View.VISIBLE : View.GONE
                    vmIsRecitationBooleanVisibility4 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x58 means full, vm or isEditMode. One value gives two opposite visibilities.
            if ((dirtyFlags & 0x58L) != 0) {


                    if (vm != null) {
                        // read vm.isEditMode
                        vmIsEditMode = vm.isEditMode;
                    }
                    updateLiveDataRegistration(3, vmIsEditMode);

                    if (vmIsEditMode != null) {
                        // read vm.isEditMode.getValue()
                        vmIsEditModeGetValue = vmIsEditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
                // In edit mode the checkbox is VISIBLE and the more button GONE; outside it the
                // reverse holds. A null value counts as not in edit mode.
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsEditModeGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                    vmIsEditModeBooleanViewVISIBLEViewGONEViewVISIBLE7 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode.getValue()) ? View.GONE : View.VISIBLE
                    vmIsEditModeBooleanViewGONEViewVISIBLE9 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // like button is hidden: isRecitation is needed too
        if ((dirtyFlags & 0x800L) != 0) {

                // Example: only hideLikeButton changed (bit 0x2) and it is false. The 0x54 block
                // was skipped, so isRecitation is read here to settle the like button.
                if (vm != null) {
                    // read vm.isRecitation
                    vmIsRecitation = vm.isRecitation;
                }
                updateLiveDataRegistration(2, vmIsRecitation);

                if (vmIsRecitation != null) {
                    // read vm.isRecitation.getValue()
                    vmIsRecitationGetValue = vmIsRecitation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecitationGetValue);
            if((dirtyFlags & 0x54L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // The like button is GONE when hideLikeButton or isRecitation is true. For example, false
        // and true gives GONE, while false and false gives VISIBLE.
        if ((dirtyFlags & 0x56L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hideLikeButton.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue())
                vmHideLikeButtonGetValueVmIsRecitationGetValue = ((vmHideLikeButtonGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmIsRecitationGetValue));
            if((dirtyFlags & 0x56L) != 0) {
                if(vmHideLikeButtonGetValueVmIsRecitationGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.hideLikeButton.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue())) ? View.GONE : View.VISIBLE
                vmHideLikeButtonBooleanViewGONEViewVISIBLE3 = ((vmHideLikeButtonGetValueVmIsRecitationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x54L) != 0) {

            // The mic button is visible only while isRecitation is true; null or false hides it.
            this.btnRecitationMic.setVisibility(vmIsRecitationBooleanVisibility4);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRecitationMic.setOnClickListener(mCallback40);
            this.likeButton.setOnClickListener(mCallback39);
            this.linearLayout.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            this.likeButton.setVisibility(vmHideLikeButtonBooleanViewGONEViewVISIBLE3);
        }
        // 0x50 means full or vm: the included binding receives the current view model, which may
        // be null.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setVm(vm);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Checks the box from toDelete, with null counting as unchecked; the adapter changes
            // the box only when its state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmToDeleteGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView2.setVisibility(vmIsEditModeBooleanViewVISIBLEViewGONEViewVISIBLE7);
            this.mboundView5.setVisibility(vmIsEditModeBooleanViewGONEViewVISIBLE9);
        }
        // Runs the included binding's pending work after this row's own views are set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.quatatec.hulumusic.ui.song.SongViewModel vm = mVm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // vm.isLiked.getValue()
        java.lang.Boolean vmIsLikedGetValue = null;
        // handler
        com.quatatec.hulumusic.ui.song.SongsFragment handler = mHandler;
        // handler != null & vm != null
        boolean handlerJavaLangObjectNullVmJavaLangObjectNull = false;
        // vm.isLiked != null
        boolean vmIsLikedGetValueJavaLangObjectNull = false;
        // vm.isLiked
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLiked = null;



        // Every case does nothing when no handler is set. Cases 1, 2, 4 and 5 pass vm even when it
        // is null.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSelectSong(vm);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onExampleAction(vm);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCheckSong(vm);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMoreAction(vm);
                }
                break;
            }
            case 3: {
                // handler != null & vm != null
                handlerJavaLangObjectNullVmJavaLangObjectNull = ((handler) != (null)) && ((vm) != (null));
                // The like action also needs a non-null vm and a non-null isLiked field, because
                // it reads the current liked state.
                if (handlerJavaLangObjectNullVmJavaLangObjectNull) {




                        // handler != null & vm != null & vm.isLiked != null
                        vmIsLikedGetValueJavaLangObjectNull = (handlerJavaLangObjectNullVmJavaLangObjectNull) & ((vm.isLiked) != (null));
                    if (vmIsLikedGetValueJavaLangObjectNull) {

                        // vm.isLiked
                        vmIsLiked = vm.isLiked;

                        // vm.isLiked.getValue()
                        vmIsLikedGetValue = vmIsLiked.getValue();

                        // Sends the opposite of the current liked state, so each click toggles it.
                        // A null value counts as not liked, so the first such click sends true.
                        handler.onLikeSong(vm, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsLikedGetValue), "0");
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.toDelete
        flag 1 (0x2L): vm.hideLikeButton
        flag 2 (0x4L): vm.isRecitation
        flag 3 (0x8L): vm.isEditMode
        flag 4 (0x10L): vm
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
        flag mapping end*/
}
