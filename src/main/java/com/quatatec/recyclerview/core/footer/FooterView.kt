/*
 * Shows a tap-to-load footer under a list. onFooterChanged stores the current State and sets the
 * matching label. A click reaches the OnFooterViewListener only in IDLE or ERROR, so taps while
 * loading or after the last page do nothing. The owner sets the listener and then reports each
 * State change, which decides whether the next click counts.
 */
package com.quatatec.recyclerview.core.footer

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Default load-more footer: one line of text for the state. A click while it is not loading or at
 * the end asks the listener for the next page.
 */
class FooterView(context: Context) : FrameLayout(context), IFooter {

    interface OnFooterViewListener {
        fun onFooterClick()
    }

    /**
     * Stays null until setOnFooterViewListener is called, and the safe call drops clicks made
     * before then.
     */
    private var listener: OnFooterViewListener? = null
    private var state = State.IDLE
    private val textView = TextView(context)

    init {
        // 12 dp converted to pixels and truncated: at density 2.0 this is 24 px, and at 2.625 it
        // is 31.5, which becomes 31.
        val padding = (12 * resources.displayMetrics.density).toInt()
        textView.gravity = Gravity.CENTER
        textView.setPadding(padding, padding, padding, padding)
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            if (state == State.IDLE || state == State.ERROR) {
                listener?.onFooterClick()
            }
        }
        // Run once with IDLE so the label is set before any state is pushed.
        onFooterChanged(state)
    }

    fun setOnFooterViewListener(listener: OnFooterViewListener) {
        this.listener = listener
    }

    override fun onFooterChanged(state: State) {
        this.state = state
        // The when covers every State, so adding a State value without a label here stops this
        // file from compiling.
        textView.text = when (state) {
            State.IDLE -> "点击加载更多"
            State.LOADING -> "正在加载..."
            State.ERROR -> "加载失败，点击重试"
            State.EMPTY -> "没有更多了"
        }
    }
}
