/*
 * Reuses the inherited policy layout as a follow-up prompt with replacement texts. The agree
 * button closes the dialog and notifies dismissCallback, while the disagree button ends the whole
 * process.
 */
package com.quatatec.hulumusic.ui.common

import android.widget.Button
import android.widget.TextView

import com.quatatec.hulumusic.R

import kotlin.system.exitProcess

class PolicyConfirmFragment : AgreeConfirmDialogFragment() {

    override fun onStart() {
        super.onStart()
        initView()
    }

    private fun initView() {
        view?.findViewById<TextView>(R.id.tv_title)!!.text = resources.getString(R.string.sorry)
        view?.findViewById<TextView>(R.id.tv_contents)!!.text = resources.getString(R.string.agree_confirm_msg)
        // -2 is LayoutParams.WRAP_CONTENT, so the contents view sizes to its text rather than to
        // the layout's height.
        view?.findViewById<TextView>(R.id.tv_contents)!!.layoutParams.height = -2
        view?.findViewById<Button>(R.id.btn_disagree)!!.text = resources.getString(R.string.consider_again)
        view?.findViewById<Button>(R.id.btn_agree)!!.text = resources.getString(R.string.back_and_check_again)
        view?.findViewById<Button>(R.id.btn_agree)!!.setOnClickListener{
            // dismissAllowingStateLoss avoids an exception when the click arrives after state has
            // been saved. The listener then receives the fragment's dialog.
            this.dismissAllowingStateLoss()
            dismissCallback?.onDismiss(dialog)
        }
        view?.findViewById<Button>(R.id.btn_disagree)!!.setOnClickListener {
            //同意用户协议不成功 - 退出应用
            exitProcess(0)
        }
    }

}
