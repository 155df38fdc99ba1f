/*
 * Shows the fragment_policy layout inside a full-bleed dialog with a transparent background and a
 * fixed pixel width. Subclasses such as PolicyConfirmFragment fill in the texts and buttons and
 * call the dismiss listeners themselves.
 */
package com.quatatec.hulumusic.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.quatatec.hulumusic.R

open class AgreeConfirmDialogFragment : DialogFragment() {

    /**
     * PolicyConfirmFragment invokes this from its agree button, right after dismissing the dialog.
     */
    var dismissCallback: DialogInterface.OnDismissListener? = null

    var dismissCallbackByDoNotAgree: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Dialog)
        //这里应该都直接是dp
        val metrics = resources.displayMetrics
        // The density is truncated to an integer before it is multiplied. A density of 2.75
        // becomes 2, giving 2600 px, and a density of 0.75 becomes 0, giving a width of 0.
        val density = metrics.density.toInt()
        val windowWidth = 1300 * density
        val lp = dialog.window?.attributes
        lp?.width = windowWidth
        dialog.window?.attributes = lp
        // The transparent background lets the layout's own drawable show through, and zeroing the
        // decor padding stops the window from insetting the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        return  dialog
    }

}
