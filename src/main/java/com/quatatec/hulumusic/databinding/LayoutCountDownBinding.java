/*
 * Typed holder for the count-down layout that exposes its one ImageView as iv. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_count_down, and overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class LayoutCountDownBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    /**
     * Subclasses pass in the view already found in the inflated tree; _localFieldCount is how many
     * observed slots the subclass tracks.
     */
    protected LayoutCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    /**
     * Goes through the component overload with no parent and attachToRoot false, so the returned
     * root is detached.
     */
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the inflated layout to root.
     */
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCountDownBinding>inflateInternal(inflater, R.layout.layout_count_down, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCountDownBinding>inflateInternal(inflater, R.layout.layout_count_down, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from layout_count_down instead of inflating a new one.
     */
    public static LayoutCountDownBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCountDownBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCountDownBinding)bind(component, view, R.layout.layout_count_down);
    }
}
