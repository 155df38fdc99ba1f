/*
 * Holds the three named views of activity_search_words_item_top, layoutPlay, shRecyclerView and
 * tvSearchHistory, as final fields set once in the constructor. It also offers static factories to
 * inflate the layout or bind a view already built from it. Non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_search_words_item_top to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for activity_search_words_item_top: the hot section's title, play-all button and list.
 */
public abstract class ActivitySearchWordsItemTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final RecyclerView shRecyclerView;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * The subclass passes views in this alphabetical parameter order, not the order of their slots.
   */
  protected ActivitySearchWordsItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPlay, RecyclerView shRecyclerView, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlay = layoutPlay;
    this.shRecyclerView = shRecyclerView;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchWordsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemTopBinding>inflateInternal(inflater, R.layout.activity_search_words_item_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root itself.
   */
  @NonNull
  public static ActivitySearchWordsItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemTopBinding>inflateInternal(inflater, R.layout.activity_search_words_item_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_words_item_top instead of inflating a new
   * one.
   */
  public static ActivitySearchWordsItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordsItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type that ViewDataBinding.bind returns.
    return (ActivitySearchWordsItemTopBinding)bind(component, view, R.layout.activity_search_words_item_top);
  }
}
