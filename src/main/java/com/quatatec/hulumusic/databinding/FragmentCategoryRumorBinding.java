/*
 * Declares the fragment_category_rumor views as final fields: the error FrameLayout clError, the
 * RecyclerView rumorRecycler and the LottieAnimationView shEmpty. It also declares one bindable
 * RumorsViewModel variable. Subclasses supply the views through the constructor and implement
 * setRumorViewModel, and getRumorViewModel returns whatever that setter last stored. The static
 * inflate and bind overloads resolve the concrete binding through
 * R.layout.fragment_category_rumor, using DataBindingUtil's default component when none is given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.rumor.RumorsViewModel;

/**
 * Binding for fragment_category_rumor: the rumor list of one category, its loading animation and error frame.
 */
public abstract class FragmentCategoryRumorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final RecyclerView rumorRecycler;

  @NonNull
  public final LottieAnimationView shEmpty;

  @Bindable
  protected RumorsViewModel mRumorViewModel;

  protected FragmentCategoryRumorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, RecyclerView rumorRecycler, LottieAnimationView shEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.rumorRecycler = rumorRecycler;
    this.shEmpty = shEmpty;
  }

  /**
   * Left abstract so that the subclass decides what storing a model involves. setVariable in the
   * subclass also routes here.
   */
  public abstract void setRumorViewModel(@Nullable RumorsViewModel rumorViewModel);

  @Nullable
  public RumorsViewModel getRumorViewModel() {
    // Null until setRumorViewModel, directly or through setVariable, has stored a model.
    return mRumorViewModel;
  }

  @NonNull
  public static FragmentCategoryRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_rumor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryRumorBinding>inflateInternal(inflater, R.layout.fragment_category_rumor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryRumorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the two-argument form, so the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_rumor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryRumorBinding>inflateInternal(inflater, R.layout.fragment_category_rumor, null, false, component);
  }

  public static FragmentCategoryRumorBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_category_rumor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCategoryRumorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the inherited bind builds for view; the result is
    // cast to this class.
    return (FragmentCategoryRumorBinding)bind(component, view, R.layout.fragment_category_rumor);
  }
}
