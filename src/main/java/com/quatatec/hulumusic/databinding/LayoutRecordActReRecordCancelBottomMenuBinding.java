/*
 * Typed holder for the bottom menu shown while recording, with cancel, finish-record and re-record
 * text buttons. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_record_act_re_record_cancel_bottom_menu, and each bind overload in
 * ViewDataBinding.bind with that same id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class LayoutRecordActReRecordCancelBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnFinishRecord;
    @NonNull
    public final TextView btnReRecord;

    /**
     * The three views arrive already found by the subclass, in field order: cancel, finish,
     * re-record.
     */
    protected LayoutRecordActReRecordCancelBottomMenuBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnCancel, TextView btnFinishRecord, TextView btnReRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnFinishRecord = btnFinishRecord;
        this.btnReRecord = btnReRecord;
    }

    /**
     * Delegates to the component overload, which inflates with no parent and attachToRoot false.
     */
    public static LayoutRecordActReRecordCancelBottomMenuBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the menu's root is added to root as part of inflation.
     */
    public static LayoutRecordActReRecordCancelBottomMenuBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and is passed through to inflateInternal.
     */
    @Deprecated
    public static LayoutRecordActReRecordCancelBottomMenuBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRecordActReRecordCancelBottomMenuBinding>inflateInternal(inflater, R.layout.layout_record_act_re_record_cancel_bottom_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the root is not attached and its layout parameters are not
     * resolved against a container.
     */
    @Deprecated
    public static LayoutRecordActReRecordCancelBottomMenuBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecordActReRecordCancelBottomMenuBinding>inflateInternal(inflater, R.layout.layout_record_act_re_record_cancel_bottom_menu, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LayoutRecordActReRecordCancelBottomMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works because bind looks up the binding registered for this layout id.
     */
    @Deprecated
    public static LayoutRecordActReRecordCancelBottomMenuBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutRecordActReRecordCancelBottomMenuBinding)bind(component, view, R.layout.layout_record_act_re_record_cancel_bottom_menu);
    }
}
