/*
 * Declares the binding type for the poster_web layout and exposes its background ImageView and its
 * RelativeLayout container as public final fields. The static inflate overloads create
 * R.layout.poster_web through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that has already been inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

@SuppressWarnings("ALL")
public abstract class PosterWebBinding extends ViewDataBinding {


@NonNull
public final android.widget.ImageView imgBg;

@NonNull
public final android.widget.RelativeLayout llBg;


/**
 * Subclasses pass in the child views they found, and each view is stored once in a final field.
 */
protected PosterWebBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount
      , @NonNull android.widget.ImageView imgBg
      , @NonNull android.widget.RelativeLayout llBg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  this.imgBg = imgBg;
  this.llBg = llBg;
}


  @NonNull
  public static PosterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this overload never deal with
    // components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

@NonNull
  @Deprecated
  public static PosterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<PosterWebBinding>inflateInternal(inflater, R.layout.poster_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PosterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PosterWebBinding>inflateInternal(inflater,R.layout.poster_web, null, false, bindingComponent);
  }

public static PosterWebBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
  public static PosterWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in lets the base bind resolve the binding class for poster_web, and the
    // cast relies on that.
    return (PosterWebBinding)bind(component, view, R.layout.poster_web);
  }

}
