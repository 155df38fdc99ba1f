/*
 * Builds the content view for a custom toast. It inflates the toast_dialog layout, sets the
 * message text and chooses an icon by comparing type with the ToastHelper constants.
 */
package com.quatatec.hulumusic.utils.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.ToastHelper

@SuppressLint("MissingInflatedId")
object ToastDialog {

    /**
     *
     * @param type //0 无icon  -1无论音源  -2加载失败  1操作成功  2下载
     */
    fun getView(
        context: Context,
        content: String,
        type: Int
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_dialog, null)
        val tvContent: TextView = view.findViewById(com.cyveno.web.R.id.tv_content)
        val tvImg: ImageView = view.findViewById(com.cyveno.web.R.id.img)
        // An empty content leaves the text view holding whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        tvContent.gravity = Gravity.CENTER
        tvImg.visibility = View.VISIBLE
        // The defaults are centred text with the icon shown. The text-only type changes this to
        // left-aligned text and hides the icon. A type that matches no constant keeps the layout's
        // own image.
        when (type) {
            ToastHelper.TOAST_HTTP_ERROR -> tvImg.setImageResource(R.mipmap.toast_ic_wlyc)
            ToastHelper.TOAST_FAIL -> tvImg.setImageResource(R.mipmap.toast_ic_jzsb)
            ToastHelper.TOAST_TXT -> {
                tvContent.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                tvImg.visibility = View.GONE
            }

            ToastHelper.TOAST_HTTP_SUCCESS -> tvImg.setImageResource(R.mipmap.toast_ic_jzcg)
            ToastHelper.TOAST_HTTP_DOWNLOAD -> tvImg.setImageResource(R.mipmap.toast_ic_download)
        }
        return view
    }

}
