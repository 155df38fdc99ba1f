/*
 * Declares the binding for one soundtrack row: it keeps the row's nine views and four bindable
 * inputs, which are a SoundtrackViewModel, a SoundtrackFragmentViewModel, an int index and a
 * SoundtrackFragment handler. The static inflate and bind methods pass the soundtrack_item_layout
 * resource to ViewDataBinding, which returns the concrete subclass that implements the abstract
 * setters. The getters return the values last stored in the fields.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SoundtrackItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnPlay;
    @NonNull
    public final com.quatatec.hulumusic.ui.recitation.view.CircularProgressView cpv;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.FrameLayout rlLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeCurrent;
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel mVm;
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel mMfvm;
    /**
     * Holds 0 until setIndex is called; being a primitive, it is never null.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; the views are
     * stored exactly as given.
     */
    protected SoundtrackItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnPlay
        , com.quatatec.hulumusic.ui.recitation.view.CircularProgressView cpv
        , android.view.View dividerBottom
        , android.widget.LinearLayout llTime
        , android.widget.FrameLayout rlLayout
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeCurrent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.cpv = cpv;
        this.dividerBottom = dividerBottom;
        this.llTime = llTime;
        this.rlLayout = rlLayout;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeCurrent = tvTimeCurrent;
    }
    @NonNull
    public static SoundtrackItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundtrackItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters and the row is not added
        // to it.
        return (SoundtrackItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.quatatec.hulumusic.R.layout.soundtrack_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SoundtrackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundtrackItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row gets no layout parameters from a container and stays
        // unattached.
        return (SoundtrackItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.quatatec.hulumusic.R.layout.soundtrack_item_layout, null, false, bindingComponent);
    }
    public static SoundtrackItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SoundtrackItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of soundtrack_item_layout; the result is cast to
        // this binding type.
        return (SoundtrackItemLayoutBinding)bind(bindingComponent, view, com.quatatec.hulumusic.R.layout.soundtrack_item_layout);
    }
    public abstract void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel Vm);
    /**
     * Returns the stored field; nothing is read back from the views.
     */
    public com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel getVm() {
        return mVm;
    }
    public abstract void setMfvm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel Mfvm);
    public com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel getMfvm() {
        return mMfvm;
    }
    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setHandler(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment Handler);
    public com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment getHandler() {
        return mHandler;
    }
}
