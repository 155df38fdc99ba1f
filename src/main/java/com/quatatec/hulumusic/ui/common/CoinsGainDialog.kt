/*
 * Shows a dialog near the top of the screen with earned coins, a title and an optional action
 * button. Each property setter stores its value and pushes it into the matching view when that
 * view is found. onCreate reassigns all three properties to themselves, so values set before the
 * dialog was created still reach the views. An empty buttonTitle hides the button.
 */
package com.quatatec.hulumusic.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.quatatec.hulumusic.R

/**
 * 金币获取成功.
 */
class CoinsGainDialog(context: Context) : Dialog(context) {

    var coins: String = ""
        set(value) {
            field = value
            // The safe call skips the update when the view is not found, and the field still keeps
            // the value for onCreate to apply again.
            findViewById<TextView>(R.id.coinsTextView)?.let {
                it.text = "+" + coins + "金币"
            }
        }

    var title: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.titleTextView)?.let {
                it.text = value
            }
        }

    var buttonTitle: String = ""
        set(value) {
            field = value
            //按钮标题
            findViewById<Button>(R.id.actionButton)?.let {
                it.text = value
            }

            // An empty value removes the button with GONE so it takes no layout space. Any other
            // value sets the text and makes the button visible.
            if (value.isEmpty()) {
                //隐藏按钮
                findViewById<Button>(R.id.actionButton)?.let {
                    it.visibility = View.GONE
                }
            } else {
                findViewById<Button>(R.id.actionButton)?.let {
                    it.text = value
                }
                //显示
                findViewById<Button>(R.id.actionButton)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_gain, null))
        // Touches outside do not cancel the dialog; the close button wired in onCreate dismisses
        // it.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = context.resources.displayMetrics
        val screenHeight = params.heightPixels


        val attributes = window?.attributes
        attributes?.let {
            // 设置Dialog的具体坐标
            it.y = (0.10 * screenHeight).toInt()
            window?.attributes = it
        }

        window?.setGravity(Gravity.TOP)

        // 设置点击
        findViewById<ImageButton>(R.id.closeButton).let {
            it.setOnClickListener {
                dismiss()
            }
        }
        // 显示金币
        coins = coins
        title = title
        buttonTitle = buttonTitle
    }
}
