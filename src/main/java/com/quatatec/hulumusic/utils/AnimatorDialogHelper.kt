/*
 * Shows a full-screen dialog that cannot be cancelled, fades its view in over two seconds, then
 * dismisses itself. Two listeners tie the animator and the dialog together: the end of the fade
 * dismisses the dialog, and any dismissal cancels the fade.
 */
package com.quatatec.hulumusic.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.view.animation.AccelerateDecelerateInterpolator
import com.quatatec.hulumusic.R

class AnimatorDialogHelper {
    companion object {
        //弹出全屏对话框，圆点渐显后自动关闭
        @JvmStatic
        fun popCircle(context: Activity): Dialog {
            Apputils.log(context, "---popCircle---")
            val dialog = Dialog(context, R.style.dialog_style)
            dialog.setContentView(R.layout.layout_dialog_animator_circle)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            val lp = window!!.attributes
            // Sizing the window to the display makes the dialog cover the screen, and dimAmount 0
            // leaves the content behind it undimmed.
            lp.width = context.windowManager.defaultDisplay.width
            lp.height = context.windowManager.defaultDisplay.height
            lp.dimAmount = 0f
            dialog.window!!.attributes = lp
            dialog.show()

            //生成属性动画
            val ani = ObjectAnimator.ofFloat(dialog.findViewById(R.id.dialog_view), "alpha", 0f, 1f)
            ani.duration = 2000
            ani.interpolator = AccelerateDecelerateInterpolator()
            ani.start()
            // Attached after start, the listener still gets the end callback, because that comes
            // on a later frame.
            ani.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // When ActivityHelper reports the activity as invalid, the dialog is left
                    // alone.
                    if (ActivityHelper.isInvalidActivity(context)) {
                        return
                    }
                    ani.cancel()
                    dialog.dismiss() //动画执行完毕，dismiss该dialog
                }

            })
            // Handles dismissals that the fade did not cause, such as a caller dismissing the
            // returned dialog, and stops the animator.
            dialog.setOnDismissListener(object : OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    if (ActivityHelper.isInvalidActivity(context)) {
                        return
                    }
                    ani.cancel()
                }

            })
            return dialog
        }

    }
}
