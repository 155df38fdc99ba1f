/*
 * Shows a full-screen error page whose text, image and retry row depend on a status code and a
 * message. Both values are written into the fragment's arguments at construction and read back
 * through getters, so they survive recreation. The retry callback h is passed in directly, or
 * recovered in onAttach from the parent fragment or activity after recreation. Taps on the retry
 * row call its onUpdate. The view lookups in onInit need the inflated view, so onInit runs from
 * onViewCreated.
 */
package com.quatatec.hulumusic.ui.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatatec.hulumusic.R

/**
 * If the system recreates this fragment, it uses the no-argument constructor: the message and
 * status come back from the arguments, and h from the fragment or activity that hosts it.
 */
class HttpErrorFragment(content:String = "",staus:Int = 0,var h:HttpErrorFragmentUpdate? = null) :Fragment(){

    init {
        arguments = Bundle().apply {
            putString("content", content)
            putInt("staus", staus)
            putBoolean("update", h != null)
        }
    }

    /**
     * Read from the arguments on each access, never cached in a field.
     */
    val content: String get() = requireArguments().getString("content", "")
    val staus: Int get() = requireArguments().getInt("staus")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The "update" flag records that a callback was supplied. A host that doesn't implement
        // the interface leaves h null, so retry then does nothing.
        if (h == null && requireArguments().getBoolean("update")) {
            h = (parentFragment ?: activity) as? HttpErrorFragmentUpdate
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every touch reaching the root, so touches don't pass through to
        // views beneath the fragment.
        view.setOnTouchListener { v, event ->
            when(v.id){
                requireView().findViewById<LinearLayout>(R.id.ll_update).id -> {
                    h?.onUpdate()
                }
            }
            true
        }
        onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_error,container,false)
    }

    private fun onInit() {
        // Example: ERROE_TIMEOUT with empty content shows time_out_empty, ic_http_error and the
        // retry row. ERROE_NODATA with "x" shows "x", ic_qs_wjl and hides the row.
        requireView().findViewById<TextView>(R.id.tv_error).text = if(staus == ErrorCode.ERROE_TIMEOUT && content.isEmpty()) getString(R.string.time_out_empty) else content
        val builder = Glide.with(this)
            .load(if(staus == ErrorCode.ERROE_TIMEOUT ) R.mipmap.ic_http_error else R.mipmap.ic_qs_wjl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        builder.into(requireView().findViewById<ImageView>(R.id.img_error))
        requireView().findViewById<LinearLayout>(R.id.ll_update).visibility =  if(staus == ErrorCode.ERROE_TIMEOUT) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_update).setOnClickListener {
            h?.onUpdate()
        }
    }


    interface HttpErrorFragmentUpdate{
        fun onUpdate()
    }
}
