/*
 * Gives typed access to the cancel label, confirm label and RecyclerView of the
 * cash_out_task_list_dialog_fragment layout, with factory methods for inflating or binding it.
 * Each path goes through ViewDataBinding with R.layout.cash_out_task_list_dialog_fragment, which
 * creates the concrete subclass. That subclass finds the three views by id and hands them to this
 * constructor. No adapter is set on the RecyclerView here, so the caller must attach one before
 * rows appear.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for cash_out_task_list_dialog_fragment: the unfinished-task list with its confirm and cancel labels.
 */
public abstract class CashOutTaskListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTaskCancelLabel;

  @NonNull
  public final TextView mTaskConfirmLabel;

  @NonNull
  public final RecyclerView mTaskListRV;

  /**
   * Parameters come in the order cancel label, confirm label, list. The two labels share the
   * TextView type, so a subclass that swapped them would pass the casts and show each label's
   * behaviour on the other view.
   */
  protected CashOutTaskListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTaskCancelLabel, TextView mTaskConfirmLabel, RecyclerView mTaskListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTaskCancelLabel = mTaskCancelLabel;
    this.mTaskConfirmLabel = mTaskConfirmLabel;
    this.mTaskListRV = mTaskListRV;
  }

  @NonNull
  public static CashOutTaskListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout parameters, and attachToRoot decides whether
    // the view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_out_task_list_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CashOutTaskListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashOutTaskListDialogFragmentBinding>inflateInternal(inflater, R.layout.cash_out_task_list_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashOutTaskListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_out_task_list_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CashOutTaskListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashOutTaskListDialogFragmentBinding>inflateInternal(inflater, R.layout.cash_out_task_list_dialog_fragment, null, false, component);
  }

  public static CashOutTaskListDialogFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CashOutTaskListDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under this layout id and casts it to this type.
    return (CashOutTaskListDialogFragmentBinding)bind(component, view, R.layout.cash_out_task_list_dialog_fragment);
  }
}
