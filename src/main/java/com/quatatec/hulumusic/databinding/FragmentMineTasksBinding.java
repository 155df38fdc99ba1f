/*
 * Gives typed access to the fragment_mine_tasks layout and exposes its one RecyclerView, rvTasks,
 * as a final field. Instances come only from the static inflate and bind methods. Each of these
 * passes R.layout.fragment_mine_tasks to ViewDataBinding, which returns the concrete subclass
 * mapped to that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the short and long forms give the same result.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

public abstract class FragmentMineTasksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTasks;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding uses
   * it to size its table of field listeners.
   */
  protected FragmentMineTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTasks = rvTasks;
  }

  @NonNull
  public static FragmentMineTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_tasks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTasksBinding>inflateInternal(inflater, R.layout.fragment_mine_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_tasks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentMineTasksBinding>inflateInternal(inflater, R.layout.fragment_mine_tasks, null, false, component);
  }

  public static FragmentMineTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_mine_tasks layout, because
    // bind resolves the binding class from this layout id.
    return (FragmentMineTasksBinding)bind(component, view, R.layout.fragment_mine_tasks);
  }
}
