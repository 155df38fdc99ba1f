/*
 * Shows the user's liked songs in a SongsFragment hosted by a ViewPager, and serves as that
 * fragment's data source and as the retry handler for an error overlay. onCreate builds the action
 * bar and the pager with its custom tabs, registers with EventBus, and shows the error overlay
 * when offline. The first page-scroll callback after songsFragment exists runs initFragment, which
 * configures the fragment once and assigns this activity as its data source. That assignment is
 * repeated on like events and on a retry made while online.
 */
package com.quatatec.hulumusic.ui.song.liked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.events.RecitationLikeEvent
import com.quavevex.bean.events.SongLikeEvent
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.song.SongsFragment
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.SystemHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SongLikedActivity : AppCompatActivity(),
    SongsFragment.SongsFragmentDataSource,
    HttpErrorFragment.HttpErrorFragmentUpdate
{

    var songsFragment: SongsFragment? = null

    var recitationFragment: SongsFragment? = null

    // Sets the page count and tab labels; with one title the adapter only ever creates page 0, so
    // the recitation page at position 1 is not built.
    var titles = arrayOf("歌曲")
    var nowIndex = 0
    // Guards initFragment so the songs fragment is configured at most once per activity instance.
    var isInit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_liked)

        ButterKnife.bind(this)

        initActionBar()
        initTabLayout()

        EventBus.getDefault().register(this)
        // When offline at start, the error overlay is shown with an empty message and status 0.
        if (!SystemHelper.getNetworkAvailable(this)) {
            updateHttpErrorView("", 0, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    var code: String? = null


    protected fun initTabLayout() {
        findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    // Position 1 gets the recitation list and every other position the songs list;
                    // the two newInstance calls differ only in the first argument (1 vs 0).
                    if (position == 1) {
                        recitationFragment = SongsFragment.newInstance(1, 2)
                        return recitationFragment!!
                    }
                    songsFragment = SongsFragment.newInstance(0, 2)
                    return songsFragment!!
                }

                // A restored pager hands back saved fragments without calling getItem, so the
                // fields are also set from whatever instance the pager returns here.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val fragment = super.instantiateItem(container, position)
                    if (position == 1) {
                        recitationFragment = fragment as? SongsFragment
                    } else {
                        songsFragment = fragment as? SongsFragment
                    }
                    return fragment
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }
        findViewById<ViewPager>(R.id.tab_layout_view_pager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // initFragment returns at once until songsFragment is set and after its first full
                // run, so repeated scroll callbacks are cheap.
                initFragment()
            }

            override fun onPageSelected(position: Int) {
                setCurrentTabItem(position)
            }

        })
        //创建TabLayout
        val count = findViewById<ViewPager>(R.id.tab_layout_view_pager).adapter!!.count
        if (count>0) {
            // The range 0..count includes count itself, but the break at the end of the loop stops
            // after index count-1; for example, count 1 adds only tab 0.
            for (i in 0..count) {
                val tab: TabLayout.Tab = findViewById<TabLayout>(R.id.tab_layout_category_songs).newTab()
                val view: View = LayoutInflater.from(this).inflate(R.layout.category_tab_bg, null)
                val tvTab = view.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = titles[i]
                // Tab 0 starts styled as selected, which matches nowIndex's initial value of 0.
                tvTab.setBackgroundResource(if (i == 0) R.drawable.shape_category_select else R.drawable.shape_category_no_select)
                tvTab.setTextColor(ContextCompat.getColor(applicationContext, if (i == 0) R.color.white else R.color.dark_text))
                tab.customView = view

                tvTab.setOnClickListener {
                    // A tap moves the pager and restyles the tabs; setCurrentTabItem ignores the
                    // call if onPageSelected has already moved nowIndex.
                    findViewById<ViewPager>(R.id.tab_layout_view_pager).currentItem = i
                    setCurrentTabItem(i)
                }
                findViewById<TabLayout>(R.id.tab_layout_category_songs).addTab(tab)

                if (i>=count-1) {
                    break
                }
            }
        }
    }

    protected fun initFragment() {
        if (songsFragment == null) return
        if (isInit) return
        isInit = true
        // The configuration is read, changed and written back so its observers receive the new
        // value; if the value is null, null is written back.
        var config = songsFragment?.vm?.configurration?.value
        config?.hideLikedButton = true //隐藏喜欢按钮
        config?.showLoadMore = false //底部不显示loadmore
        songsFragment?.vm?.configurration?.value = config
        songsFragment?.emptyTitle = "你还没有添加喜欢的歌曲哦～" //空态提示文字
        songsFragment?.dataSource?.value = this //置数据源
        // The tab strip is hidden once the list is set up, leaving only the pager visible.
        findViewById<TabLayout>(R.id.tab_layout_category_songs).visibility = View.GONE
    }

    //更新TabLayout
    private fun setCurrentTabItem(position: Int) {
        // Does nothing until every tab exists (tabCount equals titles.size), or when the position
        // is already current.
        val count = titles.size
        if (findViewById<TabLayout>(R.id.tab_layout_category_songs).tabCount != count) return
        if (nowIndex == position) return
        // Restyles only when both the new tab's view and the previous tab's view are found;
        // nowIndex moves to position only in that case.
        findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)?.view?.findViewById<TextView>(R.id.tv_tab)?.also { selectedTab ->
            findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(nowIndex)?.view?.findViewById<TextView>(R.id.tv_tab)?.also { lastTab ->
                selectedTab.setBackgroundResource(R.drawable.shape_category_select)
                selectedTab.setTextColor(resources.getColor(R.color.white))
                findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)?.select()
                lastTab.setTextColor(resources.getColor(R.color.dark_text))
                lastTab.setBackgroundResource(R.drawable.shape_category_no_select)
                nowIndex = position
            }
        }
    }

    protected fun initActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle(getString(R.string.i_liked), null)
            .buildAndAttachToActionBar()
    }

    override fun onCancelEditMode() {
    }

    // The requested page and size are ignored for the fetch, which always asks for page 1 with 100
    // items; the result is then reported under the requested page and size, with result.second
    // turned into a string as APIListData's first argument.
    override fun onNeedLoadData(page: Int, size: Int, callback: SongsFragment.SongsFragmentDataSourceCallback, isRecitation: Boolean) {
        if (isRecitation) {
            HuLuUser.currentUser.value!!.getLikedRecitations( this@SongLikedActivity,
                1,
                100) { result ->
                callback.onData(page, size, APIListData("${result.second}", result.first), "", "")
            }
        } else {
            HuLuUser.currentUser.value!!.getLikedSongs(this@SongLikedActivity,
                1,
                100) { result ->
                callback.onData(page, size, APIListData("${result.second}", result.first), "","")
            }
        }
    }

    override fun onLoadDataForEmpty(callback: SongsFragment.SongsFragmentDataSourceCallback) {
    }

    // Tells the fragment to show its default empty view; onLoadDataForEmpty supplies nothing.
    override fun showDefaultDataForEmpty(): Boolean {
        return true
    }

    // EventBus delivers this on the main thread; reassigning the songs fragment's data source
    // follows each song-like event.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SongLikeEvent?) {
        songsFragment?.dataSource?.value = this //置数据源
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecitationLikeEvent?) {
        // Reaches the recitation list only if that fragment has been created.
        recitationFragment?.dataSource?.value = this //置数据源
    }

    private fun updateHttpErrorView(message: String, status: Int, show: Boolean) {
        // Skips all work when ActivityHelper reports the activity as invalid.
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        }
        // A new HttpErrorFragment replaces the one in cl_error even when hiding;
        // commitAllowingStateLoss lets this run after state has been saved.
        val all = HttpErrorFragment(message, status, this)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.cl_error, all)
                .commitAllowingStateLoss()
        findViewById<FrameLayout>(R.id.cl_error).visibility = if (show) View.VISIBLE else View.GONE
    }

    // Retry callback from HttpErrorFragment: when online, it hides the overlay and resets the data
    // source of each fragment that exists; when offline, nothing changes.
    override fun onUpdate() {
        if (SystemHelper.getNetworkAvailable(this)) {
            updateHttpErrorView("", 0, false)
            songsFragment?.dataSource?.value = this //置数据源
            recitationFragment?.dataSource?.value = this //置数据源

        }
    }
}
