/*
 * Declares the binding for the fragment_local_song_history layout. It exposes a RecyclerView, an
 * empty-state RelativeLayout and its ImageView as final fields, plus a nullable
 * UserLocalSongViewModel read through getHomeViewModel. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those end in ViewDataBinding's inflateInternal or bind with this layout's id.
 * FragmentLocalSongHistoryBindingImpl locates the views and implements the setter.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.usersong.UserLocalSongViewModel;

public abstract class FragmentLocalSongHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hsRecyclerview;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Null until setHomeViewModel runs; it is stored and returned by getHomeViewModel, and the
   * subclass's executeBindings does not read it.
   */
  @Bindable
  protected UserLocalSongViewModel mHomeViewModel;

  /**
   * The views arrive already located, and the constructor only stores them.
   */
  protected FragmentLocalSongHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hsRecyclerview, ImageView icEmpty,
      RelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsRecyclerview = hsRecyclerview;
    this.icEmpty = icEmpty;
    this.rlEmpty = rlEmpty;
  }

  /**
   * Also reached through setVariable with variable id 8.
   */
  public abstract void setHomeViewModel(@Nullable UserLocalSongViewModel homeViewModel);

  @Nullable
  public UserLocalSongViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Inflates with no parent, so the new root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLocalSongHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalSongHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalSongHistoryBinding>inflateInternal(inflater, R.layout.fragment_local_song_history, null, false, component);
  }

  /**
   * Use this overload inside a container; if root is null, attachToRoot has no effect.
   */
  @NonNull
  public static FragmentLocalSongHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalSongHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalSongHistoryBinding>inflateInternal(inflater, R.layout.fragment_local_song_history, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_local_song_history; the layout id passed on lets the
   * base class match it.
   */
  @NonNull
  public static FragmentLocalSongHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use bind(View)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalSongHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocalSongHistoryBinding)bind(component, view, R.layout.fragment_local_song_history);
  }
}
