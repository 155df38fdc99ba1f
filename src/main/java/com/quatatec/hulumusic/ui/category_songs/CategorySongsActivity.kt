/*
 * Shows one category's songs as a tabbed pager, with one page per subcategory or a single page for
 * the category itself. The category comes either as a serialized extra or as a code looked up
 * among the home screen's loaded categories. Either way, the view model's subcategory list is
 * filled first, and then the action bar and tabs are built. Swipes, tab taps and EventBus
 * CategoryTabEvents all end in setCurrentTabItem, which moves the selected tab styling and records
 * it in nowIndex.
 */
package com.quatatec.hulumusic.ui.category_songs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.api.Category
import com.quavevex.bean.api.Items
import com.quavevex.bean.events.CategoryTabEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityCategorySongsBinding
import com.quatatec.hulumusic.ui.home.HomeFragment
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class CategorySongsActivity : AppCompatActivity() {


    /**
     * Filled from the "category" intent extra during ARouter injection; when non-null it takes
     * precedence over ccode in onCreate.
     */
    @JvmField
    var category: Category? = null

    /**
     * Category code from the "ccode" extra, resolved only when category is null; onStart also
     * prefers it over category.code as the statistics id.
     */
    @JvmField
    var ccode: String? = null

    /**
     * Numeric string from the "pageType" extra, read with toInt; "0" gives the search action bar
     * button, and the value is passed on to every page fragment.
     */
    @JvmField
    var pageType = "0"

    var vm: CategorySongsViewModel? = null

    /**
     * Index of the tab currently styled as selected; it starts at 0 because initTabLayout styles
     * tab 0 as selected.
     */
    var nowIndex = 0

    @JvmField
    var tabLayout: TabLayout? = null

    @JvmField
    var viewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCategorySongsBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_songs)
        EventBus.getDefault().register(this)
        // Must run before the category and ccode checks below, since it fills those fields from
        // the intent.
        ARouter.getInstance().inject(this)
        ButterKnife.bind(this)
        vm = ViewModelProvider(this).get(CategorySongsViewModel::class.java)
        binding.categoryViewModel = vm
        // Hides the tab strip when the subcategory list is empty, so a single-page category shows
        // only its content.
        vm?.subCategories?.observe(this,
                { list: List<Category?>? -> findViewById<TabLayout>(R.id.tab_layout_category_songs).visibility = if (list!!.size == 0) View.GONE else View.VISIBLE })
        // A passed category wins over a code; if neither is set, no action bar or tabs are built.
        if (null != category) {
            if (category!!.clist != null) {
                vm?.subCategories?.setValue(category!!.clist)
            }
            initActionBar()
            initTabLayout()
        } else if (ccode != null) {
            selectCategory(ccode!!)
        }
    }

    /**
     * Searches the home view model's loaded categories for the first item whose code equals code,
     * then converts it, fills subCategories and builds the action bar and tabs. It returns without
     * building anything if the home view model or its list is missing or empty, or if nothing
     * matches.
     */
    fun selectCategory(code: String) {
        if (HomeFragment.homeViewModel != null) {
            val mCategoeries: MutableLiveData<List<Items>>? = HomeFragment.homeViewModel!!.mCategoeries
            if (mCategoeries != null) {
                if (mCategoeries.value == null || mCategoeries.value!!.size == 0) return
                for (items in mCategoeries.value!!) {
                    // Items with a null or empty code are skipped.
                    if (!TextUtils.isEmpty(items.ccode) && items.ccode == code) {
                        category = items.toCategory()
                        if (items.clist != null) {
                            vm?.subCategories?.value = items.clist
                        }
                        initActionBar()
                        initTabLayout()
                        break
                    }
                }
            }
        }
    }

    /**
     * Logs a page view on every start, using ccode when it is non-empty and otherwise the
     * category's code.
     */
    override fun onStart() {
        super.onStart()
        try {
            val obj = JSONObject()
            obj.put("classifyid", if (!TextUtils.isEmpty(ccode)) ccode else category?.code)
            HLAggregationStatistics.sendCustomEvent(this@CategorySongsActivity, "poetryc_view_page", R.string.poetryc_view_page, obj);
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    // True when there are no subcategories, so the category itself is shown as a single page
    fun hasSubcategory(): Boolean {
        return vm?.subCategories?.value == null || vm?.subCategories?.value!!.isEmpty()
    }
    /**
     * Builds the pager and a hand-made tab strip from the same count. No subcategories gives one
     * page showing the category itself, while three subcategories give three pages titled by their
     * names.
     */
    private fun initTabLayout() {

        // With this behaviour only the visible page's fragment reaches the resumed state.
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return if(hasSubcategory()) 1 else vm?.subCategories?.value!!.size
            }

            override fun getItem(position: Int): Fragment {

                // This local shadows the category field; in the single-page case it is the
                // activity's own category.
                val category = if(hasSubcategory()) category else vm?.subCategories?.value!![position]
                return CategorySongsFragment.newInstance(category, pageType.toInt(),0)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                val category = if(hasSubcategory()) category else vm?.subCategories?.value!![position]
                return category?.categoryName
            }
        }

        findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter = adapter

        // Keeps the tab styling in step when the user swipes between pages.
        findViewById<ViewPager>(R.id.tab_layout_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                setCurrentTabItem(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Tabs are added one by one with custom views, so setCurrentTabItem compares the tab count
        // with this page count.
        val count = findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter!!.count
        if (count > 0) {
            for (i in 0 until count) {
                val category = if (hasSubcategory()) category else vm?.subCategories?.value!![i]
                val tab = findViewById<TabLayout>(R.id.tab_layout_category_songs).newTab()
                val view = LayoutInflater.from(this).inflate(R.layout.category_tab_bg, null)
                val textView = view.findViewById<TextView>(R.id.tv_tab)
                textView.text = category?.categoryName
                // Tab 0 starts styled as selected, matching the initial nowIndex of 0.
                if (i != 0) {
                    textView.setBackgroundResource(R.drawable.shape_category_no_select)
                    textView.setTextColor(resources.getColor(R.color.dark_text))
                } else {
                    textView.setBackgroundResource(R.drawable.shape_category_select)
                    textView.setTextColor(resources.getColor(R.color.white))
                }
                tab.customView = view
                // Setting currentItem fires onPageSelected, which restyles the tabs; the following
                // call then changes nothing because nowIndex already equals i.
                textView.setOnClickListener {
                    findViewById<ViewPager>(R.id.tab_layout_view_pager)!!.currentItem = i
                    setCurrentTabItem(i)
                }
                findViewById<TabLayout>(R.id.tab_layout_category_songs).addTab(tab)
            }
        }
        // Redraws the pager view whenever the subcategory list changes.
        vm?.subCategories?.observe(this@CategorySongsActivity) {
            findViewById<ViewPager>(R.id.tab_layout_view_pager)!!.invalidate()
        }
    }

    /**
     * Moves the selected styling from tab nowIndex to tab position and selects that tab. For
     * example, with nowIndex 0 and position 2, tab 2 turns white on the selected shape, tab 0
     * turns dark and nowIndex becomes 2. It does nothing while the tab count differs from the page
     * count.
     */
    private fun setCurrentTabItem(position: Int) {
        val count = findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter!!.count
        if (findViewById<TabLayout>(R.id.tab_layout_category_songs).tabCount != count) {
            return
        }
        if (nowIndex != position) {
            val view = findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)!!.view
            val textView = view.findViewById<TextView>(R.id.tv_tab)
            val nextView = findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(nowIndex)!!.view
            val textView1 = nextView.findViewById<TextView>(R.id.tv_tab)
            if (null == textView) {
                return
            }
            textView.setBackgroundResource(R.drawable.shape_category_select)
            textView.setTextColor(resources.getColor(R.color.white))
            findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)!!.select()
            // If the old tab has no tv_tab view, nowIndex keeps its old value.
            if (null == textView1) {
                return
            }
            textView1.setTextColor(resources.getColor(R.color.dark_text))
            textView1.setBackgroundResource(R.drawable.shape_category_no_select)
            nowIndex = position
        }
    }

    /**
     * Page type 0 gets the category title and a search button. Other types get a title only when
     * the name is non-empty, and names containing the literal below also get a more button, which
     * logs a click and opens the double-category screen with this category.
     */
    private fun initActionBar() {
        val builder = ActionBarCustomViewBuilder(this)
        if (pageType.toInt() == 0) {
            builder.withTitle(category?.categoryName, null).withRightItem(R.mipmap.btn_nav_search) { view: View->
                val intent = ARouter.getInstance().build("/search/songwords/")
                intent.navigation(this)
            }.buildAndAttachToActionBar()
        } else {
            if (!TextUtils.isEmpty(category?.categoryName)) {
                val isJB = category?.categoryName?.contains("节日祝福")?:false
                if(isJB){
                    builder.withTitle(category?.categoryName, null).withRightItem(R.mipmap.bar_ic_more) { view: View ->
                        HLAggregationStatistics.trackClickEvent(this,  "poetryc_moretab_click",R.string.poetryc_moretab_click,null);
                        ARouter.getInstance().build("/category/double/activity/").withSerializable("category", category).navigation(this)
                    }.buildAndAttachToActionBar()
                }else {
                    builder.withTitle(category?.categoryName, null).buildAndAttachToActionBar()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Moving the pager fires onPageSelected, which updates the tab styling for event.index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: CategoryTabEvent) {
        findViewById<ViewPager>(R.id.tab_layout_view_pager)!!.currentItem = event.index
    }
}
