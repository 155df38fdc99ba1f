/*
 * Shows a dialog with a title, a scrollable body and a single confirm button, all taken from the
 * constructor values. The dialog is a transparent, padding-free window with a 1300 width passed
 * through SystemHelper.DP. The texts and click listener are applied in onStart, once the view
 * exists. Confirm clicks go to onConfirm, and dismissal is forwarded to dismissCallback.
 */
package com.quatatec.hulumusic.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.SystemHelper

class InstructionPopupDialog constructor(
    val title: String? = null,
    val contents: String? = null,
    val buttonTips: String? = null
) : DialogFragment() {

    var dismissCallback: DialogInterface.OnDismissListener? = null

    var onConfirm: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_instruction_popup_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Running setup here ensures the inflated view exists, and it is reapplied on every start.
        setup()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            Dialog(requireContext(), R.style.Dialog)
        val lp = dialog.window?.attributes
        lp?.width = SystemHelper.DP(activity, 1300)
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        return dialog
    }

    private fun setup() {
            // Each !! throws if the view or the id is missing. A null title, contents or
            // buttonTips shows as empty text.
            view?.findViewById<TextView>(R.id.tv_title)!!.setText(title)
            view?.findViewById<TextView>(R.id.tv_contents)!!.setText(contents)
            view?.findViewById<Button>(R.id.btn_confirm)!!.setText(buttonTips)
            // The movement method lets long contents scroll inside the TextView instead of growing
            // the dialog.
            view?.findViewById<TextView>(R.id.tv_contents)!!.movementMethod = ScrollingMovementMethod()
            // Clicking does not close the dialog by itself; onConfirm must dismiss it if needed. A
            // null onConfirm leaves the button inert.
            view?.findViewById<Button>(R.id.btn_confirm)!!.setOnClickListener(onConfirm)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog);
        // The external callback runs only after the fragment's own dismiss handling has finished.
        dismissCallback?.onDismiss(dialog)
    }
}
