/*
 * Holds the three named views of activity_search_words_item_history, ivClear, shRecyclerView and
 * tvSearchHistory, as final fields filled once by the constructor. It also offers static factories
 * to inflate the layout or bind an existing view. Non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which alone hand
 * R.layout.activity_search_words_item_history to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for activity_search_words_item_history: the history section's title, clear button and list.
 */
public abstract class ActivitySearchWordsItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView shRecyclerView;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * The subclass passes the views in this alphabetical parameter order after finding them in the
   * inflated tree; the views are not checked for null here.
   */
  protected ActivitySearchWordsItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClear, RecyclerView shRecyclerView, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.shRecyclerView = shRecyclerView;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root, which may be null, is used
   * only for layout parameters.
   */
  @NonNull
  public static ActivitySearchWordsItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemHistoryBinding>inflateInternal(inflater, R.layout.activity_search_words_item_history, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the returned root to a container later.
   */
  @NonNull
  public static ActivitySearchWordsItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemHistoryBinding>inflateInternal(inflater, R.layout.activity_search_words_item_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySearchWordsItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordsItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns.
    return (ActivitySearchWordsItemHistoryBinding)bind(component, view, R.layout.activity_search_words_item_history);
  }
}
