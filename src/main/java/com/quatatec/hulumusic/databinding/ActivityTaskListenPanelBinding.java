/*
 * Holds typed references to the views of the activity_task_listen_panel layout and to the
 * ListenTaskPanelActivity bound to it, and offers static factories that either inflate that layout
 * or wrap a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies
 * setActivity and the view lookup, and callers set the activity after creating the binding so that
 * click handling can reach it.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity;
import com.quatatec.hulumusic.ui.v2_task.view.GridRecyclerView;

public abstract class ActivityTaskListenPanelBinding extends ViewDataBinding {
  @NonNull
  public final View actionButtonPadding;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final GridRecyclerView rvTasks;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setActivity; getActivity returns it as stored, so it is
   * null until an activity has been set.
   */
  @Bindable
  protected ListenTaskPanelActivity mActivity;

  protected ActivityTaskListenPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButtonPadding, Button btnAction, ImageButton ibClose,
      ConstraintLayout popupLayout, GridRecyclerView rvTasks, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonPadding = actionButtonPadding;
    this.btnAction = btnAction;
    this.ibClose = ibClose;
    this.popupLayout = popupLayout;
    this.rvTasks = rvTasks;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind whenever the
   * activity is replaced, including with null.
   */
  public abstract void setActivity(@Nullable ListenTaskPanelActivity activity);

  @Nullable
  public ListenTaskPanelActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTaskListenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it only adds the default binding component and keeps the
    // caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters for the
    // inflated views and does not add them to it.
    return ViewDataBinding.<ActivityTaskListenPanelBinding>inflateInternal(inflater, R.layout.activity_task_listen_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListenPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the views with no parent, so no layout
    // parameters come from a parent container.
    return ViewDataBinding.<ActivityTaskListenPanelBinding>inflateInternal(inflater, R.layout.activity_task_listen_panel, null, false, component);
  }

  public static ActivityTaskListenPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListenPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_task_listen_panel for the cast to hold.
    return (ActivityTaskListenPanelBinding)bind(component, view, R.layout.activity_task_listen_panel);
  }
}
