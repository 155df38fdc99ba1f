/*
 * Typed entry point for the playback_slider layout, which declares no bindable variables and no
 * views with ids, so the class holds nothing beyond what ViewDataBinding keeps for the root. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.playback_slider. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for playback_slider. No views are exposed as fields, only the root.
 */
public abstract class PlaybackSliderBinding extends ViewDataBinding {
    /**
     * Protected so only the concrete subclass constructs it; that subclass passes zero local
     * fields, since nothing is observed.
     */
    protected PlaybackSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PlaybackSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which generated subclass inflateInternal returns.
        return ViewDataBinding.<PlaybackSliderBinding>inflateInternal(inflater, R.layout.playback_slider, root, attachToRoot, component);
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attach, using the default
     * component.
     */
    public static PlaybackSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with false means the view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<PlaybackSliderBinding>inflateInternal(inflater, R.layout.playback_slider, null, false, component);
    }

    /**
     * Attaches to a view already inflated from playback_slider, using the default component.
     */
    public static PlaybackSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view is the root of playback_slider.
        return (PlaybackSliderBinding) bind(component, view, R.layout.playback_slider);
    }

}
