/*
 * Holds typed references to the error image, the update row and the error text of the
 * fragment_error layout, and provides static factories that return a binding for that layout. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its full form. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_error, and the
 * bind overloads end in ViewDataBinding.bind with the same id. The view fields are final and are
 * set once in the constructor, so a subclass must look the views up before it calls super.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvError;

  /**
   * Subclasses pass views they have already found. _localFieldCount goes to ViewDataBinding
   * unchanged, and the three views are stored without checks.
   */
  protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout llUpdate, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llUpdate = llUpdate;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is no parent, so the layout is not attached and takes no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type follows the layout id, so this works only for fragment_error. The component is
    // passed through and may be null.
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
  }

  public static FragmentErrorBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_error, for example one made by a
    // plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to fragment_error. A view from another
    // layout yields a different binding type.
    return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
  }
}
