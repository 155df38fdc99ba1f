/*
 * Holds typed references to the poster_image layout's two image views, the LinearLayout with id
 * image, and the title and description texts, and offers static ways to inflate or bind that
 * layout. No bindable variables are declared, so nothing here writes to the views; other code sets
 * their content through these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give R.layout.poster_image
 * to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Abstract so that only the subclass for poster_image can construct it and supply the views.
 */
public abstract class PosterImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idImgCenter;

  @NonNull
  public final android.widget.ImageView idImgRight;

  /**
   * Despite its name, image is the LinearLayout container, not an ImageView.
   */
  @NonNull
  public final android.widget.LinearLayout image;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The five views arrive from the subclass's slot array and are stored once as final fields.
   */
  protected PosterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView idImgCenter,
      android.widget.ImageView idImgRight,
      android.widget.LinearLayout image,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImgCenter = idImgCenter;
    this.idImgRight = idImgRight;
    this.image = image;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; a null root gives no parent
    // layout params.
    return ViewDataBinding.<PosterImageBinding>inflateInternal(inflater, R.layout.poster_image, root, attachToRoot, component);
  }

  @NonNull
  public static PosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<PosterImageBinding>inflateInternal(inflater, R.layout.poster_image, null, false, component);
  }

  public static PosterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for view; the cast assumes view is the root of
    // poster_image.
    return (PosterImageBinding)bind(component, view, R.layout.poster_image);
  }
}
