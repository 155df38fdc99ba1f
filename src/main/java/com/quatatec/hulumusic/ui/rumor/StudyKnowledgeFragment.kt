/*
 * Shows a two-tab screen: one tab holds a category pager of CategoryRumorFragment pages with a
 * custom-styled TabLayout, and the other holds a news fragment obtained from MidasAdSdk. The view
 * model's mIndex LiveData decides which tab is shown; tab clicks only write to it, and a single
 * observer restyles the headers, switches panel visibility and sends statistics. Categories come
 * from an enqueued Retrofit call in loadCategory; on success they are stored in mCategoeries and
 * initTabLayout builds the pager adapter and tabs from that list. Failures show an
 * HttpErrorFragment, whose onUpdate callback runs the request again. onCreateView must run first,
 * because later methods dereference homeViewModel with !!.
 */
package com.quatatec.hulumusic.ui.rumor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.api.RumorCategory
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.maverickce.assemadbase.base.BaseMdBzFragment
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.FragmentStudyHomeBinding
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudyKnowledgeFragment : Fragment(), HttpErrorFragment.HttpErrorFragmentUpdate {
    private var mView: View? = null
    /**
     * Assigned in onCreateView; every later use dereferences it with !!, so no method may run
     * before the view is created.
     */
    var homeViewModel: RumorsHomeViewModel? = null
    /**
     * Stays null when the SDK returns no fragment, and the news container is then left empty.
     */
    var newsFragment: BaseMdBzFragment? = null

    /** 选中的TabItem对象在集合中的下标，相当于 tabItem 对象的 id */
    var nowIndex = 0
    /**
     * The last top-tab value the mIndex observer received; onResume writes it back into mIndex,
     * and it falls back to TAB_XZS when the value is null.
     */
    var tabIndex = TAB_XZS
    /**
     * getItem appends every page the adapter creates, so a page that is destroyed and later
     * recreated is appended a second time.
     */
    var fragments: java.util.ArrayList<CategoryRumorFragment> =
        java.util.ArrayList<CategoryRumorFragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root; setting
        // binding.homeViewModel lets layout expressions read the view model.
        val binding: FragmentStudyHomeBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_study_home, container, false)
        ButterKnife.bind(this, binding.root)
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // does.
        homeViewModel = ViewModelProvider(this).get(RumorsHomeViewModel::class.java)
        binding.homeViewModel = homeViewModel
        mView = binding.root
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
        // When the SDK returns a fragment, it replaces the contents of the news_fragment
        // container; commitAllowingStateLoss lets the commit go through even after the state has
        // been saved.
        val adfSdkPieceConfigs = MidasAdSdk.getLockNewsFragment(
            "your_news_ad_position_id", true
        )
        newsFragment = adfSdkPieceConfigs
        if (null != adfSdkPieceConfigs) {
            childFragmentManager.apply {
                beginTransaction().replace(R.id.news_fragment, adfSdkPieceConfigs)
                    .commitAllowingStateLoss()
            }
        }
        // The observer uses the activity as its lifecycle owner. For each value, the matching
        // header gets bold 20f text and an underline, and the other header gets 17f text. For
        // example, a value of 1 (TAB_KXW) shows news_fragment, hides the pager and category tabs,
        // and sends both news statistics events. A null value matches neither constant, so both
        // panels are hidden.
        activity?.let {
            homeViewModel!!.mIndex.observe(
                it,
                { integer ->
                    requireView().findViewById<TextView>(R.id.tv_tab_xzs).paint.isFakeBoldText =
                        integer != null && integer == TAB_XZS
                    requireView().findViewById<TextView>(R.id.tv_tab_kxw).paint.isFakeBoldText =
                        integer != null && integer == TAB_KXW
                    requireView().findViewById<TextView>(R.id.tv_tab_xzs).textSize =
                        if (integer != null && integer == TAB_XZS) 20f else 17f
                    requireView().findViewById<TextView>(R.id.tv_tab_kxw).textSize =
                        if (integer != null && integer == TAB_KXW) 20f else 17f
                    requireView().findViewById<TextView>(R.id.tab_xzs_line).visibility =
                        if (integer != null && integer == TAB_XZS) View.VISIBLE else View.GONE
                    requireView().findViewById<TextView>(R.id.tab_kxw_line).visibility =
                        if (integer != null && integer == TAB_KXW) View.VISIBLE else View.GONE
                    requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).visibility =
                        if (integer != null && integer == TAB_XZS) View.VISIBLE else View.GONE
                    requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager).visibility =
                        if (integer != null && integer == TAB_XZS) View.VISIBLE else View.GONE
                    requireView().findViewById<FrameLayout>(R.id.news_fragment).visibility =
                        if (integer != null && integer == TAB_KXW) View.VISIBLE else View.GONE
                    if (integer != null && integer == TAB_KXW) {
                        HLAggregationStatistics.trackClickEvent(
                            it, "news_page_click",
                            R.string.news_page_click, null
                        )
                        HLAggregationStatistics.sendCustomEvent(
                            it, "news_page_custom",
                            R.string.news_page_custom, null
                        )
                    }
                    tabIndex = integer ?: TAB_XZS
                }
            )
        }
        // Both header containers route through onTabClick, which only sets mIndex; the observer
        // applies the visual change.
        requireView().findViewById<FrameLayout>(R.id.fl_tab_xzs)
            .setOnClickListener { v: View -> onTabClick(TAB_XZS) }
        requireView().findViewById<FrameLayout>(R.id.fl_tab_kxw)
            .setOnClickListener { v: View -> onTabClick(TAB_KXW) }
        initActionBar()
        loadCategory()

        // Forces the first tab each time the activity is created, replacing whatever value mIndex
        // held.
        onTabClick(TAB_XZS)
    }

    override fun onResume() {
        super.onResume()
        //统计开心屋打开数量
        activity?.let {
            // Counts opening of the news tab when the fragment resumes on it.
            if (tabIndex == TAB_KXW) {
                HLAggregationStatistics.sendCustomEvent(
                    it, "news_page_custom",
                    R.string.news_page_custom, null)
            }
        }
        // Pushes tabIndex back only when mIndex is null or differs. If both are 1, nothing is
        // written, so the observer does not run again and the click event is not sent twice.
        if (null != homeViewModel) {
            val value = homeViewModel!!.mIndex.value
            if (homeViewModel!!.mIndex != null && (value == null || value != tabIndex)) {
                homeViewModel!!.mIndex.value = tabIndex
            }
        }
    }

    /**
     * Shows the loading animation and requests categories with the current user's token, which is
     * null when the user LiveData holds no User. Both callbacks return early when the activity is
     * no longer valid.
     */
    private fun loadCategory() {
        showLoadling()
        val callback =
            APIService.getAPIRumor().getCategoryList((HuLuUser.getCurrentUser().value as User?)?.token)
        callback.enqueue(object : Callback<APIResult<List<RumorCategory>>> {
            override fun onResponse(
                call: Call<APIResult<List<RumorCategory>>>,
                response: Response<APIResult<List<RumorCategory>>>
            ) {
                if (ActivityHelper.isInvalidActivity(activity)) return
                showLoadling(false)
                if (APIHelper.checkObjectResponse(response)) {
                    // A successful response still replaces the error fragment but hides its
                    // container.
                    updateHttpErrorView(getString(R.string.identify_empty), 0, false)
                    val result = response.body()
                    if (null != result) {
                        val data = result.data
                        if (null != data) {
                            // Storing the list first is required because initTabLayout and the
                            // adapter read mCategoeries on every call; a null body or null data
                            // leaves the tabs unbuilt.
                            homeViewModel!!.mCategoeries.value = data
                            initTabLayout()
                        }
                    }
                } else {
                    // Covers both a failed response check and a network failure, and shows the
                    // error view so the user can trigger onUpdate.
                    updateHttpErrorView(getString(R.string.identify_empty), 0, true)
                }
            }

            override fun onFailure(call: Call<APIResult<List<RumorCategory>>>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(activity)) return
                showLoadling(false)
                updateHttpErrorView(getString(R.string.identify_empty), 0, true)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            Apputils.log("onActivityResult ")
            // hasSubcategory is true when categories are null or empty, so this reloads only when
            // categories exist. It reloads the page the pager currently shows.
            if (!this.hasSubcategory()) {
                val pager = view?.findViewById<ViewPager>(R.id.tab_layout_view_pager)
                val pagerAdapter = pager?.adapter
                // Checking count > currentItem guards the index; instantiateItem returns the
                // existing page fragment for that position, or creates one through getItem.
                if (pagerAdapter != null && pagerAdapter.count > pager.currentItem) {
                    (pagerAdapter.instantiateItem(pager, pager.currentItem) as? CategoryRumorFragment)?.loadData()
                }
            }
        }
    }

    /**
     * Returns true when no categories are loaded (null list or empty list) and false otherwise.
     */
    fun hasSubcategory(): Boolean {
        return homeViewModel!!.mCategoeries.value == null || homeViewModel!!.mCategoeries.value!!.isEmpty()
    }

    /**
     * 初始化标签
     */
    private fun initTabLayout() {
        // Returns without doing anything once the fragment is detached from its activity.
        if (activity == null) return
        // getCount, getItem and getPageTitle all read mCategoeries with !!, so the list must stay
        // non-null for as long as this adapter is attached; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    val fragment: CategoryRumorFragment =
                        CategoryRumorFragment.Companion.newInstance(
                            homeViewModel!!.mCategoeries.value!![position].rumorTypeId,
                            homeViewModel!!.mCategoeries.value!![position].rumorTypeName
                        )
                    fragments.add(fragment)
                    return fragment
                }

                override fun getCount(): Int {
                    return homeViewModel!!.mCategoeries.value!!.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return homeViewModel!!.mCategoeries.value!![position].rumorTypeName
                }
            }
        // The TabLayout is not linked to the pager automatically, so swipes reach
        // setCurrentTabItem through this listener, and each call to initTabLayout adds another
        // listener.
        requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    setCurrentTabItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        val adapter = requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter
        val count = adapter!!.count
        // The do-while runs its body once before testing, so the count > 0 guard stops it from
        // indexing an empty list; the break makes it visit indices 0 through count-1.
        if (count > 0) {
            var i = 0
            do {
                val category = homeViewModel!!.mCategoeries.value!![i]
                val tab = requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs)
                    .newTab()
                val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.category_tab_bg, null)
                val tvTab = view.findViewById<TextView>(R.id.tv_tab)
                //设置文字
                tvTab.text = category.rumorTypeName
                // Only tab 0 starts in the selected style, which matches nowIndex starting at 0.
                if (i != 0) {
                    tvTab.setBackgroundResource(R.drawable.shape_category_no_select)
                    tvTab.setTextColor(resources.getColor(R.color.dark_text))
                } else {
                    tvTab.setBackgroundResource(R.drawable.shape_category_select)
                    tvTab.setTextColor(resources.getColor(R.color.white))
                }
                tab.customView = view
                // Copies i into a val so each click listener keeps its own position instead of the
                // loop variable's final value.
                val position = i
                // Tapping a tab moves the pager, and the pager's onPageSelected then restyles the
                // tabs through setCurrentTabItem.
                tvTab.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager)
                        .setCurrentItem(position)
                }
                requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).addTab(tab)
                if (i + 1 >= count) break
                i++
            } while (true)
        }
        // Re-posts tabIndex so the observer runs again and reapplies panel visibility now that the
        // pager has content.
        homeViewModel!!.mIndex.value = tabIndex
    }

    /**
     * @param index 要选中的下标
     */
    protected fun setCurrentTabItem(index: Int) {
        // The click event carries the rumorTypeId of the newly selected category; it is sent
        // before the early returns below, so selecting the current index still logs it.
        if (null != activity) {
            val jsonActivityName = JSONObject().put(
                "classifyid",
                homeViewModel?.mCategoeries?.value?.get(index)?.rumorTypeId
            )
            HLAggregationStatistics.trackClickEvent(
                activity as Context,
                "rumor_unlock_classify_click",
                R.string.rumor_unlock_classify_click,
                jsonActivityName
            )
        }
        val adapter = requireView().findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter
        val count = adapter!!.count
        // Restyling is skipped unless the TabLayout has exactly one tab per adapter page.
        if (requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).tabCount != count) {
            return
        }
        if (nowIndex == index) {
            return
        }

        //选中index
        val oldTab =
            requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(index)
        // If the custom TextView is missing, the method returns before nowIndex changes.
        val oldTv = oldTab!!.view.findViewById<TextView>(R.id.tv_tab) ?: return
        oldTv.setBackgroundResource(R.drawable.shape_category_select)
        oldTv.setTextColor(resources.getColor(R.color.white))

        //设置选中
        requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(index)!!
            .select()

        //之前的设置未选中
        val newTab =
            requireView().findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(nowIndex)
        val nowTv = newTab!!.view.findViewById<TextView>(R.id.tv_tab) ?: return
        nowTv.setTextColor(resources.getColor(R.color.dark_text))
        nowTv.setBackgroundResource(R.drawable.shape_category_no_select)
        nowIndex = index
    }

    /**
     * 显示或隐藏加载动画
     *
     * @param isShow 是否显示
     */
    private fun showLoadling(isShow: Boolean = true) {
        // Uses the nullable view, so calls after the view is destroyed, such as late network
        // callbacks, do nothing.
        val view = this.view?.findViewById<LottieAnimationView>(R.id.sh_empty)
        view?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Expects TAB_XZS or TAB_KXW; any other integer makes the observer hide both panels and store
     * that integer in tabIndex.
     */
    fun onTabClick(type: Int) {
        Apputils.log(" onTabClick ")
        homeViewModel!!.mIndex.value = type
    }

    private fun initActionBar() {
        requireView().findViewById<TextView>(R.id.tv_right)
            .setOnClickListener { v: View -> isLogin() }
    }

    private fun isLogin() {
        // Requires the current-user LiveData to hold a value. Logged-out users start the one-key
        // login process with "5"; logged-in users are routed to "/rumor/recent/".
        if (!HuLuUser.getCurrentUser().value!!.isLogin) {
            context?.let { startOneKeyProcess(it, "5") {
                null
            } }
        } else {
            ARouter.getInstance().build("/rumor/recent/")
                .navigation(activity)
        }
    }

    /**
     * Each call replaces the container's contents with a new HttpErrorFragment that reports back
     * to this fragment, and then shows or hides the cl_error container.
     */
    private fun updateHttpErrorView(content: String, state: Int, isShow: Boolean) {
        if (ActivityHelper.isInvalidActivity(activity)) return
        childFragmentManager.beginTransaction().replace(R.id.cl_error,
            HttpErrorFragment(content, state, this)
        )
            .commitAllowingStateLoss()
        view?.findViewById<FrameLayout>(R.id.cl_error)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Called back by the error fragment to run the category request again.
     */
    override fun onUpdate() {
        loadCategory()
    }

    /**
     * The two values that mIndex and tabIndex compare against to tell the headers apart.
     */
    companion object {
        const val TAB_XZS = 0
        const val TAB_KXW = 1
    }
}
