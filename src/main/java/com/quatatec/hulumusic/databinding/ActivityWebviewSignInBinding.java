/*
 * Holds a typed reference to the web view of the activity_webview_sign_in layout, with static
 * factories that inflate the layout or wrap an existing view. The factories without a component
 * argument pass the default binding component to the overload that takes one, which hands the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. No variables are declared,
 * so the binding only gives access to the view.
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

import com.quatatec.hulumusic.R;

public abstract class ActivityWebviewSignInBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbWeb;

  protected ActivityWebviewSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wbWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the view that the subclass located with mapBindings.
    this.wbWeb = wbWeb;
  }

  @NonNull
  public static ActivityWebviewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewSignInBinding>inflateInternal(inflater, R.layout.activity_webview_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the views with no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityWebviewSignInBinding>inflateInternal(inflater, R.layout.activity_webview_sign_in, null, false, component);
  }

  public static ActivityWebviewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_webview_sign_in.
    return (ActivityWebviewSignInBinding)bind(component, view, R.layout.activity_webview_sign_in);
  }
}
