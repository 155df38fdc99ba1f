/*
 * Hosts a PopularSingersFragment declared in the activity_hot_liked layout, and puts a custom
 * action bar titled with the popular singers string above it.
 */
package com.quatatec.hulumusic.ui.hot.activity

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.hot.PopularSingersFragment
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder

import java.lang.ref.WeakReference

class PopularSingersActivity : AppCompatActivity() {

    var fragment: PopularSingersFragment? = null

    val mContext: WeakReference<Context> = WeakReference(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_liked)
        // The fragment is declared in the layout, so it can only be found by ID after
        // setContentView. The nullable cast gives null when no view has that ID.
        fragment = supportFragmentManager.findFragmentById(R.id.liked_ps_fragment) as PopularSingersFragment?
        initActionBar()
    }

    fun initActionBar() {
        val builder = ActionBarCustomViewBuilder(this)
        val title = getString(R.string.popular_singers)
        builder.withTitle(title, null).buildAndAttachToActionBar()
    }
}
