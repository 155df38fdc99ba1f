/*
 * Shows a centred, non-cancelable profit dialog whose views ButterKnife binds, and keeps at most
 * one instance through a static field. The static show dismisses any earlier instance, creates a
 * new one, attaches the caller's CallBack and shows it. onCreate then sets the layout, binds the
 * views, sizes the window and registers a dismiss listener that clears the static reference.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.DisplayUtils;

import retrofit2.Callback;

public class ExtraProfitDialog extends Dialog {

  /**
   * Refers to the dialog most recently opened by show. The dismiss listener clears it only when
   * this same instance goes away.
   */
  private static ExtraProfitDialog sExtraProfitDialog;

  @BindView(R.id.tvProfit2)
  TextView tvProfit2;
  @BindView(R.id.ivClose)
  ImageView ivClose;
  @BindView(R.id.tvGetProfit)
  TextView tvGetProfit;

  private Activity mActivity;
  CallBack mCallBack;
  private Window mWindow;
  public WindowManager.LayoutParams lp;



  public ExtraProfitDialog(Activity activity, Callback callback) {
    // Theme id 0 makes Dialog use the context's default dialog theme.
    super(activity, 0);
    this.mActivity = activity;
  }


  public static void show(Activity activity, CallBack callBack) {
    if (sExtraProfitDialog != null) {
      sExtraProfitDialog.dismiss();
    }

    sExtraProfitDialog = new ExtraProfitDialog(activity, null);
    sExtraProfitDialog.mCallBack = callBack;
    sExtraProfitDialog.show();
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_extra_profit);//加载页面布局
    ButterKnife.bind(this);//将view 与 Butterknife 绑定起来
    mWindow = this.getWindow();//引用窗体
    lp = mWindow.getAttributes();
    lp.gravity = Gravity.CENTER;
    // The dialog is 85% of the screen width, so 1080 px gives 918. Its height wraps the content.
    lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.85);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    mWindow.setAttributes(lp);
    setCancelable(false);
    setListener();

  }

  private void setListener() {

    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // The dismiss callback of an older dialog can arrive after show has already stored a newer
        // one. The identity check keeps that late callback from clearing the newer reference.
        if (sExtraProfitDialog == ExtraProfitDialog.this) {
          sExtraProfitDialog = null;
        }
      }
    });

  }

  public interface CallBack {
    void doClickLook(ExtraProfitDialog extraProfitDialog);
    void doCloseclickLook(ExtraProfitDialog extraProfitDialog);
  }
}
