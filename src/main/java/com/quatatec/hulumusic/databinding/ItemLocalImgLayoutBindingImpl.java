/*
 * Keeps one row of the local image list in step with a SelectImageViewModel: it observes
 * vm.mLData, picks the ImagePic at index, and sets visibility, text, background and left drawable
 * of the row's views from that item's code, status and detail url. Setters and the LiveData
 * observer only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads and
 * clears those bits and reapplies only the groups they select. Five click listeners, made once in
 * the constructor, route through _internalCallbackOnClick to the SelectImageActivity callback with
 * the current index.
 */
package com.quatatec.hulumusic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.api.ImagePic;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity;
import com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel;

import java.util.List;

public class ItemLocalImgLayoutBindingImpl extends ItemLocalImgLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;

    /**
     * mapBindings collects the seven views of the row into an array, and the private constructor
     * unpacks it by index.
     */
    public ItemLocalImgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLocalImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; slot 0 holds vm.mLData, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnDel.setTag(null);
        this.button.setTag(null);
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selBg.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside both masks read by
                // executeBindings, 0x1b for row state and 0x10 for listeners, so the first pass
                // also attaches the click listeners.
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
        // 22: vm, 2: callback, 9: index
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity) variable);
        }
        else if (9 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks in executeBindings, so a new callback changes no view;
     * clicks still reach it because _internalCallbackOnClick reads mCallback at click time.
     */
    public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside mask 0x1b, so a new index recomputes all row state but leaves the click
     * listeners, which only 0x10 reattaches.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLData((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.ImagePic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLData(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.api.ImagePic>> VmMLData, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 so the next pass rereads the list.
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
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImageViewModel vm = mVm;
        int index = mIndex;
        Drawable statusDrawableLeft = null;
        Drawable statusBackground = null;
        String statusText = null;
        int delVisibility = 0;
        int cbVisibility = 0;
        int mboundView1Visibility = 0;
        int statusVisibility = 0;

        // 0x1b combines the LiveData (0x1), vm (0x2), index (0x8) and full-refresh (0x10) bits.
        if ((dirtyFlags & 0x1bL) != 0) {
            MutableLiveData<List<ImagePic>> vmMLData = null;
            List<ImagePic> vmMLDataValue = null;
            ImagePic pic = null;
            int size = 0;
            String code = null;
            int status = 0;
            String detailUrl = null;

            if (vm != null) {
                // read vm.mLData
                vmMLData = vm.mLData;
            }
            // Registers the current vm.mLData in slot 0 so its updates reach onFieldChange and
            // cause another pass.
            updateLiveDataRegistration(0, vmMLData);
            if (vmMLData != null) {
                vmMLDataValue = vmMLData.getValue();
            }
            if (vmMLDataValue != null) {
                // size is read first, and the item is read only when index lies before the list
                // end, so an empty list or an index past the end leaves pic null.
                size = vmMLDataValue.size();
                if (index < size) {
                    pic = vmMLDataValue.get(index);
                }
            }
            if (pic != null) {
                code = pic.getCode();
                status = pic.getStatus();
                detailUrl = pic.getDetailUrl();
            }

            // A null code or detail url counts as empty, since its length is taken as 0.
            boolean listEmpty = size == 0;
            boolean codeEmpty = (code != null ? code.length() : 0) == 0;
            boolean detailUrlEmpty = (detailUrl != null ? detailUrl.length() : 0) == 0;
            // With an empty or missing list, pic stays null, status 0 and code null: cb and
            // mboundView1 show, while both buttons and tvStatus are hidden.
            boolean showCb = status == 0 || status == 1;
            boolean hideDel = pic == null || listEmpty || codeEmpty;
            boolean showMboundView1 = listEmpty || code == null || codeEmpty;
            boolean hideStatus = detailUrlEmpty || status == -5 || status == 0 || status == 1;
            // status -1, 3 or a missing detail url use the "pass" look
            boolean passed = status == -1 || detailUrlEmpty || status == 3;

            dirtyFlags |= showCb ? 0x100L : 0x80L;
            dirtyFlags |= hideDel ? 0x10000L : 0x8000L;
            dirtyFlags |= showMboundView1 ? 0x1000L : 0x800L;
            dirtyFlags |= hideStatus ? 0x40L : 0x20L;
            dirtyFlags |= passed ? 0x44400L : 0x22200L;

            // For example, with three items, index 1 and an item with code "a1", status 2 and a
            // non-empty detail url: cb and mboundView1 are GONE, btnDel, button and tvStatus are
            // VISIBLE, and tvStatus gets sh_in with the 0091ff background.
            cbVisibility = showCb ? View.VISIBLE : View.GONE;
            delVisibility = hideDel ? View.GONE : View.VISIBLE;
            mboundView1Visibility = showMboundView1 ? View.VISIBLE : View.GONE;
            statusVisibility = hideStatus ? View.GONE : View.VISIBLE;
            statusBackground = AppCompatResources.getDrawable(tvStatus.getContext(),
                    passed ? R.drawable.shape_bg_status_f25b3d : R.drawable.shape_bg_status_0091ff);
            statusText = tvStatus.getResources().getString(passed ? R.string.sh_pass : R.string.sh_in);
            statusDrawableLeft = AppCompatResources.getDrawable(tvStatus.getContext(),
                    passed ? R.drawable.selector_status_pass : R.drawable.selector_status_in);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // btnDel and button share one visibility, so the image button shows only when the
            // delete button does.
            this.btnDel.setVisibility(delVisibility);
            this.button.setVisibility(delVisibility);
            this.cb.setVisibility(cbVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setDrawableLeft(this.tvStatus, statusDrawableLeft);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            this.tvStatus.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        // Listeners are attached only on a full refresh; they need no update later because each
        // one reads the callback and index at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDel.setOnClickListener(mCallback29);
            this.button.setOnClickListener(mCallback27);
            this.cb.setOnClickListener(mCallback30);
            this.mboundView0.setOnClickListener(mCallback26);
            this.selBg.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectImageActivity callback = mCallback;
        int index = mIndex;

        // Ids 2 and 3 (button and selBg) both open the detail handler; id 1 is the row root, 4 the
        // delete button and 5 the checkbox. A null callback drops the click.
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onImgLocalClick(index);
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onImgLocalDetailClick(index);
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.onImgLocalDetailClick(index);
                }
                break;
            }
            case 4: {
                if (callback != null) {
                    callback.onLocalDelClick(index);
                }
                break;
            }
            case 5: {
                if (callback != null) {
                    callback.onCbLocalClick(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
