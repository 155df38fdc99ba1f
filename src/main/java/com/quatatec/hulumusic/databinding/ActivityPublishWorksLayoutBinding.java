/*
 * Gives typed access to the publish button and recycler view of activity_publish_works_layout; the
 * layout binds no variables. Both fields are final and set by the constructor from views passed in
 * already cast, so they are non-null for the binding's life. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_publish_works_layout. The shorter forms pass
 * DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for activity_publish_works_layout: the songs to publish and the publish button.
 */
public abstract class ActivityPublishWorksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final RecyclerView pbRecyclerview;

  /**
   * Stores the views it is given without checking them; _localFieldCount goes straight to the base
   * class.
   */
  protected ActivityPublishWorksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPublish, RecyclerView pbRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.pbRecyclerview = pbRecyclerview;
  }

  @NonNull
  public static ActivityPublishWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // LayoutParams for the layout's layout_ attributes.
    return ViewDataBinding.<ActivityPublishWorksLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_works_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent LayoutParams and the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPublishWorksLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_works_layout, null, false, component);
  }

  public static ActivityPublishWorksLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishWorksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds; the cast assumes the view was
    // inflated from activity_publish_works_layout.
    return (ActivityPublishWorksLayoutBinding)bind(component, view, R.layout.activity_publish_works_layout);
  }
}
