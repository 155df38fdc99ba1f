/*
 * Exposes five views of fragment_songs as final fields, each set once by the protected constructor
 * from views the concrete subclass located. Instances come only from the static inflate and bind
 * factories, which pass R.layout.fragment_songs to ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so both forms produce the same
 * binding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for fragment_songs: the song list of SongsFragment, its empty view and its error
 * container.
 */
public abstract class FragmentSongsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView songsRecyclerview;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass the views
   * in that order. Passing emptyTitle and emptySubtitle the wrong way round would still compile,
   * since both are TextViews, and would mix up the two views.
   */
  protected FragmentSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, TextView emptySubtitle, TextView emptyTitle, LinearLayout emptyView,
      RecyclerView songsRecyclerview) {
    // _localFieldCount is forwarded so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.songsRecyclerview = songsRecyclerview;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_songs through the given component;
    // component may be null.
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, null, false, component);
  }

  public static FragmentSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_songs layout; bind picks the binding
    // class from this layout id.
    return (FragmentSongsBinding)bind(component, view, R.layout.fragment_songs);
  }
}
