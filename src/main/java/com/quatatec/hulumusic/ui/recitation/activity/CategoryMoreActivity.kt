/*
 * Hosts a CategoryMoreFragment declared in its layout under a white action bar titled with the
 * category-more string. onCreate looks up the fragment by the more_fragment id only after
 * setContentView, because inflating the layout is what creates it; the field is null if no
 * fragment has that id.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import java.lang.ref.WeakReference

class CategoryMoreActivity : AppCompatActivity() {

    var fragment: CategoryMoreFragment? = null
    /**
     * A weak reference to this activity, so holding mContext alone does not keep the activity
     * alive.
     */
    val mContext = WeakReference<Context>(this)


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_more)
        fragment = supportFragmentManager.findFragmentById(R.id.more_fragment) as CategoryMoreFragment?
        initActionBar()
    }


    fun initActionBar() {
        ActionBarCustomViewBuilder(this)
                .withTitle(getString(R.string.category_more),null)
                .withBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .buildAndAttachToActionBar()
    }


}
