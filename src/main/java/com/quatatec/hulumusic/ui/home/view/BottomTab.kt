/*
 * One bottom tab item for the pagerbottomtabstrip strip: it inflates a layout with an icon, a
 * title and a red dot, and swaps the icon and text colour according to the checked state.
 * initialize supplies both drawables and the title; until it is called the drawables are null. The
 * strip calls setChecked, which stores the state and re-renders through updateStatus. The
 * remaining BaseTabItem setters are empty, so the title and drawables come only from initialize,
 * and the badge only from showRedDot.
 */
package com.quatatec.hulumusic.ui.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.DisplayUtils
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class BottomTab : BaseTabItem {
    private var tabIcon: ImageView
    private var tabTv: TextView
    private var redDot: TextView
    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null
    /**
     * Both colours start equal, so checked and unchecked text look the same until the setters
     * below are used.
     */
    private var mDefaultTextColor: Int = 0x56000000
    private var mCheckedTextColor: Int = 0x56000000
    private var isChecked = false
    private var showIcon = true

    constructor(context: Context) : super(context) {
        // Attaching to this as root makes the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true)
        tabIcon = findViewById(R.id.iv_tab)
        tabTv = findViewById(R.id.tv_tab)
        redDot = findViewById(R.id.red_dot)
    }

    // 主动调用初始化，传入默认和选中图标、文案
    fun initialize(
        @DrawableRes defaultIcon: Int,
        @DrawableRes checkedIcon: Int,
        title: String,
        showIcon: Boolean = true
    ) {
        mDefaultDrawable = ContextCompat.getDrawable(context, defaultIcon)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedIcon)
        this.showIcon = showIcon
        tabTv.text = title
        // Applies the stored isChecked right away, so calling initialize after setChecked still
        // shows the right state.
        updateStatus()
    }

    private fun updateStatus() {
        tabTv.setTextColor(if (isChecked) mCheckedTextColor else mDefaultTextColor)
        if (showIcon) {
            tabIcon.setImageDrawable(if (isChecked) mCheckedDrawable else mDefaultDrawable)
        } else {
            // With showIcon false the icon is cleared even when drawables are set.
            tabIcon.setImageDrawable(null)
        }
    }

    // 设置特定图标需要摆正的显示位置
    fun setMoneyIcon() {
        // The cast needs the icon's layout params to be MarginLayoutParams. The icon becomes 27dp
        // square, 5dp from the top.
        val layoutParams = tabIcon.layoutParams as MarginLayoutParams
        layoutParams.topMargin = DisplayUtils.dp2px(context, 5f)
        layoutParams.width = DisplayUtils.dp2px(context, 27f)
        layoutParams.height = DisplayUtils.dp2px(context, 27f)
        tabIcon.layoutParams = layoutParams
    }

    fun setTextDefaultColor(@ColorInt color: Int) {
        // This does not re-render; the colour shows on the next setChecked or initialize.
        this.mDefaultTextColor = color
    }

    fun setTextCheckedColor(@ColorInt color: Int) {
        this.mCheckedTextColor = color
    }

    fun showRedDot(show: Boolean) {
        redDot.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        updateStatus()
    }

    override fun setTitle(title: String?) {
    }

    override fun getTitle(): String {
        // setTitle is ignored, so this returns the text that initialize set.
        return tabTv.text.toString()
    }

    override fun setDefaultDrawable(drawable: Drawable?) {
    }

    override fun setSelectedDrawable(drawable: Drawable?) {
    }

    override fun setMessageNumber(number: Int) {
    }

    override fun setHasMessage(hasMessage: Boolean) {
    }
}
