/*
 * Holds typed references for one item of the listen-task panel. There are five views (background
 * image, status container, coin text and two status texts) and three bindable inputs: a
 * ListenTaskPanelItemViewModel, an int index and the owning ListenTaskPanelActivity. The setters
 * are abstract, so the concrete binding decides how each one marks state dirty. The getters just
 * return the stored fields and can return null before a setter has run. Static inflate and bind
 * factories build the binding from listen_task_panel_item_layout; the short overloads supply the
 * default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity;
import com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelItemViewModel;

public abstract class ListenTaskPanelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNormal;

  /**
   * The concrete binding reads this during each rebind. Assign it through setViewModel so that
   * dirty bits are set and the views refresh.
   */
  @Bindable
  protected ListenTaskPanelItemViewModel mViewModel;

  @Bindable
  protected int mIndex;

  /**
   * The concrete binding calls this on a click of the item root. While it is null, a click does
   * nothing.
   */
  @Bindable
  protected ListenTaskPanelActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the base class must track for this item.
   */
  protected ListenTaskPanelItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, RelativeLayout rlStatus, TextView tvCoin,
      TextView tvStatus, TextView tvStatusNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlStatus = rlStatus;
    this.tvCoin = tvCoin;
    this.tvStatus = tvStatus;
    this.tvStatusNormal = tvStatusNormal;
  }

  public abstract void setViewModel(ListenTaskPanelItemViewModel viewModel);

  @Nullable
  public ListenTaskPanelItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setActivity(ListenTaskPanelActivity activity);

  @Nullable
  public ListenTaskPanelActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ListenTaskPanelItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload, which
    // inflates the item layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static ListenTaskPanelItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListenTaskPanelItemLayoutBinding>inflateInternal(inflater, R.layout.listen_task_panel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListenTaskPanelItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static ListenTaskPanelItemLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ListenTaskPanelItemLayoutBinding>inflateInternal(inflater, R.layout.listen_task_panel_item_layout, null, false, component);
  }

  public static ListenTaskPanelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  public static ListenTaskPanelItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to listen_task_panel_item_layout.
    return (ListenTaskPanelItemLayoutBinding)bind(component, view, R.layout.listen_task_panel_item_layout);
  }
}
