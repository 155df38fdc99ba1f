/*
 * Lets a screen's content reach under the status bar. onCreate swaps the translucent status bar
 * for a transparent, self-drawn one and asks for a fullscreen, stable layout. The empty hook is
 * where subclasses pad their own root view by the height that onPostCreate passes in.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the recording screens: the content is laid out under a transparent status bar, and
 * once the content view is set, initRootLayoutPading gets the status bar height to pad it with.
 */
open class StatusBarTransparentBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initRootLayoutPading(getStatusBarHeight())
    }

    /**
     * Does nothing by default, so a screen that needs no padding leaves it alone.
     */
    open fun initRootLayoutPading(statusBarHeight: Int) {
    }

    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, and the height passed on is then 0.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
