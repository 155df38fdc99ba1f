/*
 * Loads an interstitial ad for a configured position and shows it in a centred dialog, or tells
 * the caller through a dismiss listener when nothing can be shown. requestCpAd stores the
 * listener, looks up the ad id and asks the SDK to load. When an ad loads, onAdLoaded either
 * creates the dialog through showDialog or, if it is already initialised and showing, refreshes it
 * in place. initView places an ad that arrived before the view existed, and refreshAdView places
 * ads that arrive later. The close and click callbacks dismiss the dialog, and dismiss passes the
 * dismissal on to the stored listener.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.external.base.lifecycler.AppManager;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ad.AdConfig;
import com.quatatec.hulumusic.utils.ActivityHelper;

/*
 * 广告插屏弹框
 *
 *
 * */
public class AdCpDialog extends BaseDialogFragment {


  private final String TAG = "AdCpDialog";
  /**
   * Set to true in showDialog and to false in dismiss. It differs from isShowing(), which asks the
   * real Dialog.
   */
  public boolean isShowing = false;
  /**
   * Becomes true once initView has looked up the container. Together with isShowing, it decides in
   * onAdLoaded whether to refresh the dialog or create it.
   */
  public boolean isInit = false;

  private FrameLayout mAdContainer;
  private AdInfoModel mAdInfoModel;

  private OnDismissListener mOnDismissListener;

  public void showDialog(FragmentManager mFragmentManager, AdInfoModel adInfoModel) {
    setContext("CpDialog", mFragmentManager);
    Log.d(TAG, "cp showDialog");
    isShowing = true;
    mAdInfoModel = adInfoModel;
    show();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.ad_cp_container_layout;
  }

  @Override
  protected void initViewData() {

  }

  @Override
  public int initStyle() {
    return Gravity.CENTER;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    mAdContainer = view.findViewById(R.id.ad_container);
    Log.d(TAG, "cp initView");
    // An ad passed to showDialog arrives before the view exists, so it is added here once the
    // container has been found.
    if (mAdInfoModel != null) {
      refreshAdView(mAdInfoModel);
    }
    // Also makes the dialog non-cancelable, so the base back-key handler consumes back without
    // closing. After that only the ad callbacks dismiss it.
    setCanceledOnTouchOutside(false);

    isInit = true;
  }

  public boolean isShowing() {
    return getDialog() != null && getDialog().isShowing();
  }

  @Override
  public void dismiss() {
    super.dismiss();

    isShowing = false;
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss();
    }
  }

  public void refreshAdView(AdInfoModel adInfoModel) {
    Log.d(TAG, "refreshAdView ");

    mAdInfoModel = adInfoModel;

    // Before initView the container is null, so the ad is only stored here and initView adds it
    // later.
    if (mAdContainer != null && adInfoModel != null) {
      adInfoModel.addInContainer(mAdContainer);
    } else {
      Log.d(TAG, "adContainer 空的 ");
    }

  }


  public void requestCpAd(Activity activity, FragmentManager fragmentManager, OnDismissListener onDismissListener) {
    // Without a listener the caller could never be told the flow has ended, so no ad is requested.
    if (onDismissListener == null) {
      return;
    }

    setOnDismissListener(onDismissListener);

    String idByPosition = AdConfig.getSingleAdIdByPosition("tingge_chaping_01");
    // No id is configured for this position, so the caller is notified at once, as if the dialog
    // had closed.
    if (TextUtils.isEmpty(idByPosition)) {
      onDismissListener.onDismiss();
      return;
    }

    MidasAdSdk.loadAd(idByPosition, new AbsAdBusinessCallback() {
      @Override
      public void onAdLoaded(final AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);


        Log.d(TAG, "cp onAdLoaded");


        if (ActivityHelper.isInvalidActivity(activity)) {
          return;
        }

        // When a screen other than MainActivity is in front, the loaded ad is dropped here and the
        // listener is not called.
        if (isTopActivity()) return;


        if (isInit && isShowing) {
          Log.d(TAG, "cp isShowing");

          refreshAdView(adInfoModel);
        } else {
          Log.d(TAG, "cp isShowing 创建");

          showDialog(fragmentManager, adInfoModel);
        }

      }


      @Override
      public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
        if (ActivityHelper.isInvalidActivity(activity)) {
          return;
        }
        AdCpDialog.this.dismiss();
      }

      @Override
      public void onAdClick(AdInfoModel adInfoModel) {
        super.onAdClick(adInfoModel);
        if (ActivityHelper.isInvalidActivity(activity)) {
          return;
        }
        AdCpDialog.this.dismiss();
      }

      @Override
      public void onAdLoadError(String errorCode, String errorMsg) {
        super.onAdLoadError(errorCode, errorMsg);
        // Uses the same foreground check as onAdLoaded. When another screen is in front, the
        // listener is not notified of the error.
        if (isTopActivity()) return;
        onDismissListener.onDismiss();
        Log.d(TAG, "cp onAdLoadError" + errorCode + errorMsg);
      }
    });
  }

  /**
   * A true result means the current activity is known and is not MainActivity. A null current
   * activity gives false.
   */
  private boolean isTopActivity() {
    Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
    if (currentActivity != null && !(currentActivity instanceof MainActivity)) {
      Log.d(TAG, currentActivity.getClass().getSimpleName());
      return true;
    }
    return false;
  }

  public void setOnDismissListener(OnDismissListener onDismissListener) {
    mOnDismissListener = onDismissListener;
  }

  public interface OnDismissListener {

    void onDismiss();

  }

}
