/*
 * Builds and shows the app's popups and dialogs. popupNoNetwork shows a screen-sized PopupWindow,
 * makes the activity window transparent until the popup closes, and reports its back and reload
 * buttons through DismissCallback. The fixed-layout dialog methods put a layout into a
 * non-cancelable Dialog and wire its buttons so that a click first dismisses the dialog and then
 * calls the listener, if there is one. They return the dialog, and showExitAppDialog returns it
 * without showing it. showLoading gives up on a finishing or destroyed activity, and getScrenSize
 * picks a display-metrics call by API level.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.Apputils;

/**
 * 处理项目中常用的Dialog与PopupWindow
 */
public class DialogAlterHelper {

    /**
     * Mp3离线试听无网络弹框
     *
     * @param activity
     * @param anchorView
     * @param dismissListener
     */
    public static void popupNoNetwork(final Activity activity, final View anchorView, final DismissCallback dismissListener, String mp3Name) {
        // Inflated with a null parent, so the layout root's own layout params are dropped and the
        // PopupWindow's size governs.
        View popContent = View.inflate(activity, R.layout.layout_recitation_example_no_network, null);
        // Width and height come from the default display, so the popup is as large as that display
        // in pixels.
        final PopupWindow popupWindow = new PopupWindow(popContent, activity.getWindowManager().getDefaultDisplay().getWidth(),
                activity.getWindowManager().getDefaultDisplay().getHeight());
        // Any dismissal that does not come from the two buttons still runs the OnDismissListener
        // below, but calls neither DismissCallback method.
        popupWindow.setOutsideTouchable(true);

        View btnBack = popContent.findViewById(R.id.btn_back);
        View btnReload = popContent.findViewById(R.id.btn_reload);
        TextView tvAudioName = (TextView) popContent.findViewById(R.id.tv_audio_name);
        // When mp3Name is null or empty, tv_audio_name keeps the text it has in the layout.
        if (!TextUtils.isEmpty(mp3Name)) {
            tvAudioName.setText(mp3Name);
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs; with a null callback the click
                // only closes it.
                popupWindow.dismiss();
                if (dismissListener != null) {
                    dismissListener.onBack(v);
                }
            }
        });
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload button reports through onDismiss, so DismissCallback implementations
                // receive the reload click there.
                popupWindow.dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss(v);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every way the popup can close, undoing the 0.0 set
                // right after showing.
                backgroundAlpha(activity, 1.0f);
            }
        });


        // Gravity TOP|LEFT with offsets 0,0 puts the screen-sized popup at the top-left corner;
        // anchorView is used for its window token.
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, 0);
        // Alpha 0.0 makes the activity's own window fully transparent behind the popup until the
        // dismiss listener sets it back to 1.0.
        backgroundAlpha(activity, 0.0f);
        Apputils.log(activity, " popupNoNetwork");
    }


    private static void backgroundAlpha(Activity activity, float bgAlpha) {
        // The attributes are read, changed and written back with setAttributes; changing lp alone
        // would not reach the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 显示Dialog,布局为layout_dialog_single_button
     * <p>
     * 此Dialog不允许取消
     *
     * @param context             context信息
     * @param strMessage          将要显示的信息
     * @param onClickListener     点击DO的事件
     * @return 显示的Dialog
     */
    public static Dialog showSingleButtonDialog(final Context context, final String strMessage, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(R.layout.layout_dialog_single_button);
        // Together with setCancelable(false), neither an outside tap nor the back key closes the
        // dialog. A button is then the only way out, unless the caller dismisses the returned
        // Dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tvMessage = dialog.findViewById(R.id.tv_msg);
        // A null message shows as empty text.
        tvMessage.setText(strMessage);

        // This id comes from com.quavevex.db.R, not the app's R. The layout must contain a view with
        // it, or findViewById returns null and the next line throws.
        View btnConfirm = dialog.findViewById(com.quavevex.db.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示Dialog,布局为layout_dialog_double_button
     * <p>
     * 此Dialog不允许取消
     * 适用于必须执行确认以及取消的Dialog
     *
     * @param context                    context信息
     * @param strMessage                 将要显示的信息
     * @param onConfirmClickListener     确认的事件
     * @param onCancelClickListener      取消的事件
     * @return 显示的Dialog
     */
    public static Dialog showDoubleButtonDialog(final Context context, final String strMessage, final View.OnClickListener
            onConfirmClickListener, final View.OnClickListener onCancelClickListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(R.layout.layout_dialog_double_button);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tvMessage = dialog.findViewById(R.id.tv_msg);
        tvMessage.setText(strMessage);

        // Cancel is looked up with the app's R while confirm uses com.quavevex.db.R; both ids must
        // exist in layout_dialog_double_button.
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });

        View btnConfirm = dialog.findViewById(com.quavevex.db.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same flow as showDoubleButtonDialog but with layout_dialog_sign. Calling setCancelable and
     * setCanceledOnTouchOutside in the other order gives the same result.
     */
    public static Dialog showSignDialog(final Context context, final String strMessage, final View.OnClickListener
            onConfirmClickListener, final View.OnClickListener onCancelClickListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(R.layout.layout_dialog_sign);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvMessage = dialog.findViewById(R.id.tv_msg);
        tvMessage.setText(strMessage);

        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });

        View btnConfirm = dialog.findViewById(com.quavevex.db.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 创建Dialog（不显示）,布局为activity_exit_app
     *
     * @param context                    context信息
     * @param onConfirmClickListener     确认的事件
     * @param onCancelClickListener      取消的事件
     * @return 创建的Dialog
     */
    public static Dialog showExitAppDialog(final Context context, final View.OnClickListener onConfirmClickListener, final View.OnClickListener onCancelClickListener) {
        // Uses dialog_exit_app_style instead of dialog_style, and sets no message text.
        final Dialog dialog = new Dialog(context, R.style.dialog_exit_app_style);
        dialog.setContentView(R.layout.activity_exit_app);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });
        View btnConfirm = dialog.findViewById(com.quavevex.db.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(v);
                }
            }
        });
        // Returned without show(), so nothing appears until the caller calls show() on it.
        return dialog;
    }

    /**
     * Both feedback and cancel dismiss first; a null listener leaves only the dismissal.
     */
    public static Dialog showLimitLoginDialog(final Context context, final View.OnClickListener onClickFeedback,
                                              final View.OnClickListener onClickCancel) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_limit_login);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickCancel != null) {
                    onClickCancel.onClick(v);
                }
            }
        });
        View btnFeedback = dialog.findViewById(R.id.btn_feedback);
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickFeedback != null) {
                    onClickFeedback.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示 发行跟详细
     *
     * @param context
     * @return
     */
    public static Dialog showPublishDialog(final Context context, final View.OnClickListener onClickListener) {
        // No message is set: the layout's own content is shown with a single confirm button.
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(R.layout.layout_dialog_publish);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View btnConfirm = dialog.findViewById(com.quavevex.db.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }



    /**
     * width goes into the window's LayoutParams after setContentView, either in pixels or as a
     * constant such as MATCH_PARENT (-1). Height stays as the window already had it.
     */
    public static Dialog showCustomViewDialog(Activity activity, View view, int width){
        Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the three-argument overload, but also sets height; for example, 600 and 400 give a
     * 600 by 400 pixel window.
     */
    public static Dialog showCustomViewDialog(Activity activity, View view, int width, int height){
        Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 显示加载中的Dialog，Activity不可用时返回null
     *
     * @param activity
     * @return
     */
    public static Dialog showLoading(Activity activity) {
        Dialog waitingDialog = null;
        // A null, finishing or destroyed activity skips creation and returns null, so callers must
        // check for null before dismissing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            View v = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_loading, null);
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
            // The image id comes from com.cyveno.web.R. The loading layout must contain it, or
            // the animation call throws.
            ImageView spaceshipImage = (ImageView) v.findViewById(com.cyveno.web.R.id.img);
            // 加载动画
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                    activity, R.anim.load_animation);
            // 使用ImageView显示动画
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);

            waitingDialog = new Dialog(activity, R.style.dialog_style);
            waitingDialog.setCancelable(false);
            // -1 is MATCH_PARENT in both directions, so the content fills the dialog window.
            waitingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    -1, -1));
            waitingDialog.show();
        }
        return waitingDialog;
    }

    /**
     * Below API 17 this uses getMetrics, and from 17 up getRealMetrics. getRealMetrics counts
     * system decorations such as the navigation bar, so the two branches can report different
     * sizes for the same screen.
     */
    public static Point getScrenSize(Activity activity) {
        Point point = new Point();
        if (Build.VERSION.SDK_INT < 17) {
            point = getScreenSizeLowVer(activity);
        } else {
            point = getScreenSizeHighVer(activity);
        }
        return point;
    }

    /**
     * The SuppressLint covers getRealMetrics, which exists only from API 17; getScrenSize calls
     * this method only at that level or above.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSizeHighVer(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealMetrics(dm);
        Point point = new Point();
        point.x = dm.widthPixels;
        point.y = dm.heightPixels;
        return point;
    }

    private static Point getScreenSizeLowVer(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        Point point = new Point();
        point.x = dm.widthPixels;
        point.y = dm.heightPixels;
        return point;
    }


    /**
     * Used only by popupNoNetwork: onBack follows the back button and onDismiss follows the reload
     * button, each after the popup has closed. Other dismissals call neither.
     */
    public interface DismissCallback {

        public void onDismiss(View v);

        public void onBack(View v);

    }


}
