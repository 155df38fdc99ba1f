/*
 * Base binding for fragment_user_coins. It exposes no view fields, only the bindable variable mVm
 * of type CurrentCoinsViewModel. The getter returns the stored reference, and the setter is
 * abstract so the subclass can mark its dirty bits and request a rebind. The static inflate and
 * bind factories pass R.layout.fragment_user_coins to ViewDataBinding, and the short forms add
 * DataBindingUtil.getDefaultComponent().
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

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel;

/**
 * Binding for fragment_user_coins: the user's coins and their value in money, from CurrentCoinsViewModel LiveData.
 */
public abstract class FragmentUserCoinsBinding extends ViewDataBinding {
  @Bindable
  protected CurrentCoinsViewModel mVm;

  /**
   * The constructor takes no views because both TextViews are driven by expressions and kept
   * private in the subclass. _localFieldCount is how many LiveData sources the subclass observes.
   */
  protected FragmentUserCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, flags both texts dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable CurrentCoinsViewModel vm);

  @Nullable
  public CurrentCoinsViewModel getVm() {
    // Returns the last model set, or null before setVm.
    return mVm;
  }

  @NonNull
  public static FragmentUserCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_coins, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_user_coins through the given component.
    return ViewDataBinding.<FragmentUserCoinsBinding>inflateInternal(inflater, R.layout.fragment_user_coins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_coins, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and does not attach.
    return ViewDataBinding.<FragmentUserCoinsBinding>inflateInternal(inflater, R.layout.fragment_user_coins, null, false, component);
  }

  public static FragmentUserCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_user_coins layout.
    return (FragmentUserCoinsBinding)bind(component, view, R.layout.fragment_user_coins);
  }
}
