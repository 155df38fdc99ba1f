/*
 * Hosts the MyWorksFragment declared in its layout under an action bar titled with the my-works
 * string. Each resume reloads the fragment's data and sends a page-view statistic, and each pause
 * calls the fragment's onStop directly, on top of the lifecycle calls the fragment manager
 * delivers.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import java.lang.ref.WeakReference

class MyWorksActivity : AppCompatActivity() {

    var fragment: MyWorksFragment? = null
    val mContext = WeakReference<Context>(this)


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_works)
        // Null if the layout has no fragment with the works_fragment id, in which case both
        // onResume and onPause skip the fragment.
        fragment = supportFragmentManager.findFragmentById(R.id.works_fragment) as MyWorksFragment?
        initActionBar()
    }


    fun initActionBar() {
        ActionBarCustomViewBuilder(this)
                .withTitle(getString(R.string.my_works), null)
                .buildAndAttachToActionBar()
    }


    protected override fun onResume() {
        super.onResume()
        if (fragment != null) {
            // Runs on every resume, including the first, so the list is refreshed after returning
            // from another screen.
            fragment!!.reLoadData()
        }
        HLAggregationStatistics.sendPageViewEvent(this, "mywork_view_page", R.string.mywork_view_page, null)
    }

    protected override fun onPause() {
        super.onPause()
        if (fragment != null)
            fragment!!.onStop()

    }


}
