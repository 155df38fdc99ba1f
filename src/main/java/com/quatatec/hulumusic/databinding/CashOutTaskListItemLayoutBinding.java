/*
 * Gives typed access to the two labels of one task row, with factory methods that inflate
 * cash_out_task_list_item_layout or bind an existing row view. All paths reach ViewDataBinding
 * with that layout id, which creates the concrete subclass; it finds the labels by id and passes
 * them to the constructor here. Both fields are final, so each instance stays tied to one row's
 * views.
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

import com.quatatec.hulumusic.R;

/**
 * Binding for cash_out_task_list_item_layout: one unfinished task, its name and its coins.
 */
public abstract class CashOutTaskListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTaskGoldLabel;

  @NonNull
  public final TextView mTaskNameLabel;

  /**
   * The gold label comes first and the name label second. Both are TextViews, so swapped arguments
   * would compile and cast without error and show each text in the other's place.
   */
  protected CashOutTaskListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTaskGoldLabel, TextView mTaskNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTaskGoldLabel = mTaskGoldLabel;
    this.mTaskNameLabel = mTaskNameLabel;
  }

  @NonNull
  public static CashOutTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating against root with attachToRoot false keeps root's layout parameters without adding
    // the view. RecyclerView expects this pairing for a row view returned from its adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_out_task_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CashOutTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashOutTaskListItemLayoutBinding>inflateInternal(inflater, R.layout.cash_out_task_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashOutTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters that need one are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_out_task_list_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CashOutTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashOutTaskListItemLayoutBinding>inflateInternal(inflater, R.layout.cash_out_task_list_item_layout, null, false, component);
  }

  public static CashOutTaskListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CashOutTaskListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this row layout and casts the result to this type.
    return (CashOutTaskListItemLayoutBinding)bind(component, view, R.layout.cash_out_task_list_item_layout);
  }
}
