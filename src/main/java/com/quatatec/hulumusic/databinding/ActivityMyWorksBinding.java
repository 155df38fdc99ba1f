/*
 * Static factories produce a binding for the activity_my_works layout. They either inflate the
 * layout or attach to a view that already exists. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * hands the layout id to ViewDataBinding's inflateInternal or bind. The class exposes no view
 * fields and only passes its local field count up to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityMyWorksBinding extends ViewDataBinding {
    protected ActivityMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which concrete binding inflateInternal creates.
        return ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, root, attachToRoot, component);
    }

    public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view without attaching it
        // anywhere.
        return ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, null, false, component);
    }

    public static ActivityMyWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of an inflated activity_my_works layout.
        return (ActivityMyWorksBinding) bind(component, view, R.layout.activity_my_works);
    }

}
