/*
 * Binds the views of a PermissionUtils window to its fields and clears them again, following the
 * ButterKnife Unbinder contract. The one-argument constructor uses the target's window decor view
 * as the lookup root and hands off to the two-argument constructor, which assigns nine fields by
 * resource id. unbind sets those fields back to null and may run once per binding.
 */
package com.quatatec.hulumusic.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class PermissionUtils_ViewBinding implements Unbinder {
  private PermissionUtils target;

  /**
   * The target must already have a window with its content set, because the views are searched
   * under its decor view.
   */
  public PermissionUtils_ViewBinding(PermissionUtils target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionUtils_ViewBinding(PermissionUtils target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has the wrong type, and the quoted
    // field name appears in that error.
    target.mDeviceOpen = Utils.findRequiredViewAsType(source, R.id.btn_device_open, "field 'mDeviceOpen'", TextView.class);
    target.mStorageOpen = Utils.findRequiredViewAsType(source, R.id.btn_storage_open, "field 'mStorageOpen'", TextView.class);
    target.mTxtDevice = Utils.findRequiredViewAsType(source, R.id.txt_device_permission, "field 'mTxtDevice'", TextView.class);
    target.mTxtDeviceInfo = Utils.findRequiredViewAsType(source, R.id.txt_device_permission_info, "field 'mTxtDeviceInfo'", TextView.class);
    target.mTxtStorage = Utils.findRequiredViewAsType(source, R.id.txt_storage_permission, "field 'mTxtStorage'", TextView.class);
    target.mTxtStorageInfo = Utils.findRequiredViewAsType(source, R.id.txt_storage_permission_info, "field 'mTxtStorageInfo'", TextView.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mLlStorage = Utils.findRequiredViewAsType(source, R.id.ll_storage, "field 'mLlStorage'", LinearLayout.class);
    target.mClosePermissionPage = Utils.findRequiredViewAsType(source, R.id.close_permission_page, "field 'mClosePermissionPage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PermissionUtils target = this.target;
    // The first call clears this.target, so a second call lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the target keeps no references into the view hierarchy after
    // unbinding.
    target.mDeviceOpen = null;
    target.mStorageOpen = null;
    target.mTxtDevice = null;
    target.mTxtDeviceInfo = null;
    target.mTxtStorage = null;
    target.mTxtStorageInfo = null;
    target.mLlDevice = null;
    target.mLlStorage = null;
    target.mClosePermissionPage = null;
  }
}
