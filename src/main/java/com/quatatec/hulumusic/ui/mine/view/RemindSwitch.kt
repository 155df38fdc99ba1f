/*
 * A switch that can refuse to turn on: when it is off, a toggle first asks the permission check
 * set through setPerssion.
 */
package com.quatatec.hulumusic.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class RemindSwitch : SwitchCompat {
    private var mPerssion: (() -> Boolean)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setPerssion(perssion: () -> Boolean) {
        mPerssion = perssion
    }

    override fun toggle() {
        //打开提醒前先检查权限，没有权限时保持关闭
        if (!isChecked && mPerssion?.invoke() == false) return
        super.toggle()
    }
}
