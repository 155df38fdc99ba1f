/*
 * Inflates the lock screen title bar into this RelativeLayout, passes taps on its back image to
 * one registered listener, and shows the current hour only when the owner calls updateTime.
 */
package com.quatatec.external.business.ui.lock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quatatec.external.business.R
import com.quatatec.external.business.ui.lock.utils.AppTimeUtils
import java.util.Date

/**
 * @Description: 息屏-锁屏顶部的标题栏（返回按钮与时间）
 */
class LockXidingTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setListener is called, so taps before then do nothing; a later call
     * replaces the previous listener.
     */
    private var mListener: OnClickLockXidingTitleListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_lock_title_xiding, this)

        val img_back = rootView.findViewById<ImageView>(R.id.tv_lock_xiding_back)
        img_back.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClickGoBackLock();
            }
        }

    }

    fun setListener(listener: OnClickLockXidingTitleListener) {
        this.mListener = listener
    }

    /**
     * Reads the clock on each call and formats it with AppTimeUtils.getHH, so the text stays fixed
     * until the next call.
     */
    fun updateTime() {
         val currentTime = Date()
        findViewById<TextView>(R.id.tv_lock_xiding_time).text = AppTimeUtils.getHH(currentTime)
    }

    interface OnClickLockXidingTitleListener {
        fun onClickGoBackLock()
    }
}
