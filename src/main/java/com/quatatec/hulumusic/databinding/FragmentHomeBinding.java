/*
 * Exposes the push icon, the outer layout, the section list and the search text and button of
 * fragment_home as final fields, plus a HomeViewModel slot that the concrete subclass fills. The
 * views arrive through the constructor and never change. The view model is the only mutable state:
 * setHomeViewModel writes it and getHomeViewModel reads it back. Creation always ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.home.HomeViewModel;

/**
 * Binding for fragment_home: the search bar and the list of home sections.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView searchText;

  /**
   * Stays null until a subclass setter assigns it. It is the value getHomeViewModel returns.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Arguments come in field-name order, not layout order. A subclass must pass them in this order
   * or views will land in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPush, LinearLayout layout, RecyclerView recyclerview, Button searchButton,
      TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPush = ivPush;
    this.layout = layout;
    this.recyclerview = recyclerview;
    this.searchButton = searchButton;
    this.searchText = searchText;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Returns the last value set, including null. It never reads from the views.
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type only because the layout id is fixed to fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects the root of an already inflated fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout gives a binding of a different type, and this cast
    // then fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
