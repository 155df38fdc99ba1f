/*
 * Holds typed references to the fragment container and web view of the activity_webview_promotion
 * layout, with static factories that inflate the layout or wrap an existing view. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, which hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The layout has no bindable variables, so the binding only gives access to views.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quatatec.hulumusic.R;

public abstract class ActivityWebviewPromotionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final WebView webView;

  protected ActivityWebviewPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set once here, from views that the subclass has already located.
    this.fragmentContainer = fragmentContainer;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters for the
    // inflated views and does not add them to it.
    return ViewDataBinding.<ActivityWebviewPromotionBinding>inflateInternal(inflater, R.layout.activity_webview_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the views with no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityWebviewPromotionBinding>inflateInternal(inflater, R.layout.activity_webview_promotion, null, false, component);
  }

  public static ActivityWebviewPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_webview_promotion.
    return (ActivityWebviewPromotionBinding)bind(component, view, R.layout.activity_webview_promotion);
  }
}
