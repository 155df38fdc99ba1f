/*
 * Holds the two named views of activity_search_words_item_recommend, shRecyclerView and
 * tvSearchHistory, as final fields assigned once in the constructor. It also offers static
 * factories that inflate the layout or bind an existing view. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_search_words_item_recommend to ViewDataBinding.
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
 * Binding for activity_search_words_item_recommend: the recommend section's title and list.
 */
public abstract class ActivitySearchWordsItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shRecyclerView;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Field names mirror the view ids, so the TextView keeps the name tvSearchHistory in this layout
   * too.
   */
  protected ActivitySearchWordsItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shRecyclerView, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shRecyclerView = shRecyclerView;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchWordsItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemRecommendBinding>inflateInternal(inflater, R.layout.activity_search_words_item_recommend, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySearchWordsItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemRecommendBinding>inflateInternal(inflater, R.layout.activity_search_words_item_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_words_item_recommend; nothing new is
   * inflated.
   */
  public static ActivitySearchWordsItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordsItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type returned by ViewDataBinding.bind.
    return (ActivitySearchWordsItemRecommendBinding)bind(component, view, R.layout.activity_search_words_item_recommend);
  }
}
