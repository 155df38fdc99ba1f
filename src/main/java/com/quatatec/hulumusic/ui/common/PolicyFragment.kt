/*
 * Shows a consent dialog whose body text gets three tappable light-blue keywords, each opening an
 * agreement page in an external viewer. setup runs from onStart, after the view exists, so every
 * start re-reads the text, re-applies the spans and rebinds both buttons. Both buttons dismiss
 * first and then notify their own callback; only agreeing records consent on the current user.
 */
package com.quatatec.hulumusic.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.KeywordSpannableString

import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [PolicyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PolicyFragment : AgreeConfirmDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Must run once the view exists, because setup finds its widgets through view and would
        // throw on the !! if view were still null.
        setup()
    }

    fun setup() {
        val tv_contents=view?.findViewById<TextView>(R.id.tv_contents)
        // The lambda gets the tapped keyword and matches it exactly, so an unlisted keyword opens
        // nothing. The two app documents are built from the application's share base URL; the
        // third is a fixed external page.
        val spanable=KeywordSpannableString(tv_contents!!.text.toString()) {
            if ("《葫芦音乐用户协议》" == it) {
                val uri = Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/userAgree.html")
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }else  if ("《葫芦音乐隐私政策》" == it) {
                val uri = Uri.parse(HuluMusicApplication.getInstance().shareBaseUrl + "/html/copyWriting/privacyAgree.html")
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }else  if ("《隐私政策》" == it) {
                val uri = Uri.parse("https://www.ishumei.com/legal/cn/privacy.html")
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            null
        }
        // Keywords and colors pair up by position, so a new keyword needs its own color entry.
        spanable.setKeywords(arrayOf("《葫芦音乐用户协议》","《葫芦音乐隐私政策》","《隐私政策》"),
                intArrayOf(ContextCompat.getColor(requireContext(),R.color.light_blue),
                    ContextCompat.getColor(requireContext(),R.color.light_blue),
                    ContextCompat.getColor(requireContext(),R.color.light_blue)
                ),true)

        tv_contents.text=spanable
        // Without LinkMovementMethod the clickable spans would be colored but would not react to
        // taps.
        tv_contents.movementMethod=LinkMovementMethod.getInstance()
        tv_contents.setHighlightColor(ContextCompat.getColor(requireContext(),R.color.light_text_transparent))

        view?.findViewById<Button>(R.id.btn_agree)!!.setOnClickListener {
            val currentUser = HuLuUser.getCurrentUser().getValue()
            // If there is no current user, no consent is recorded, but the dialog still closes and
            // reports the dismissal.
            currentUser?.agreeAgreement(context)
            dismissAllowingStateLoss()
            dismissCallback?.onDismiss(dialog)
        }
        view?.findViewById<Button>(R.id.btn_disagree)!!.setOnClickListener {
            dismissAllowingStateLoss()
            dismissCallbackByDoNotAgree?.onDismiss(dialog)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment. The parameters are not used.
         *
         * @return A new instance of fragment PolicyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PolicyFragment().apply {
                // Only an empty Bundle is attached, so arguments is non-null.
                arguments = Bundle()
            }
    }
}
