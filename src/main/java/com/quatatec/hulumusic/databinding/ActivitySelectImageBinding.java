/*
 * Gives typed access to the views of the activity_select_image layout: an ImageButton, a title
 * TextView, a right-hand TextView and a WrapRecyclerView. Every static inflate and bind overload
 * ends in ViewDataBinding, which builds the view tree or attaches to an existing one and returns
 * the concrete subclass. The view fields are filled once by the subclass constructor and never
 * reassigned.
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

public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnLeft;

  @NonNull
  public final com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount is the number of
   * observable slots the binding reserves, and the subclass passes zero.
   */
  protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnLeft,
      com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView recyclerview,
      android.widget.TextView tvRight,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.recyclerview = recyclerview;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_select_image; when attachToRoot is false the tree
    // only takes its layout params from root and is not added to it.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated; the cast holds because the layout id selects this
    // binding's concrete class.
    return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
  }
}
