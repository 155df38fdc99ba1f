/*
 * Holds the six named views of activity_search_words_item_top_sub_item, ivSongHotTag, layoutTag,
 * tvIndexNumber, tvSubTitle, tvTag and tvTitle, as final fields assigned once in the constructor.
 * It also provides static factories that inflate the layout or bind a view already built from it.
 * Non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which alone pass R.layout.activity_search_words_item_top_sub_item to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binding for activity_search_words_item_top_sub_item: one hot search row with rank, title, tag and subtitle.
 */
public abstract class ActivitySearchWordsItemTopSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSongHotTag;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final TextView tvIndexNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of the field names, and four of them are TextViews, so a
   * subclass that swaps two TextView arguments still compiles but fills the wrong fields.
   */
  protected ActivitySearchWordsItemTopSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSongHotTag, FrameLayout layoutTag, TextView tvIndexNumber, TextView tvSubTitle, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSongHotTag = ivSongHotTag;
    this.layoutTag = layoutTag;
    this.tvIndexNumber = tvIndexNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, a non-null root only supplies
   * its layout parameters.
   */
  @NonNull
  public static ActivitySearchWordsItemTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemTopSubItemBinding>inflateInternal(inflater, R.layout.activity_search_words_item_top_sub_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySearchWordsItemTopSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordsItemTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordsItemTopSubItemBinding>inflateInternal(inflater, R.layout.activity_search_words_item_top_sub_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySearchWordsItemTopSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordsItemTopSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchWordsItemTopSubItemBinding)bind(component, view, R.layout.activity_search_words_item_top_sub_item);
  }
}
