/*
 * Exposes the login button, checkbox and phone-number text of activity_one_key_login, plus one
 * bindable variable: the OneKeyLoginActivity whose onLogin the button calls. The subclass
 * implements setCallback and reads mCallback when the button is clicked, so clicks do nothing
 * until a callback is set. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_one_key_login. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyLoginActivity;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Written only by setCallback in the shown code; the click handler reads it at click time, so
   * replacing it takes effect on the next click.
   */
  @Bindable
  protected OneKeyLoginActivity mCallback;

  /**
   * The views arrive already cast; the subclass fills checkbox from slot 3 and tvPhoneNumber from
   * slot 2, not in parameter order.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkbox, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * The shown implementation stores the value in mCallback and flags a rebind; getCallback returns
   * that same field.
   */
  public abstract void setCallback(@Nullable OneKeyLoginActivity Callback);

  @Nullable
  public OneKeyLoginActivity getCallback() {
    // Null until setCallback is called.
    return mCallback;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no parent LayoutParams.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast assumes the view came from
    // activity_one_key_login.
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }
}
