/*
 * Shows the user's downloaded songs in a tabbed pager of SongsFragment pages and acts as their
 * data source. On creation it binds DownloaderService and, once connected, hands itself to the
 * fragments so they call onNeedLoadData; that method parses the downloaded entries and fills them
 * from the local database. An edit-mode flag in MyDownloadsViewModel drives the fragments' edit
 * state, the delete popup and the action bar text. Deletion goes through static DownloaderService
 * helpers and then reloads the current page; EventBus download events and the network error retry
 * also trigger reloads.
 */
package com.quatatec.hulumusic.ui.song.downloads

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.example.commponent_file.download.DownloaderService
import com.example.commponent_file.download.IServiceDownloader
import com.google.android.material.tabs.TabLayout
import com.quavevex.bean.events.DownloadEvent
import com.quavevex.bean.song.Song
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.error.HttpErrorFragment.HttpErrorFragmentUpdate
import com.quatatec.hulumusic.ui.song.SongsFragment
import com.quatatec.hulumusic.ui.song.SongsFragment.SongsFragmentDataSource
import com.quatatec.hulumusic.ui.song.SongsFragment.SongsFragmentDataSourceCallback
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.SystemHelper
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 下载界面
 */
class MyDownloadsActivity : AppCompatActivity(), SongsFragmentDataSource,
    HttpErrorFragmentUpdate {
    /**
     * 下载Service
     */
    var downloader: IServiceDownloader? = null
    /**
     * Non-null means a bind has been requested; initView binds only while it is null, and
     * onDestroy unbinds and clears it.
     */
    var serviceConnection: ServiceConnection? = null
    /**
     * Flag that makes initFragment act only once.
     */
    var isInit = false
    /**
     * Drives the page count, the page titles and the number of custom tabs; with one entry only
     * pager position 0 exists, so recitationFragment is only set if more titles are added.
     */
    var titles: Array<String> = arrayOf("歌曲")
    var songsFragment: SongsFragment? = null
    var recitationFragment: SongsFragment? = null
    /**
     * Index of the tab styled as selected, and the page that deleteCurrentSelected acts on; it
     * starts at 0 to match the first tab's initial style.
     */
    var nowIndex = 0

    /**
     * viewModel
     */
    var myDownloadsViewModel: MyDownloadsViewModel? = null

    /**
     * 删除view
     */
    var deletePopupFragment: DownloadDeletePopupFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is obtained before initView runs because initView observes its editMode.
        myDownloadsViewModel =
            ViewModelProvider(this)[MyDownloadsViewModel::class.java]
        setContentView(R.layout.activity_my_downloads)
        ButterKnife.bind(this)
        initView()
    }

    protected fun initView() {
        initActionBar()
        initTabLayout()
        if (serviceConnection == null) {
            val intent = Intent(this, DownloaderService::class.java)
            serviceConnection = object : ServiceConnection {
                // The service is reached through queryLocalInterface with the "downloader"
                // descriptor, so downloader stays null if the binder does not return that
                // interface; after the first refresh, every emission of finishedDownloading
                // refreshes again for as long as the activity is alive.
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    downloader = service.queryLocalInterface("downloader") as IServiceDownloader?
                    update()
                    downloader?.finishedDownloading?.observe(this@MyDownloadsActivity) { longStringPair ->
                        update()
                    }
                }

                // A disconnect leaves downloader set to the old interface.
                override fun onServiceDisconnected(name: ComponentName) {}
            }
            // Bound through applicationContext, so onDestroy must unbind through the same context;
            // BIND_AUTO_CREATE starts the service if it is not running.
            applicationContext.bindService(intent, serviceConnection as ServiceConnection, BIND_AUTO_CREATE)
        }
        // Each change of edit mode is copied to both fragments, shows or hides the delete popup,
        // and rebuilds the action bar with "cancel" or "administration" as the right-hand text.
        myDownloadsViewModel?.editMode?.observe(this@MyDownloadsActivity) { editMode ->
            songsFragment?.isEditMode?.value = editMode
            recitationFragment?.isEditMode?.value = editMode
            if (editMode) {
                showDeleteFragment()
            } else {
                hideDeleteFragment()
            }
            val rightText = if (editMode) R.string.cancel else R.string.administration
            initActionBar(getString(rightText))
        }
    }

    protected fun initFragment() {
        if (songsFragment == null) {
            return
        }
        if (isInit) {
            return
        }
        isInit = true
        // Runs once, from onPageScrolled, because songsFragment only exists after the pager has
        // instantiated its page. isInit blocks later reconfiguration.
        val configurration = songsFragment?.vm?.configurration?.value
        // The configuration object is changed in place and then assigned back so that the LiveData
        // emits; if it holds no value, nothing is changed.
        configurration?.showLoadMore = true
        configurration?.hideLikedButton = true
        songsFragment?.vm?.configurration?.value = configurration
        songsFragment?.emptyTitle = "你还没有下载歌曲哦～"
        songsFragment?.emptySubtitle = "下载过的歌曲在没网的时候也能听～"
    }

    private fun initTabLayout() {
        val tabLayoutViewPager = findViewById<ViewPager>(R.id.tab_layout_view_pager)
        // With this behaviour, only the page that is shown reaches the resumed state.
        val adapter: PagerAdapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Position 1 builds the recitation list and every other position builds the song list;
            // the new instance is kept in a field so that this activity can reach it later.
            override fun getItem(position: Int): Fragment {
                return if (position == 1) {
                    recitationFragment = SongsFragment.newInstance(1, 1)
                    recitationFragment!!
                } else {
                    songsFragment = SongsFragment.newInstance(0, 1)
                    songsFragment!!
                }
            }

            // A restored pager hands back saved fragments without calling getItem, so the fields
            // are also set from whatever instance the pager returns here.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (position == 1) {
                    // The safe cast leaves the field null if the pager returns something other
                    // than a SongsFragment.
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
        tabLayoutViewPager.adapter = adapter
        findViewById<ViewPager>(R.id.tab_layout_view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called on every scroll callback, but the guards in initFragment let it act only
                // once, after songsFragment exists.
                initFragment()
            }

            override fun onPageSelected(position: Int) {
                setCurrentTabItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The tabs are built by hand with custom views rather than linked to the pager; tab 0
        // starts with the selected style, and a click moves the pager and restyles the tabs
        // itself.
        for (i in titles.indices) {
            val tab = findViewById<TabLayout>(R.id.tab_layout_category_songs).newTab()
            val view = LayoutInflater.from(this).inflate(R.layout.category_tab_bg, null)
            val textView = view.findViewById<TextView>(R.id.tv_tab)
            textView.text = titles[i]
            textView.setBackgroundResource(if (i == 0) R.drawable.shape_category_select else R.drawable.shape_category_no_select)
            textView.setTextColor(ContextCompat.getColor(applicationContext,if (i == 0) R.color.white else R.color.dark_text))
            tab.customView = view
            textView.setOnClickListener{ v: View? ->
                findViewById<ViewPager>(R.id.tab_layout_view_pager).currentItem = i
                setCurrentTabItem(i)
            }
            findViewById<TabLayout>(R.id.tab_layout_category_songs).addTab(tab)
        }
    }

    /**
     * Restyles only after all tabs have been added and only when the position changes. For
     * example, with nowIndex 0 and position 1, tab 1 gets the selected shape with white text, tab
     * 0 gets the unselected shape with dark text, and nowIndex becomes 1. If either tab has no
     * tv_tab view, it returns without changing anything.
     */
    private fun setCurrentTabItem(position: Int) {
        val tabLength = titles.size
        if (findViewById<TabLayout>(R.id.tab_layout_category_songs).tabCount == tabLength && nowIndex != position) {
            val nowSelectTV = findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)?.view?.findViewById<TextView>(R.id.tv_tab) ?: return
            val nowNoSelectTV = findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(nowIndex)?.view?.findViewById<TextView>(R.id.tv_tab) ?: return
            nowSelectTV.setBackgroundResource(R.drawable.shape_category_select)
            nowSelectTV.setTextColor(resources.getColor(R.color.white))
            findViewById<TabLayout>(R.id.tab_layout_category_songs).getTabAt(position)?.select()
            nowNoSelectTV.setTextColor(resources.getColor(R.color.dark_text))
            nowNoSelectTV.setBackgroundResource(R.drawable.shape_category_no_select)
            nowIndex = position
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop; events posted while the activity is
        // stopped are not delivered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (serviceConnection != null) {
            // Clearing the field after unbinding stops a second unbind of the same connection.
            applicationContext.unbindService(serviceConnection!!)
            serviceConnection = null
        }
    }

    /**
     * Sets this activity as the data source on whichever fragments exist, then hides the tab
     * strip.
     */
    private fun update() {
        songsFragment?.dataSource?.value = this
        recitationFragment?.dataSource?.value = this
        findViewById<TabLayout>(R.id.tab_layout_category_songs).visibility = View.GONE
    }

    private fun initActionBar(rightText: String = getString(R.string.administration)) {
        ActionBarCustomViewBuilder(this).withTitle(getString(R.string.my_download), null)
            .withRightItem(0, rightText) {
                // Toggles edit mode: false becomes true, while true or no value becomes false.
                if (myDownloadsViewModel?.editMode != null) {
                    myDownloadsViewModel?.editMode?.value =
                        myDownloadsViewModel?.editMode?.value == false
                }
            }
            .buildAndAttachToActionBar()
    }

    /**
     * Returns an empty result when the service is not yet connected or the page is 0. Each entry
     * is split on "__" and needs at least three parts: "A__B__C" gives name A, singer B and code
     * C, extra parts are ignored, and shorter entries are skipped. The user code is empty when
     * nobody is signed in.
     */
    override fun onNeedLoadData(
        page: Int,
        size: Int,
        callback: SongsFragmentDataSourceCallback,
        isRecitation: Boolean
    ) {
        if (downloader == null || page == 0) {
            callback.onData(page, size, null, "", "")
            return
        }
        val codeListWithContext: List<String>? = if (isRecitation) {
            // Recitation codes come from a static helper and song codes from the bound service.
            // Both use an empty user code when nobody is signed in.
            DownloaderService.getDownloadedCodeListWithContext(this, HuLuUser.getCurrentUser().value?.code ?: "", isRecitation)
        } else {
            downloader!!.getDownloadedCodeList(HuLuUser.getCurrentUser().value?.code ?: "", isRecitation)
        }
        val result: MutableList<String> = ArrayList()
        val map = HashMap<String, Song>()
        val songs: MutableList<Song> = ArrayList()
        for (json in codeListWithContext!!) {
            val test = json.split("__".toRegex()).toTypedArray()
            if (test.size >= 3) {
                val name = test[0]
                val singer = test[1]
                val strId = test[2]
                result.add(strId)
                val song = Song()
                song.songName = name
                song.songSingerName = singer
                song.code = strId
                // isEmpty also treats a null type as empty, so recitation songs without a type get
                // type "2".
                if (TextUtils.isEmpty(song.type) && isRecitation) {
                    song.type = "2"
                }
                songs.add(song)
                map[strId] = song
            }
        }
        // 因为是分批次加载，所以需要距离是否已经超过实际的数等于或超过的判断
        if ((page - 1) * size > result.size || result.size == 0) {
            callback.onData(page, size, null, "", "")
            return
        }
        if (songs.size > 0) {
            // 所有的CODE从DB里获取
            val songsResult = DataBaseUtils.querySong(result, "/song/downloads/")
            // Each database row replaces the parsed entry that has the same code, using fromSong;
            // codes with no row keep the name and singer parsed from the entry. If a code appears
            // twice, every matching entry is replaced.
            for (song in songsResult) {
                if (map.containsKey(song.code)) {
                    for (i in songs.indices) {
                        if (songs[i].code == song.code) {
                            songs[i] = song.fromSong()
                        }
                    }
                }
            }
            // The callback receives the whole parsed list, with its size as the total count.
            callback.onData(
                page, size,
                APIListData(songs.size.toString(), songs), "", ""
            )
        }
    }

    /**
     * No extra loading happens for an empty list; returning true lets the fragment show its
     * default empty content.
     */
    override fun onLoadDataForEmpty(callback: SongsFragmentDataSourceCallback) {}
    override fun showDefaultDataForEmpty(): Boolean {
        return true
    }

    /**
     * Cancelling goes through the ViewModel so that the editMode observer resets the fragments,
     * the popup and the action bar together.
     */
    override fun onCancelEditMode() {
        myDownloadsViewModel?.editMode?.value = false
    }

    /**
     * Runs on the main thread and reloads only the list that matches the downloaded item's kind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownload(event: DownloadEvent) {
        if (event.song.isRecitation) {
            recitationFragment?.dataSource?.value = this
        } else {
            songsFragment?.dataSource?.value = this
        }
    }



    /**
     * 显示删除控件
     */
    fun showDeleteFragment() {
        // The popup is added only when none is tracked; its button deletes the current selection.
        if (deletePopupFragment != null) {
            // 避免界面被重复
            return
        }
        deletePopupFragment = DownloadDeletePopupFragment.newInstance { v: View? ->
            deleteCurrentSelected()
        }
        // Committing while allowing state loss lets the transaction run even after the activity's
        // state has been saved.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out)
            .replace(R.id.deleteFragment, (deletePopupFragment as Fragment))
            .commitAllowingStateLoss()
    }

    /**
     * 隐藏删除功能控件
     */
    fun hideDeleteFragment() {
        if (deletePopupFragment == null) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out)
            .remove((deletePopupFragment as Fragment))
            .commitAllowingStateLoss()
        // Clearing the field lets the next showDeleteFragment create a new popup.
        deletePopupFragment = null
    }

    /**
     * Works on the fragment chosen by nowIndex. It shows an error when nothing is selected or the
     * empty mode is 0. When the selection count equals the loaded list size, everything is deleted
     * in one call, with the recitation flag set from nowIndex == 1; otherwise each selected song
     * is deleted. For example, 5 selected of 5 loaded deletes all, and 3 of 5 makes three calls.
     * Afterwards it leaves edit mode and reloads that list.
     */
    fun deleteCurrentSelected() {
        val emptyMode = if (nowIndex == 0) {
            songsFragment?.vm?.emptyMode?.value
        } else {
            recitationFragment?.vm?.emptyMode?.value
        }
        val selectedMap = if (nowIndex == 0) {
            songsFragment?.selectedMap
        } else {
            recitationFragment?.selectedMap
        }
        if (selectedMap == null || selectedMap.size <= 0 || emptyMode != null && emptyMode == 0
        ) {
            ToastHelper.createToastToFail(this, getString(R.string.empty_select))
            return
        }
        val size = selectedMap.size
        val selectAllSize = if (nowIndex == 0) {
            songsFragment?.vm?.songs?.value?.pagelist?.size
        } else {
            recitationFragment?.vm?.songs?.value?.pagelist?.size
        }
        if (selectAllSize == null || size != selectAllSize) {
            for (entry in selectedMap.entries) {
                val song = entry.value
                var currentUserCode: String = ""
                if (HuLuUser.getCurrentUser().value != null) {
                    currentUserCode = HuLuUser.getCurrentUser().value!!.code
                }
                DownloaderService.deleteDownloadedMediaFile(
                    this, song, currentUserCode
                )
            }
        } else {
            var currentUserCode = ""
            if (HuLuUser.getCurrentUser().value != null) {
                currentUserCode = HuLuUser.getCurrentUser().value!!.code
            }
            DownloaderService.deleteDownloadedMediaFileAll(this, currentUserCode, nowIndex == 1)
        }
        myDownloadsViewModel?.editMode?.value = false
        if (nowIndex == 0) {
            songsFragment?.isEditMode?.value = false
            songsFragment?.dataSource?.value = this
        } else {
            recitationFragment?.isEditMode?.value = false
            recitationFragment?.dataSource?.value = this
        }
        ToastHelper.createToastToFail(this, getString(R.string.delete_ok))
    }

    /**
     * 更新http错误界面
     */
    private fun updateHttpErrorView(conetnt: String, resId: Int, isShow: Boolean) {
        // Does nothing once the activity is no longer valid.
        if (ActivityHelper.isInvalidActivity(this)) {
            return
        }
        // This activity is passed as the listener, so the error page's retry calls onUpdate.
        val fragment: Fragment = HttpErrorFragment(conetnt, resId, this)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.cl_error, fragment).commitAllowingStateLoss()
        findViewById<FrameLayout>(R.id.cl_error)!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onUpdate() {
        // Only acts when the network is available: it hides the error view and reloads both lists.
        if (SystemHelper.getNetworkAvailable(this)) {
            // 隐藏错误界面
            updateHttpErrorView("", 0, false)
            songsFragment?.dataSource?.value = this
            recitationFragment?.dataSource?.value = this
        }
    }
}
