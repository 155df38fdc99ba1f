/*
 * Lists background soundtrack categories as swipeable pages with a custom tab strip. onCreate
 * registers on EventBus, injects songCode, starts observing the view model's subCategories, then
 * requests the category list. A successful response stores pagelist in that LiveData, and the
 * observer builds the ViewPager adapter and one styled tab per category. nowIndex records which
 * tab is styled as selected, and setCurrentTabItem moves that styling from the old tab to the new
 * one. Failures show an HttpErrorFragment whose onUpdate callback repeats the request.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.api.Category
import com.quavevex.bean.events.BackSoundtrackEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment
import com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel
import com.quatatec.hulumusic.utils.ActivityHelper

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SoundtrackActivity : AppCompatActivity(),HttpErrorFragment.HttpErrorFragmentUpdate {
    /**
     * Filled by ARouter injection in onCreate and sent with every category request.
     */
    @JvmField
    var songCode: String? = ""

    /**
     * Page index sent with each request; it grows by one after each successful response, so a
     * later loadData call, such as a retry, asks for the next page.
     */
    var page = 0
    val mContext = WeakReference<Context>(this)
    var sf: SoundtrackFragmentViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soundtrack)
        // Paired with the unregister in onDestroy, so events reach this activity for its whole
        // life.
        EventBus.getDefault().register(this)
        // Must run before loadData, which sends songCode.
        ARouter.getInstance().inject(this)

        init()
        loadData()
    }

    fun init() {
        supportActionBar?.hide()
        sf = ViewModelProvider(this).get(SoundtrackFragmentViewModel::class.java)
        // Hides the pager for an empty list and builds tabs only for a non-empty one.
        sf!!.subCategories.observe(this) {
            findViewById<ViewPager>(R.id.tab_layout_view_pager).visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
            if (it.isNotEmpty()) {
                initTabLayout()
            }
        }
        // Posts BackSoundtrackEvent before finishing; this activity's own onBack also receives it.
        findViewById<ImageButton>(R.id.tv_right).setOnClickListener {
            EventBus.getDefault().post(BackSoundtrackEvent(null))
            finish()
        }
    }

    /**
     * Returns true when the list is unset or empty, so callers treat true as nothing to show.
     */
    fun hasSubcategory(): Boolean {
        return sf?.subCategories?.value == null || sf!!.subCategories.value!!.size == 0
    }

    private fun loadData() {
        // A null or empty songCode is sent as an empty string.
        if (TextUtils.isEmpty(songCode)) {
            songCode = ""
        }
        (Log.v("CategoryList", "songCode=$songCode"))
        // Requests up to 100 categories for the current page.
        APIService.getRecitation().getBackgroundCategoryList(page, 100, songCode)
            .enqueue(object : Callback<APIResult<APIListData<Category?>?>?> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<Category?>?>?>,
                    response: Response<APIResult<APIListData<Category?>?>?>
                ) {
                    // The response can arrive after the activity is finishing or destroyed; it is
                    // then ignored.
                    if (ActivityHelper.isInvalidActivity(this@SoundtrackActivity)) {
                        return
                    }
                    if (APIHelper.checkListResponse(response)) {
                        // On success the error fragment is still replaced, but its container is
                        // hidden.
                        updateHttpErrorView(getString(R.string.toast_fail), 0, false)
                        // Setting the value fires the observer from init, which builds the tabs.
                        sf!!.subCategories.value = response.body()!!.data!!.pagelist
                        page++
                    } else {
                        updateHttpErrorView(getString(R.string.toast_fail), 0, true)
                    }
                }

                override fun onFailure(
                    call: Call<APIResult<APIListData<Category?>?>?>,
                    t: Throwable
                ) {
                    updateHttpErrorView(getString(R.string.toast_fail), 0, true)
                }
            })
    }

    /**
     * Each visible call puts a fresh HttpErrorFragment into cl_error, then shows or hides the
     * container; nothing changes once the activity is invalid.
     */
    private fun updateHttpErrorView(content: String, state: Int, isShow: Boolean) {
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.cl_error, HttpErrorFragment(content, state, null))
                .commitAllowingStateLoss()
        }
        findViewById<FrameLayout>(R.id.cl_error).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun initTabLayout() {
        // Nothing is built when there are no categories.
        if (hasSubcategory()) return

        findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Normally one page per category, so pages and tabs line up by position.
                override fun getCount(): Int = if (hasSubcategory()) 1 else sf!!.subCategories.value!!.size
                override fun getItem(position: Int): Fragment =
                    SoundtrackFragment.newInstance(sf!!.subCategories.value!![position], songCode)
                override fun getPageTitle(position: Int): CharSequence = ""
            }

        findViewById<ViewPager>(R.id.tab_layout_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Swiping keeps the highlighted tab in step with the page.
            override fun onPageSelected(position: Int) {
                setCurrentTabItem(position)
            }
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        })

        // Tabs are rebuilt from scratch, and nowIndex returns to 0 because the first new tab is
        // given the selected style.
        findViewById<TabLayout>(R.id.tab_layout).removeAllTabs()
        nowIndex = 0
        findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter!!.run {
            var i = count
            if (i <= 0) return@run
            var index = 0
            // index is incremented before use, so index - 1 covers 0 to count - 1; with count 3
            // the categories at 0, 1 and 2 become tabs, and only the tab with index 1 (position 0)
            // starts selected.
            do {
                ++index
                val category = sf!!.subCategories.value!![index - 1]
                findViewById<TabLayout>(R.id.tab_layout).newTab().let {
                    val groupView = LayoutInflater.from(this@SoundtrackActivity)
                        .inflate(R.layout.category_tab_bg, null)
                    groupView.findViewById<TextView>(R.id.tv_tab).let { textView ->
                        textView.text = category.categoryName
                        if (index != 1) {
                            textView.setBackgroundResource(R.drawable.shape_category_no_select)
                            textView.setTextColor(resources.getColor(R.color.dark_text))
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_category_select)
                            textView.setTextColor(resources.getColor(R.color.white))
                        }
                        // Each tab keeps its own position, not the loop counter
                        val tabIndex = index - 1
                        // Moving the pager also fires onPageSelected; whichever setCurrentTabItem
                        // call runs second returns early because nowIndex already matches.
                        textView.setOnClickListener{
                            findViewById<ViewPager>(R.id.tab_layout_view_pager).currentItem =
                                tabIndex
                            setCurrentTabItem(tabIndex)
                        }
                    }
                    it.customView = groupView
                    findViewById<TabLayout>(R.id.tab_layout).addTab(it)
                }
            } while (index < i)
        }

        // A further observer invalidates the pager on each later list change.
        sf!!.subCategories.observe(this) { findViewById<ViewPager>(R.id.tab_layout_view_pager).invalidate() }
    }

    /**
     * Position of the tab currently styled as selected; starts at 0.
     */
    var nowIndex = 0

    private fun setCurrentTabItem(index: Int) {
        findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter!!.run {
            val i = count
            // Skips restyling while the tab strip and the adapter disagree on count.
            if (findViewById<TabLayout>(R.id.tab_layout).tabCount != i) return@run
            if (nowIndex == index) return@run

            // Going from 0 to 2, tab 2 gets the selected shape and white text, and tab 0 goes back
            // to the unselected shape and dark text.
            val nowTab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view
                .findViewById<TextView>(R.id.tv_tab)
            val beforeTab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(nowIndex)!!.view
                .findViewById<TextView>(R.id.tv_tab)
            nowTab.setBackgroundResource(R.drawable.shape_category_select)
            nowTab.setTextColor(resources.getColor(R.color.white))
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
            beforeTab.setTextColor(resources.getColor(R.color.dark_text))
            beforeTab.setBackgroundResource(R.drawable.shape_category_no_select)
            nowIndex = index
        }
    }

    /**
     * Finishes on any BackSoundtrackEvent, including the one posted by this activity's close
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack(event: BackSoundtrackEvent) {
        finish()
    }

    /**
     * Sends the close statistic, then stops receiving EventBus events.
     */
    override fun onDestroy() {
        super.onDestroy()
        HLAggregationStatistics.sendCustomEvent(this, "musiclist_close_custom", R.string.musiclist_close_custom,null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Retry from HttpErrorFragment repeats the request with the current page value.
     */
    override fun onUpdate() {
        loadData()
    }
}
