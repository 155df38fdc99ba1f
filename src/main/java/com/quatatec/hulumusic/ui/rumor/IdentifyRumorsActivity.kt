/*
 * Shows a two-tab rumor screen: tab 0 is a pager of rumor categories and tab 1 is a news fragment
 * from MidasAdSdk, switched through the view model's mIndex LiveData. onCreate injects the
 * tabIndex extra, installs the news fragment, observes mIndex to restyle the header and toggle
 * containers, and then requests categories. A successful response stores the list in mCategoeries
 * before initTabLayout builds the ViewPager adapter and custom tab views from it. Page selection
 * runs through setCurrentTabItem, which keeps nowIndex and the tab highlight in step. Failures
 * show an HttpErrorFragment whose retry callback, onUpdate, runs loadCategory again.
 */
package com.quatatec.hulumusic.ui.rumor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.RumorCategory
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.maverickce.assemadbase.base.BaseMdBzFragment
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import kotlinx.android.synthetic.main.activity_category_identify_rumors.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdentifyRumorsActivity : AppCompatActivity(), HttpErrorFragment.HttpErrorFragmentUpdate {

    /**
     * Holds mIndex, the header tab (0 or 1), and mCategoeries, the category list; the observers,
     * the pager adapter and the tab builder all read from it.
     */
    var homeViewModel: RumorsHomeViewModel? = null
    var newsFragment: BaseMdBzFragment? = null
    /**
     * Position of the category tab currently drawn as selected; setCurrentTabItem compares against
     * it to restyle the previous tab.
     */
    var nowIndex = 0
    /**
     * Filled only by the adapter's getItem, so it has entries only up to the highest page the
     * pager has created.
     */
    var fragments: ArrayList<CategoryRumorFragment> = ArrayList<CategoryRumorFragment>()

    //辨别谣言tab
    @JvmField
    var tabIndex: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_identify_rumors)
        // This must run before initTabLayout reads tabIndex; it replaces the default "0" when the
        // launching intent carries a "tabIndex" string.
        ARouter.getInstance().inject(this)


        // The news fragment is attached now but stays hidden until mIndex becomes 1.
        newsFragment = MidasAdSdk.getLockNewsFragment("YOUR_NEWS_POSITION_ID", true)
        supportFragmentManager.beginTransaction().replace(R.id.news_fragment, newsFragment!!)
            .commitAllowingStateLoss()

        homeViewModel = ViewModelProvider(this).get(RumorsHomeViewModel::class.java)
        // For value 1, tv_tab_kxw turns bold at 20sp, tv_tab_xzs drops to 17sp, the category strip
        // hides, the news container shows and both news statistics events fire; any value other
        // than 0 or 1 hides both containers.
        homeViewModel!!.mIndex.observe(this) {
            tv_tab_xzs.paint.isFakeBoldText = it == 0
            tv_tab_kxw.paint.isFakeBoldText = it == 1

            //textview 字体大小
            tv_tab_xzs.textSize = if (it == 0) 20f else 17f
            tv_tab_kxw.textSize = if (it == 1) 20f else 17f

            tab_xzs_line.visibility = if (it == 0) VISIBLE else View.GONE
            tab_kxw_line.visibility = if (it == 1) VISIBLE else View.GONE

            tab_layout_category_songs.visibility = if (it == 0) VISIBLE else View.GONE
            news_fragment.visibility = if (it == 1) VISIBLE else View.GONE

            if (it == 1) {
                HLAggregationStatistics.trackClickEvent(
                    this,
                    "news_page_click",
                    R.string.news_page_click,
                    null
                )
                HLAggregationStatistics.sendCustomEvent(
                    this,
                    "news_page_custom",
                    R.string.news_page_custom,
                    null
                )
            }
        }

        // The observer body is empty; other code reads the list directly through value.
        homeViewModel!!.mCategoeries.observe(this) {
        }

        //tab切换
        fl_tab_xzs.setOnClickListener {
            this.onTabClick(0)
        }
        fl_tab_kxw.setOnClickListener {
            this.onTabClick(1)
        }
        initActionBar()
        loadCategory()
    }

    override fun onResume() {
        super.onResume()
        // The news custom event is sent again only when nowIndex equals 1.
        if (nowIndex == 1) {
            HLAggregationStatistics.sendCustomEvent(
                this,
                "news_page_custom",
                R.string.news_page_custom,
                null
            )
        }
    }

    //获取分类
    private fun loadCategory() {
        // The placeholder stays visible until either callback hides it.
        showLoadling(true)
        // When currentUser has no value, the token is sent as null.
        APIService.getAPIRumor().getCategoryList(HuLuUser.currentUser.value?.token)
            .enqueue(object : Callback<APIResult<MutableList<RumorCategory>>> {
                override fun onResponse(
                    call: Call<APIResult<MutableList<RumorCategory>>>,
                    response: Response<APIResult<MutableList<RumorCategory>>>,
                ) {
                    // A response can arrive after the activity has finished; returning early keeps
                    // its views from being touched.
                    if (ActivityHelper.isInvalidActivity(this@IdentifyRumorsActivity)) {
                        return
                    }
                    showLoadling(false)
                    // On success the error fragment is still swapped, but hidden; a null body or
                    // null data leaves the tabs unbuilt and shows no error.
                    if (APIHelper.checkObjectResponse(response)) {
                        updateHttpErrorView(getString(R.string.identify_empty), 0, false)

                        response.body()?.data?.also {
                            homeViewModel?.mCategoeries?.value = it
                            // This must come after the value is set, because the adapter and the
                            // tab loop read mCategoeries with !!.
                            initTabLayout()
                        }

                    } else {
                        updateHttpErrorView(getString(R.string.identify_empty), 0, true)
                    }
                }

                override fun onFailure(
                    call: Call<APIResult<MutableList<RumorCategory>>>,
                    t: Throwable,
                ) {
                    if (ActivityHelper.isInvalidActivity(this@IdentifyRumorsActivity)) {
                        return
                    }
                    showLoadling(false)
                    updateHttpErrorView(getString(R.string.identify_empty), 0, true)
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 reloads the current category page, but only once categories exist and that
        // page's fragment has been created.
        if (resultCode == 1) {
            if (!hasSubcategory()) {
                if (fragments.size > nowIndex) {
                    fragments[nowIndex].loadData()
                }
            }
        }
    }

    //判断分类id是否有子分类
    fun hasSubcategory(): Boolean {
        // Returns true exactly when the category list is null or empty.
        if (homeViewModel!!.mCategoeries.value == null || homeViewModel!!.mCategoeries.value!!.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Requires mCategoeries to hold a non-null list; getCount, getItem and getPageTitle all index
     * into it.
     */
    private fun initTabLayout() {
        tab_layout_view_pager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val fragment = CategoryRumorFragment.newInstance(
                    homeViewModel!!.mCategoeries.value!![position].rumorTypeId,
                    homeViewModel!!.mCategoeries.value!![position].rumorTypeName
                )
                // Each page the pager creates is stored in fragments at its position.
                // onActivityResult indexes this list by nowIndex.
                while (fragments.size <= position) fragments.add(fragment)
                // If position 2 is requested first on an empty list, the loop fills slots 0 to 2
                // with this fragment, and slots 0 and 1 keep it until their own getItem calls
                // replace them.
                fragments[position] = fragment
                return fragment
            }

            override fun getCount(): Int {
                return homeViewModel!!.mCategoeries.value!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return homeViewModel!!.mCategoeries.value!![position].rumorTypeName
            }
        }
        tab_layout_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Both swipes and tab clicks end here, because the tab click handlers set
                // currentItem.
                setCurrentTabItem(position)
            }
        })
        val count = tab_layout_view_pager.adapter!!.count
        if (count > 0) {
            for (i in 0 until count) {
                val category = homeViewModel!!.mCategoeries.value!![i]
                tab_layout_category_songs.addTab(tab_layout_category_songs.newTab().apply {
                    val view = LayoutInflater.from(this@IdentifyRumorsActivity)
                        .inflate(R.layout.category_tab_bg, null)
                    val mTextView = view.findViewById<TextView>(R.id.tv_tab)

                    mTextView.text = category.rumorTypeName
                    // Only the first tab starts highlighted, which matches nowIndex starting at 0.
                    if (i == 0) {
                        mTextView.setBackgroundResource(R.drawable.shape_category_select)
                        mTextView.setTextColor(resources.getColor(R.color.white))
                    } else {
                        mTextView.setBackgroundResource(R.drawable.shape_category_no_select)
                        mTextView.setTextColor(resources.getColor(R.color.dark_text))
                    }
                    customView = view
                    mTextView.setOnClickListener {
                        tab_layout_view_pager.currentItem = i
                    }
                })
            }
        }
        // This applies the injected tabIndex to the header; toInt throws NumberFormatException for
        // a non-numeric extra.
        homeViewModel!!.mIndex.value = tabIndex.toInt()
    }

    /**
     * Logs the selected category id, then moves the highlight from nowIndex to position.
     */
    protected fun setCurrentTabItem(position: Int) {
        HLAggregationStatistics.trackClickEvent(
            this,
            "rumor_unlock_classify_click",
            R.string.rumor_unlock_classify_click,
            JSONObject().put("classifyid", homeViewModel!!.mCategoeries.value!![position].rumorTypeId)
        )

        // 需要先判断view是否存在
        val count = tab_layout_view_pager.adapter!!.count
        // The tab views exist only after initTabLayout has added one tab per page, so restyling is
        // skipped until the two counts match.
        if (tab_layout_category_songs.tabCount == count) {
            // For example, with nowIndex 0 and position 2, tab 2 gets the select drawable and
            // white text, tab 0 reverts to the dark style, and nowIndex becomes 2.
            if (nowIndex != position) {
                val mTabTextView =
                    tab_layout_category_songs.getTabAt(position)!!.view.findViewById<TextView>(
                        R.id.tv_tab
                    )
                val mLastTabTextView =
                    tab_layout_category_songs.getTabAt(nowIndex)!!.view.findViewById<TextView>(
                        R.id.tv_tab
                    )
                if (mTabTextView == null) return
                mTabTextView.setBackgroundResource(R.drawable.shape_category_select)
                mTabTextView.setTextColor(resources.getColor(R.color.white))
                // This keeps the TabLayout's own selected tab in step with the custom highlight.
                tab_layout_category_songs.getTabAt(position)!!.select()

                // Returning here leaves nowIndex unchanged, even though the new tab is already
                // highlighted.
                if (mLastTabTextView == null) return
                mLastTabTextView.setTextColor(resources.getColor(R.color.dark_text))
                mLastTabTextView.setBackgroundResource(R.drawable.shape_category_no_select)
                nowIndex = position
            }
        }
    }

    private fun showLoadling(isShow: Boolean = true) {
        // sh_empty serves as the loading placeholder, and the call is skipped when that view is
        // null.
        sh_empty?.apply {
            visibility = if (isShow) VISIBLE else View.GONE
        }
    }

    fun onTabClick(index: Int) {
        // Only the LiveData changes here; the mIndex observer does all the view work.
        homeViewModel!!.mIndex.value = index
    }

    private fun initActionBar() {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The layout's own header, with btn_left and tv_right, replaces the hidden action bar.
        supportActionBar?.hide()
        btn_left.setOnClickListener {
            //返回
            finish()
        }
        tv_right.setOnClickListener {
            isLogin()
        }
    }

    private fun isLogin() {

        // Users who are not logged in are sent to startOneKeyProcess with "5", and logged-in users
        // are sent to the "/rumor/recent/" route.
        if (!HuLuUser.currentUser.value!!.isLogin()) {
            startOneKeyProcess(this, "5") {}
        } else {
            //最近辟谣
            ARouter.getInstance().build("/rumor/recent/").navigation(this)
        }
    }

    private fun initHttpErrorView() {
        supportFragmentManager.beginTransaction().replace(
            R.id.cl_error,
            HttpErrorFragment("", 0, this)
        ).commitAllowingStateLoss()
    }

    /**
     * isShow 是否显示
     */
    private fun updateHttpErrorView(content: String, state: Int, isShow: Boolean) {
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        }
        // Each call installs a new HttpErrorFragment with the given text and state, even when it
        // is about to be hidden; passing this activity routes the fragment's retry to onUpdate.
        supportFragmentManager.beginTransaction().replace(
            R.id.cl_error,
            HttpErrorFragment(content, state, this)
        ).commitAllowingStateLoss()
        cl_error.apply {
            visibility = if (isShow) VISIBLE else View.GONE
        }
    }

    override fun onUpdate() {
        // A retry restarts the whole category request, including the loading placeholder.
        loadCategory()
    }

}
