/*
 * Hosts two pages, song upload and upload history, in a ViewPager that is linked to a TabLayout
 * with custom tab views. Selecting a tab enlarges its title, shows its underline and sends a
 * statistics exposure event; unselecting a tab restores the smaller style. Other code can switch
 * pages by posting a LocalSongPagerEvent, so the activity registers with EventBus in onCreate and
 * unregisters in onDestroy. initFragment must run before initTabLayout, because the pager adapter
 * is built from mFragments.
 */
package com.quatatec.hulumusic.ui.usersong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.events.LocalSongPagerEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalSongActivity : AppCompatActivity() {
    var userLocalSongViewModel: UserLocalSongViewModel? = null

    /**
     * Only its initial value 0 is ever assigned, so the first tab starts out selected and styled.
     */
    var itemPosition = 0
        private set

    /**
     * Indexed by tab position in the custom-view loop, so it needs at least as many titles as the
     * adapter has pages, in the same order as mFragments.
     */
    val mTitleList = arrayListOf("上传音乐", "查看历史")

    /**
     * Filled by initFragment; the order of insertion fixes the tab positions: 0 is upload and 1 is
     * history.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_song_home)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        userLocalSongViewModel =
            ViewModelProvider(this).get(UserLocalSongViewModel::class.java)
        initFragment()
        initTabLayout()
        findViewById<ImageButton>(R.id.action_button_left).setOnClickListener { finish() }
    }

    fun initFragment() {
        val f1 = LocalSongUploadFragment.newInstance()
        val f2: Fragment = LocalUploadHistoryFragment.newInstance()

        mFragments.apply {
            add(f1)
            add(f2)
        }
    }

    fun initTabLayout() {
        val adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            mFragments, mTitleList
        )
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments' views alive, so switching tabs
        // does not rebuild the upload list.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        // The listener is not attached yet, so this selection gets no style change and no
        // statistics event from itemSelect; the loop below and the event at the end do that work
        // instead.
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(itemPosition)?.select()


        //设置Tab的自定义view
        val mAdapter = findViewById<ViewPager>(R.id.view_pager).adapter!!
        val tabCount = mAdapter.count
        for (i in 0 until tabCount) {
            // Inflated with no parent because TabLayout attaches the custom view itself when it is
            // assigned to the tab.
            val customView: View = LayoutInflater.from(this)
                .inflate(R.layout.item_top_title_local_song_activity, null)
            val tvTabName = customView.findViewById<TextView>(R.id.tv_tab_name)
            val tvTabLine = customView.findViewById<TextView>(R.id.tv_tab_line)
            tvTabName.text = mTitleList[i]
            // Applies the selected style by hand, using the same 22f size and visible line as
            // itemSelect, because the initial selection happened before any listener existed.
            if (i == itemPosition) {
                tvTabName.textSize = 22f
                tvTabLine.visibility = View.VISIBLE
            }
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.customView = customView
        }
        findViewById<TabLayout>(R.id.tab_layout).setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                itemSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                itemNoSelect(tab)
            }

            // Reselecting the current tab leaves its style alone and sends no event.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Sends the upload-page exposure once on setup, which matches what itemSelect would send
        // for position 0.
        HLAggregationStatistics.sendCustomEvent(
            this,
            "upload_custom",
            "歌曲上传页曝光",
            NSCustom(componentName.shortClassName, "", "").toJSONObject()
        )

    }

    //tab item 选中
    fun itemSelect(tab: TabLayout.Tab?) {
        val mArrays = arrayOf(
            "upload_custom",
            "upload_history_custom"
        )
        val mArraysName = arrayOf(
            "歌曲上传页曝光",
            "歌曲上传历史曝光"
        )
        // Any position other than 0, including null when tab is null, falls to index 1; for
        // example, position 1 sends "upload_history_custom".
        val position = tab?.position
        HLAggregationStatistics.sendCustomEvent(
            this,
            if (position == 0) mArrays[0] else mArrays[1],
            if (position == 0) mArraysName[0] else mArraysName[1],
            NSCustom(componentName.shortClassName, "", "").toJSONObject()
        )

        // The event above has already been sent, so a tab without a custom view still counts as an
        // exposure and only the styling is skipped.
        val customView: View? = tab?.customView
        val tvTabName = customView?.findViewById<TextView>(R.id.tv_tab_name)
        val tvTabLine = customView?.findViewById<TextView>(R.id.tv_tab_line)
        tvTabName?.textSize = 22f
        tvTabLine?.visibility = View.VISIBLE
    }

    //tab item 没有选中
    fun itemNoSelect(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        //这里设置未选中的tab Item显示样式
        val tvTabName = customView?.findViewById<TextView>(R.id.tv_tab_name)
        val tvTabLine = customView?.findViewById<TextView>(R.id.tv_tab_line)
        // Reverts to the unselected style: 17f text against 22f when selected, and the underline
        // removed from layout.
        tvTabName?.textSize = 17f
        tvTabLine?.visibility = View.GONE
    }


    /**
     * Runs on the main thread because it touches views; an out-of-range event.position makes
     * getTabAt return null, and then nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(event: LocalSongPagerEvent) {
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(event.position)?.select()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate, so EventBus stops holding and calling this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
