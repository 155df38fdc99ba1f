/*
 * Binds one soundtrack list row to a SoundtrackViewModel. It shows the song name, text colors that
 * depend on isPlaying, the total and current time strings and a circular progress percentage, and
 * it hides or shows a status label. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the values whose bits are set and pushes them to the views. Each LiveData read
 * re-registers that LiveData under a local id from 0 to 5, so onFieldChange can map a later change
 * back to its bit. Four click sources forward to a SoundtrackFragment handler.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

/**
 * Implements the OnClickListener Listener interface so that the four OnClickListener objects built
 * in the constructor call back into _internalCallbackOnClick, passing the source id they were
 * created with.
 */
public class SoundtrackItemLayoutBindingImpl extends SoundtrackItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are located by id rather than by binding tag to their slots
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 9 for ll_time and slot 10 for divider_bottom must match the bindings[9] and
        // bindings[10] casts in the private constructor.
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.divider_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView1 and mboundView4 are kept here because they receive click listeners but have no
     * public field in the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * The number in each callback's name differs from its source id: mCallback22 uses 1,
     * mCallback23 uses 2, mCallback24 uses 3 and mCallback25 uses 4, and the source id picks the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public SoundtrackItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 11 slots, 0 to 10,
        // which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SoundtrackItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one for each vm LiveData registered with
        // ids 0 to 5. The casts must follow the super constructor's parameter order. Slot 0 is the
        // root FrameLayout stored as rlLayout.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[2]
            , (com.quatatec.hulumusic.ui.recitation.view.CircularProgressView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each located view has its tag reset to null. setRootTag then attaches this binding to
        // root, so the binding can be retrieved from the root view later.
        this.btnPlay.setTag(null);
        this.cpv.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeCurrent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        // All four callbacks are assigned before invalidateAll. The pass it triggers under bit
        // 0x400 installs these listeners on the views.
        mCallback22 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x400 instead of ORing it. Every mask tested in executeBindings
                // includes 0x400, so this single bit is enough to re-read every value and
                // re-attach the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left that it has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 22, 9, 10 and 7 route to setVm, setIndex, setMfvm and setHandler. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel) variable);
        }
        else if (9 == variableId) {
            // setIndex takes an int, so passing null for id 9 throws NullPointerException during
            // unboxing.
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setMfvm((com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel) variable);
        }
        else if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all six LiveData masks. A new vm therefore re-reads every
            // LiveData, and the registration calls move the observers from the old vm to the new
            // one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No mask in executeBindings contains 0x80, so a new index redraws nothing. mIndex is
            // read only when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMfvm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel Mfvm) {
        this.mMfvm = Mfvm;
    }
    @Override
    public void setHandler(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x200 is also tested by no mask. The handler is read on each click, so a new
            // handler takes effect on the next click without a redraw.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that a flag was set and a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTimelength((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmSong((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 3 :
                return onChangeVmPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCurrentProgressString((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlaying, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and leaves the flags
        // unchanged.
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmTimelength(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmTimelength, int fieldId) {
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmSong(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> VmSong, int fieldId) {
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPercentage, int fieldId) {
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmCurrentProgressString(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCurrentProgressString, int fieldId) {
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId != com.quatatec.hulumusic.BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 feeds only mask 0x460, which reads status and sets the visibility of
            // tvStatus.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of null, 0 and false when vm or a LiveData is null. In
        // that case the views get null text, progress 0, the non-playing colors and a visible
        // status label.
        java.lang.CharSequence vmCurrentProgressStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCurrentProgressString = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPercentageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPercentage = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying = false;
        java.lang.CharSequence vmTimelengthGetValue = null;
        int vmStatusValueOneVmStatusValueOneDataBindingInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmTimelength = null;
        com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> vmSong = null;
        int colorFromVmIsPlayingIsPlayingDataBindingColorPrimary2DataBindingColorDarkText = 0;
        com.quavevex.bean.song.Song vmSongGetValue = null;
        boolean vmStatusValueOne = false;
        int colorFromVmIsPlayingIsPlayingDataBindingColorPrimary1DataBindingColorDarkText1 = 0;
        int colorFromVmIsPlayingIsPlayingDataBindingColorPrimary0DataBindingColorLightText = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlaying = null;
        java.lang.Boolean vmIsPlayingGetValue = null;
        java.lang.CharSequence vmSongSongName = null;
        java.lang.Integer vmPercentageGetValue = null;
        java.lang.Integer vmStatusGetValue = null;

        // 0x7ff covers bits 0 to 10. When none of them is set, no values are read at all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x441 is 0x400 (full invalidation), 0x40 (new vm) and 0x1 (isPlaying changed). For
            // example, an isPlaying change sets only 0x1, so only this read and the three
            // setTextColor calls run.
            if ((dirtyFlags & 0x441L) != 0) {
                    // read vm.isPlaying
                    vmIsPlaying = (vm != null) ? vm.isPlaying : null;
                    // Moves the observer in slot 0 to the current LiveData, or drops it when that
                    // LiveData is null, so a replaced LiveData no longer triggers this row.
                    updateLiveDataRegistration(0, vmIsPlaying);


                    if (vmIsPlaying != null) {
                        // read vm.isPlaying.getValue()
                        vmIsPlayingGetValue = vmIsPlaying.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayingGetValue);
                // The three color choices below depend only on the unboxed flag. A null isPlaying
                // value counts as false and gives the non-playing colors.
                if((dirtyFlags & 0x441L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.isPlaying.getValue() ? @color/primary : @color/dark_text
                    colorFromVmIsPlayingIsPlayingDataBindingColorPrimary2DataBindingColorDarkText = ((androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying) ? (getColorFromResource(tvName, R.color.primary)) : (getColorFromResource(tvName, R.color.dark_text)));
                    // read vm.isPlaying.getValue() ? @color/primary : @color/dark_text
                    colorFromVmIsPlayingIsPlayingDataBindingColorPrimary1DataBindingColorDarkText1 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying) ? (getColorFromResource(tvTimeCurrent, R.color.primary)) : (getColorFromResource(tvTimeCurrent, R.color.dark_text)));
                    // read vm.isPlaying.getValue() ? @color/primary : @color/light_text
                    colorFromVmIsPlayingIsPlayingDataBindingColorPrimary0DataBindingColorLightText = ((androidxDatabindingViewDataBindingSafeUnboxVmIsPlaying) ? (getColorFromResource(tvTime, R.color.primary)) : (getColorFromResource(tvTime, R.color.light_text)));
            }
            // 0x442 is full invalidation, a new vm or a timelength change. A null LiveData or a
            // null value leaves the text null.
            if ((dirtyFlags & 0x442L) != 0) {

                    // read vm.timelength
                    vmTimelength = (vm != null) ? vm.timelength : null;
                    updateLiveDataRegistration(1, vmTimelength);


                    if (vmTimelength != null) {
                        // read vm.timelength.getValue()
                        vmTimelengthGetValue = vmTimelength.getValue();
                    }
            }
            // 0x444 re-reads song. The name stays null when the LiveData, its value or the song is
            // null.
            if ((dirtyFlags & 0x444L) != 0) {

                    // read vm.song
                    vmSong = (vm != null) ? vm.song : null;
                    updateLiveDataRegistration(2, vmSong);


                    if (vmSong != null) {
                        // read vm.song.getValue()
                        vmSongGetValue = vmSong.getValue();
                    }


                    if (vmSongGetValue != null) {
                        // read vm.song.getValue().getSongName()
                        vmSongSongName = vmSongGetValue.getSongName();
                    }
            }
            // safeUnbox turns a null percentage into 0, so cpv then shows progress 0.
            if ((dirtyFlags & 0x448L) != 0) {

                    // read vm.percentage
                    vmPercentage = (vm != null) ? vm.percentage : null;
                    updateLiveDataRegistration(3, vmPercentage);


                    if (vmPercentage != null) {
                        // read vm.percentage.getValue()
                        vmPercentageGetValue = vmPercentage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.percentage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmPercentageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPercentageGetValue);
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    // read vm.currentProgressString
                    vmCurrentProgressString = (vm != null) ? vm.currentProgressString : null;
                    updateLiveDataRegistration(4, vmCurrentProgressString);


                    if (vmCurrentProgressString != null) {
                        // read vm.currentProgressString.getValue()
                        vmCurrentProgressStringGetValue = vmCurrentProgressString.getValue();
                    }
            }
            // 0x460 re-reads status. safeUnbox turns null into 0, so the label stays visible
            // unless the status equals 1. For example, status 1 gives GONE, while 0, 2 or null
            // gives VISIBLE.
            if ((dirtyFlags & 0x460L) != 0) {

                    // read vm.status
                    vmStatus = (vm != null) ? vm.status : null;
                    updateLiveDataRegistration(5, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue()) == 1
                    vmStatusValueOne = (androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue) == (1);
                if((dirtyFlags & 0x460L) != 0) {
                    if(vmStatusValueOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue()) == 1 ? View.GONE : View.VISIBLE
                vmStatusValueOneVmStatusValueOneDataBindingInt1ViewVISIBLEViewGONE = ((vmStatusValueOne) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Listeners are attached only on full invalidation. They stay the same for the life of the
        // binding because each click reads vm, index and handler fresh.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnPlay.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback24);
            this.tvStatus.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // The unboxed percentage is passed unchanged. No clamping is done here.
            this.cpv.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmPercentageGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // tvName and tvTimeCurrent switch between primary and dark_text, while tvTime switches
            // between primary and light_text.
            this.tvName.setTextColor(colorFromVmIsPlayingIsPlayingDataBindingColorPrimary2DataBindingColorDarkText);
            this.tvTime.setTextColor(colorFromVmIsPlayingIsPlayingDataBindingColorPrimary0DataBindingColorLightText);
            this.tvTimeCurrent.setTextColor(colorFromVmIsPlayingIsPlayingDataBindingColorPrimary1DataBindingColorDarkText1);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one. A null song name gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmSongSongName);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            this.tvStatus.setVisibility(vmStatusValueOneVmStatusValueOneDataBindingInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimelengthGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCurrent, vmCurrentProgressStringGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel vm = mVm;
        // handler.onSelectSongBack(vm, index)
        com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment handlerOnSelectSongBackVmIndex = null;
        // index
        int index = mIndex;
        // handler
        com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSong(vm, index);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSong(vm, index);
                }
                break;
            }
            // Source 4 is the status label, which is visible only when status is not 1.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.onSelectSongBack(vm, index)
                    handlerOnSelectSongBackVmIndex = handler;
                    if (handlerOnSelectSongBackVmIndex != null) {
                        handlerOnSelectSongBackVmIndex.onSelectSongBack(vm, index);
                    }
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSong(vm, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaying
        flag 1 (0x2L): vm.timelength
        flag 2 (0x4L): vm.song
        flag 3 (0x8L): vm.percentage
        flag 4 (0x10L): vm.currentProgressString
        flag 5 (0x20L): vm.status
        flag 6 (0x40L): vm
        flag 7 (0x80L): index
        flag 8 (0x100L): mfvm
        flag 9 (0x200L): handler
        flag 10 (0x400L): null
        flags 11-12 (0x800L, 0x1000L): vm.status == 1 ? View.GONE : View.VISIBLE
        flags 13-18 (0x2000L - 0x40000L): vm.isPlaying.getValue() ? @color/primary : text colors
    flag mapping end*/
}
