/*
 * Declares the binding for the category-more layout. It holds a public Button plus three bindable
 * values: a RecitationViewModel, an int index and a CategoryMoreFragment callback, which
 * subclasses store through the abstract setters. Every static inflate and bind overload resolves
 * to inflateInternal or bind with R.layout.recitation_category_more_layout. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;

public abstract class RecitationCategoryMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  protected RecitationViewModel mVm;

  /**
   * An int field starts at zero, so this reads 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected CategoryMoreFragment mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. button is the view
   * already found in the inflated layout.
   */
  protected RecitationCategoryMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setVm(@Nullable RecitationViewModel vm);

  @Nullable
  public RecitationViewModel getVm() {
    return mVm;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCallback(@Nullable CategoryMoreFragment callback);

  @Nullable
  public CategoryMoreFragment getCallback() {
    return mCallback;
  }

  @NonNull
  public static RecitationCategoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecitationCategoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecitationCategoryMoreLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecitationCategoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecitationCategoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RecitationCategoryMoreLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_more_layout, null, false, component);
  }

  public static RecitationCategoryMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecitationCategoryMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved by layout id, so view must be the root of a recitation_category_more_layout
    // inflation.
    return (RecitationCategoryMoreLayoutBinding)bind(component, view, R.layout.recitation_category_more_layout);
  }
}
