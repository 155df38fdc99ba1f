/*
 * Provides the delete bar at the bottom of the download page as a small fragment whose one button
 * runs a listener supplied by the host. The host builds it through newInstance. The view is
 * inflated and wired to that listener in onCreateView.
 */
package com.quatatec.hulumusic.ui.song.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quatatec.hulumusic.R

/**
 * @Description 下载界面底部的删除控件
 */
class DownloadDeletePopupFragment : Fragment() {

    /**
     * 点击删除
     */
    var onDeleteListener: View.OnClickListener? = null

    /**
     * The listener is read only here, so setting onDeleteListener after the view exists does not
     * change the button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_download_delete_popup, container, false)
        view.findViewById<View>(R.id.tv_delete).setOnClickListener(onDeleteListener)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(onDeleteListener: View.OnClickListener): DownloadDeletePopupFragment {
            val fragment = DownloadDeletePopupFragment()
            fragment.onDeleteListener = onDeleteListener
            return fragment
        }
    }
}
