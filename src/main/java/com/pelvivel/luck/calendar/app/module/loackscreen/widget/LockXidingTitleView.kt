/*
 * Custom RelativeLayout that inflates a title layout into itself, passes taps on its back image to
 * an optional listener, and shows the current hour when asked. Only updateTime sets the hour text,
 * so the owner must call it again to refresh it.
 */
package com.pelvivel.luck.calendar.app.module.loackscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quatatec.external.business.R
import com.quatatec.external.business.ui.lock.utils.AppTimeUtils
import java.util.Date

class LockXidingTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mListener: OnClickLockXidingTitleListener? = null

    interface OnClickLockXidingTitleListener {
        fun onClickGoBackLock()
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_lock_title_xiding, this, true)
        // A tap before setListener is called does nothing. A later setListener call replaces the
        // earlier listener.
        findViewById<ImageView>(R.id.tv_lock_xiding_back)!!.setOnClickListener {
            if (null != mListener) {
                mListener!!.onClickGoBackLock()
            }
        }
    }

    fun setListener(listener: OnClickLockXidingTitleListener) {
        this.mListener = listener
    }

    /**
     * 更新时间（小时）
     */
    fun updateTime() {
        val date = Date()
        findViewById<TextView>(R.id.tv_lock_xiding_time)!!.text = AppTimeUtils.getHH(date)
    }


}
