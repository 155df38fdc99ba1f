/*
 * Base for dialog fragments. Subclasses supply a layout id, view setup and a gravity choice.
 * onCreate picks a bottom or centred theme from initStyle. onCreateView removes the title,
 * installs a back-key handler and inflates the layout, then calls initView and initViewData in
 * that order; onStart sizes the window. Callers must call setContext with a tag and a
 * FragmentManager before calling the no-argument show, which otherwise does nothing.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.maverickce.assemadbase.utils.DeviceUtils;
import com.quatatec.hulumusic.R;

public abstract class BaseDialogFragment extends DialogFragment {

  protected String tag;
  protected FragmentManager manager;
  private boolean isAutoWidth = true;//弹框宽度按屏幕宽度比例展示
  private boolean isCanTouchOutside = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initStyle returns a Gravity constant rather than a style id. This first call is always
    // overridden by one of the two branches below.
    setStyle(DialogFragment.STYLE_NORMAL, initStyle());
    if (initStyle() == Gravity.BOTTOM) {
      setStyle(DialogFragment.STYLE_NORMAL, R.style.style_dialog_bottom);
    } else {
      setStyle(DialogFragment.STYLE_NORMAL, R.style.style_dialog);
    }
  }


  public int initStyle() {
    return Gravity.BOTTOM;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    // Back is consumed on key-up in every case. It only closes the dialog while isCanTouchOutside
    // is true, and setCanceledOnTouchOutside ties that flag to cancelable as well.
    getDialog().setOnKeyListener((dialog, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
        if (isCanTouchOutside) {
          dismiss();
        }
        return true;
      }
      return false;
    });

    View view = inflater.inflate(getContentViewId(), container, false);
    initView(view);
    initViewData();
    return view;
  }

  protected void initView(View view) {
  }


  protected abstract int getContentViewId();

  protected abstract void initViewData();


  //   自动设置宽度
  public void setAutoWidth(boolean status) {
    this.isAutoWidth = status;
  }


  public void setContext(String tag, FragmentManager manager) {
    this.tag = tag;
    this.manager = manager;
  }

  public void show() {
    // Skips showing while the fragment is already added, being removed or visible, so a repeated
    // call does not add the same fragment twice.
    if (manager == null || tag == null || isAdded() || isRemoving() || isVisible()) {
      return;
    }
    show(manager, tag);
  }

  public String getHashTag() {
    return String.valueOf(hashCode());
  }

  @Override
  public void dismiss() {
    // Allowing state loss lets dismiss run after the host has saved its state without throwing
    // IllegalStateException.
    dismissAllowingStateLoss();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (isAutoWidth) {
      Window window = getDialog().getWindow();
      if (window == null) {
        return;
      }

      if (initStyle() == Gravity.BOTTOM) {
        window.setGravity(Gravity.BOTTOM);
        double height = 0.90;
        // A bottom dialog fills the width and takes 90% of the screen height, so 2000 px gives
        // 1800. Other dialogs take 78% of the width, so 1080 px gives 842, truncated from 842.4.
        int scaleHeight = (int) (DeviceUtils.getScreenHeight() * height);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, scaleHeight);
      } else {
        double width = 0.78;
        int scaleWidth = (int) (DeviceUtils.getScreenWidth() * width);
        window.setLayout(scaleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
      }


    }
  }

  public void setCanceledOnTouchOutside(boolean canTouchOutside) {
    this.isCanTouchOutside = canTouchOutside;
    setCancelable(canTouchOutside);
  }
}
