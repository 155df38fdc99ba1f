/*
 * Shows a toolbar with a back button that finishes the host activity, a hidden share button and a
 * center title. The title follows titleLiveData of the WebviewPromotionViewmodel scoped to the
 * activity, so any title posted there by the host or other fragments appears here.
 */
package com.quatatec.hulumusic.ui.webview.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.LayoutToolBarThreeButtonBinding
import com.quatatec.hulumusic.ui.webview.viewmodel.WebviewPromotionViewmodel
import com.quatatec.hulumusic.utils.ToastHelper

class ThreeButtonToolbarFragment : Fragment() {

    lateinit var binding: LayoutToolBarThreeButtonBinding

    lateinit var viewmodel: WebviewPromotionViewmodel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tool_bar_three_button, container,
            false)
        binding.actionButtonLeft.setOnClickListener {
            activity?.finish()
        }

        binding.actionButtonRight.setOnClickListener {
            share()
        }
        // INVISIBLE rather than GONE keeps the button's slot in the layout.
        binding.actionButtonRight.visibility = View.INVISIBLE
        return  binding.root
    }

    override fun onStart() {
        super.onStart()

        // The activity-scoped provider returns the same instance the host activity uses, which is
        // how the title is shared.
        viewmodel = activity?.run {
            ViewModelProvider(requireActivity()).get(WebviewPromotionViewmodel::class.java)
        }!!

        viewmodel.titleLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // Null titles are ignored, leaving the previous text.
                t?.let {
                    binding.actionTextCenter.text = it
                }
            }
        })
    }

    fun share(){
        ToastHelper.createToastToTxt(activity as Context?, "share")
    }

    fun back(){
    }


}
