/*
 * Keeps a works list item's views in step with its MyWorksViewModel and routes the item's clicks
 * to the MyWorksFragment handler. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock and reads just the
 * values whose bits are set. It re-registers observers on the current song, progress text and
 * status LiveData, then writes the views. Four click listeners are created in the constructor and
 * attached on a full binding; they land in _internalCallbackOnClick, which reads the current vm,
 * index and handler at click time.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class WorksItemLayoutBindingImpl extends WorksItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 8 to 11 of the bindings
        // array; slots 0 to 7 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_re_record, 8);
        sViewsWithIds.put(R.id.tv_display_re_record, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    /**
     * Root LinearLayout of the item, held so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listeners for the image background (id 1), share button (2), play button (3) and
     * re-record text (4); the ids match the cases of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public WorksItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array with the root and the mapped views; the slot numbers
        // are the indices read in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorksItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData values this binding observes: song, current progress
        // text and status, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings matched on, so the tagged views keep no leftover tag
        // values; the id-only views in slots 8 to 11 are not touched.
        this.btnPlay.setTag(null);
        this.btnShare.setTag(null);
        this.imgBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvReRecord.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimeCurrent.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, since every block in
                // executeBindings tests a mask that contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable ids: 22 vm, 9 index, 10 mfvm, 7 handler
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel) variable);
        }
        else if (9 == variableId) {
            // Unboxes the Object, so a null index throws NullPointerException and a value that is
            // not an Integer throws ClassCastException.
            setIndex((int) variable);
        }
        else if (10 == variableId) {
            setMfvm((com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksFragmentViewModel) variable);
        }
        else if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which every vm-dependent block in executeBindings tests, so song name, progress,
     * color and status are all re-read and their observers moved to the new view model.
     */
    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMfvm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksFragmentViewModel Mfvm) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings reads no view data from mfvm.
        this.mMfvm = Mfvm;
    }
    @Override
    public void setHandler(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment Handler) {
        // Marks 0x40 and requests a rebind, though executeBindings reads no view data from
        // handler; the click cases read mHandler directly when a click occurs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 song, 1 progress
        // text, 2 status; returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSong((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 1 :
                return onChangeVmCurrentProgressString((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSong(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> VmSong, int fieldId) {
        // Field id 0 is what a LiveData value change reports; only then is the matching bit set,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentProgressString(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCurrentProgressString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them in one locked step, so a change that arrives while
            // views are being written sets a fresh bit and leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmSongSongName = null;
        com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel vm = mVm;
        java.lang.CharSequence vmCurrentProgressStringGetValue = null;
        int vmGetRandomColor = 0;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> vmSong = null;
        int index = mIndex;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCurrentProgressString = null;
        com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment handler = mHandler;
        com.quavevex.bean.song.Song vmSongGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        java.lang.Integer vmStatusGetValue = null;
        int vmStatusValue = 0;
        boolean vmStatusShare = false;
        boolean vmStatusPass = false;
        int tvStatusVisibility = 0;
        int btnShareVisibility = 0;
        android.graphics.drawable.Drawable vmStatusBackground = null;
        android.graphics.drawable.Drawable vmStatusDrawableLeft = null;
        java.lang.String vmStatusText = null;

        // 0x8f combines the song, progress, status, vm and all-bindings bits; if none is set, no
        // view model value is read.
        if ((dirtyFlags & 0x8fL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.song
                        vmSong = vm.song;
                    }
                    // Moves observer slot 0 to the current song LiveData; when vm is null this
                    // receives null and the item stops observing any song.
                    updateLiveDataRegistration(0, vmSong);

                    if (vmSong != null) {
                        // read vm.song.getValue()
                        vmSongGetValue = vmSong.getValue();
                    }

                    // If vm, the LiveData or its value is null, the name stays null and tvName is
                    // set to null.
                    if (vmSongGetValue != null) {
                        // read vm.song.getValue().songName
                        vmSongSongName = vmSongGetValue.getSongName();
                    }
            }
            // Re-reads the progress text when it changed or vm was replaced; its observer uses
            // slot 1.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vm != null) {
                        // read vm.currentProgressString
                        vmCurrentProgressString = vm.currentProgressString;
                    }
                    updateLiveDataRegistration(1, vmCurrentProgressString);

                    if (vmCurrentProgressString != null) {
                        // read vm.currentProgressString.getValue()
                        vmCurrentProgressStringGetValue = vmCurrentProgressString.getValue();
                    }
            }
            // The color is read only when vm itself changes (0x8) or on a full rebind, since no
            // LiveData backs it; with vm null it stays 0.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (vm != null) {
                        // read vm.getRandomColor()
                        vmGetRandomColor = vm.getRandomColor();
                    }
            }
            // Example: status 3 gives share false and pass true, so the label shows with the pass
            // background, icon and sh_pass text, and the share button and tv_share_word are GONE.
            // Status 2 shows the label with the sh_in resources. A null status unboxes to 0, which
            // shows the share button and hides the label.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.status;
                    }
                    updateLiveDataRegistration(2, vmStatus);

                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue())
                    vmStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
                    // status 0 or 1: share button shown, status label hidden
                    vmStatusShare = vmStatusValue == 0 || vmStatusValue == 1;
                    // status -1 or 3: "pass" background, icon and text
                    vmStatusPass = vmStatusValue == -1 || vmStatusValue == 3;

                if ((dirtyFlags & 0x8cL) != 0) {
                    if (vmStatusShare) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (vmStatusPass) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The share button and the status label never share a state: for any status value
                // exactly one of them is VISIBLE.
                tvStatusVisibility = (vmStatusShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                btnShareVisibility = (vmStatusShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Drawables and text are loaded with tvStatus's context and resources; the pass
                // flag alone picks each of the three resources.
                vmStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus.getContext(), (vmStatusPass) ? (R.drawable.shape_bg_status_f25b3d) : (R.drawable.shape_bg_status_0091ff));
                vmStatusDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus.getContext(), (vmStatusPass) ? (R.drawable.selector_status_pass) : (R.drawable.selector_status_in));
                vmStatusText = tvStatus.getResources().getString((vmStatusPass) ? (R.string.sh_pass) : (R.string.sh_in));
            }
        }
        // Listeners are attached only on a full rebind (0x80), which the constructor triggers, so
        // later variable changes do not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnPlay.setOnClickListener(mCallback13);
            this.btnShare.setOnClickListener(mCallback12);
            this.imgBg.setOnClickListener(mCallback11);
            this.tvReRecord.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.btnShare.setVisibility(btnShareVisibility);
            // tv_share_word is looked up from the root on every status rebind rather than held in
            // a field, and follows the share button's visibility.
            getRoot().findViewById(R.id.tv_share_word).setVisibility(btnShareVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, vmStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvStatus, vmStatusDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusText);
            this.tvStatus.setVisibility(tvStatusVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The int from getRandomColor is converted to a color drawable and used as the
            // background of imgBg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgBg, androidx.databinding.adapters.Converters.convertColorToDrawable(vmGetRandomColor));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmSongSongName);
        }
        // Progress text is written as the CharSequence itself, so it is null when vm, the LiveData
        // or its value is absent.
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCurrent, vmCurrentProgressStringGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; every case does nothing
        // when handler is null, and vm is passed even when it is null.
        switch(sourceId) {
            case 1: {
                // vm
                com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel vm = mVm;
                // handler
                com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // An image background click sends only vm, not the index, to onSongDetail.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onSongDetail(vm);
                }
                break;
            }
            case 2: {
                // handler
                com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment handler = mHandler;
                // vm
                com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel vm = mVm;
                // index
                int index = mIndex;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Share, play and re-record clicks all pass the index current at click time,
                    // which setIndex may have changed since the last binding.
                    handler.onShareSong(vm, index);
                }
                break;
            }
            case 3: {
                // handler
                com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // vm
                com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel vm = mVm;
                // index
                int index = mIndex;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Play button click.
                    handler.onSelectSong(vm, index);
                }
                break;
            }
            case 4: {
                // index
                int index = mIndex;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment handler = mHandler;
                // vm
                com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel vm = mVm;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Re-record text click; the btn_re_record button in slot 8 gets no listener in
                    // this class.
                    handler.onSelectRecord(vm, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.song
        0x2L: vm.currentProgressString
        0x4L: vm.status
        0x8L: vm
        0x10L: index
        0x40L: handler
        0x80L: all bindings
    */
}
