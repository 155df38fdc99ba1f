/*
 * Shows the recently played list in a pager whose pages are SongsFragment instances, and also acts
 * as their data source. The pager adapter creates or restores the fragments and keeps them in
 * fields. The first scroll callback then sets up the songs fragment once and registers this
 * activity with it, and its loads are served by onNeedLoadData. A logged-in user gets server
 * history, with the database cache under the key "3_" plus the flag as fallback; other users get
 * locally kept recents whose codes are resolved to songs through the API. Tab views are built by
 * hand, and their selected style is moved by setCurrentTabItem, with nowIndex marking the styled
 * tab.
 */
package com.quatatec.hulumusic.ui.song.recents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import com.quavevex.bean.song.Song
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.song.SongsFragment
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.GenericCompact
import com.quatatec.hulumusic.utils.SystemHelper

import kotlinx.android.synthetic.main.activity_song_liked.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the pager and serves song pages to its fragments; it also takes retry requests from the
 * HTTP error view through onUpdate.
 */
class RecentSongsActivity : AppCompatActivity(), SongsFragment.SongsFragmentDataSource,
    HttpErrorFragment.HttpErrorFragmentUpdate {
    /**
     * Fragment at position 0, or at any position other than 1; set from getItem and
     * instantiateItem, and null until the pager creates it.
     */
    var songsFragment: SongsFragment? = null
    /**
     * Fragment at position 1; with the single title below, the adapter reports one page, so this
     * stays null unless titles grows.
     */
    var recitationFragment: SongsFragment? = null
    /**
     * Index of the tab currently drawn with the selected style; it starts at 0 to match the first
     * tab's initial styling.
     */
    var nowIndex: Int = 0
    /**
     * Tab titles; their count sets both the pager's page count and the number of tabs built.
     */
    var titles = arrayOf("歌曲")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_liked)
        ButterKnife.bind(this)
        initTabLayout()
        initActionBar()
    }

    /**
     * Sets the pager adapter and page listener, then builds one custom tab view per page of the
     * adapter.
     */
    protected fun initTabLayout() {
        tab_layout_view_pager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]

            // Position 1 gets the recitation variant and every other position gets the songs
            // variant; each new instance is also kept in its field so initFragment and onUpdate
            // can reach it.
            override fun getItem(position: Int) = when (position) {
                1 -> SongsFragment.newInstance(1, 3).let {
                    recitationFragment = it
                    it
                }
                else -> SongsFragment.newInstance(0, 3).let {
                    songsFragment = it
                    it
                }
            }

            // A restored pager hands back saved fragments without calling getItem, so the fields
            // are also set from whatever instance the pager returns here.
            override fun instantiateItem(container: ViewGroup, position: Int) =
                super.instantiateItem(container, position).also {
                    if (position == 1) recitationFragment = it as? SongsFragment
                    else songsFragment = it as? SongsFragment
                }

        }
        tab_layout_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Any scroll callback may trigger setup; initFragment returns until songsFragment
                // is set and does nothing after its first full run.
                initFragment()

            }

            override fun onPageSelected(position: Int) {
                // Keeps the custom tab styling in step with swipes.
                setCurrentTabItem(position)
            }
        })
        val adapter = tab_layout_view_pager.adapter
        val count = adapter!!.count
        if (count > 0) {
            for (i in 0 until count) {
                // Each tab uses an inflated custom view; with a null parent, the layout root's own
                // layout parameters are not applied.
                val tab = tab_layout_category_songs.newTab()
                val inflate: View =
                    LayoutInflater.from(this).inflate(R.layout.category_tab_bg, null)
                val textView: TextView = inflate.findViewById(R.id.tv_tab)
                textView.text = titles[i]
                // Only the first tab starts with the selected background and white text, which
                // matches nowIndex starting at 0.
                if (i != 0) {
                    textView.setBackgroundResource(R.drawable.shape_category_no_select)
                } else {
                    textView.setBackgroundResource(R.drawable.shape_category_select)
                }
                textView.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        if (i == 0) R.color.white else R.color.dark_text
                    )
                )
                tab.customView = inflate
                // Clicks land on the text view, so this moves the pager and restyles. If the page
                // listener has already styled index i, the second call returns early because
                // nowIndex equals i.
                textView.setOnClickListener {
                    tab_layout_view_pager.currentItem = i
                    setCurrentTabItem(i)
                }
                tab_layout_category_songs.addTab(tab)
            }
        }

    }

    /**
     * One-time setup of the songs fragment: hides the like button, turns off load-more, sets its
     * empty text, asks for up to 300 records per page, registers this activity as data source and
     * hides the tab strip.
     */
    private fun initFragment() {
        // Skipped until the pager has created the fragment; the next scroll callback tries again.
        if (songsFragment == null) return
        if (isInit) return
        isInit = true
        val vm = songsFragment?.vm
        val configurration = vm?.configurration
        val value = configurration?.value
        value?.hideLikedButton = true
        value?.showLoadMore = false
        // The changed configuration object is assigned back to the same holder after its flags are
        // set.
        songsFragment?.vm?.configurration?.value = value
        songsFragment?.emptyTitle = "你还没有播放过歌曲～"
        songsFragment?.pageSize = 300
        songsFragment?.dataSource?.value = this
        // With the tab strip hidden, the single page is shown without tabs.
        tab_layout_category_songs.visibility = View.GONE
    }

    /**
     * Set by initFragment, so its setup runs at most once per activity instance.
     */
    var isInit = false
    private fun initActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle(
                getString(R.string.recent_played),
                null
            )
            .buildAndAttachToActionBar()
    }

    /**
     * Retry from the error view: when a network is available, this activity is assigned again as
     * data source to each fragment that exists; offline, nothing happens.
     */
    override fun onUpdate() {
        if (SystemHelper.getNetworkAvailable(this)) {
            songsFragment?.dataSource?.value = this
            recitationFragment?.dataSource?.value = this
        }
    }

    /**
     * Loads one page for a fragment. Each path ends in callback.onData unless a guard finds the
     * activity invalid. A logged-in user is served from the server; any other user is served from
     * the local recents list resolved through the API, split by isRecitation. songsListData
     * gathers the local records and is handed back, with its size as the total, when the server
     * reply fails the list check or the call fails.
     */
    override fun onNeedLoadData(
        page: Int,
        size: Int,
        callback: SongsFragment.SongsFragmentDataSourceCallback,
        isRecitation: Boolean
    ) {
        val songsListData = java.util.ArrayList<Song>()
        val user = HuLuUser.getCurrentUser().value
        if (user != null && user.isLogin) {
            // load from net, locally cached records serve as fallback
            for (song in DataBaseUtils.querySongRecent("3_" + isRecitation)) {
                songsListData.add(song.fromSong())
            }
            val call = if (isRecitation) {
                APIService.getRecitation()
                    .getRecordRecitationListByUserToken(page, size, HuLuUser.getCurrentUser().value!!.token)
            } else {
                APIService.getAPICore()
                    .getRecordSongListByUserToken(page, size, HuLuUser.getCurrentUser().value!!.token)
            }
            call.enqueue(object : Callback<APIResult<APIListData<Song>>> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<Song>>>,
                    response: Response<APIResult<APIListData<Song>>>
                ) {
                    // The reply comes back after the call returns, possibly after the activity has
                    // finished; in that case the result is dropped.
                    if (ActivityHelper.isInvalidActivity(this@RecentSongsActivity))
                        return
                    if (APIHelper.checkListResponse(response)) {
                        // The successful page is stored under the same key so a later failure can
                        // fall back to it. For both flags the store goes through songsFragment,
                        // and it is skipped while that field is null.
                        songsFragment?.run {
                            insertRoom(
                                page,
                                response.body()!!.data.pagelist,
                                response.body()!!.data.total,
                                "3_" + isRecitation
                            )
                        }
                        callback.onData(
                            page, size, response.body()!!.data,
                            response.body()!!.errCode, response.body()!!.errMsg
                        )
                    } else {
                        // Fallback: the cached list stands in for the page, with its size as the
                        // total; for example, 12 cached records give total "12" whatever the page.
                        callback.onData(
                            page, size, APIListData(
                                songsListData.size.toString(),
                                songsListData
                            ), "", ""
                        )
                    }
                }

                override fun onFailure(call: Call<APIResult<APIListData<Song>>>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@RecentSongsActivity))
                        return

                    callback.onData(
                        page, size, APIListData(
                            songsListData.size.toString(),
                            songsListData
                        ), "", ""
                    )
                }
            })
        } else {
            // Not logged in: the recents are fetched through LocalUserHelper under the current
            // user's code, and their codes are then resolved to full songs through the API.
            if (isRecitation) {
                LocalUserHelper.getRecentsRecitation(
                    this@RecentSongsActivity,
                    HuLuUser.getCurrentUser().value!!.code
                ) { songList ->
                    if (songList == null) {
                        // A null list, or one with no codes, is reported as null data with an
                        // empty code and message.
                        callback.onData(
                            page,
                            size,
                            null,
                            "",
                            ""
                        )
                        return@getRecentsRecitation
                    }
                    // All recitation codes go in one request as page 1 of the given size, so the
                    // page argument does not choose which codes are requested.
                    val totalCodes = GenericCompact.map(songList) { it.code }
                    if (totalCodes.size == 0) {
                        callback.onData(
                            page,
                            size,
                            null,
                            "",
                            ""
                        )
                        return@getRecentsRecitation
                    }
                    // The local records become the fallback list for the failed-request cases
                    // below.
                    songList.forEach {
                        songsListData.add(it.fromSong())
                    }
                    // get songs from code list
                    APIService.getRecitation()
                        .getRecitationListByRecitationCodeList(
                            1,
                            size,
                            HuLuUser.getCurrentUser().value!!.token,
                            totalCodes
                        )
                        .enqueue(object : Callback<APIResult<APIListData<Song>>> {
                            override fun onResponse(
                                call: Call<APIResult<APIListData<Song>>>,
                                response: Response<APIResult<APIListData<Song>>>
                            ) {
                                if (APIHelper.checkListResponse(response)) {
                                    callback.onData(
                                        page,
                                        size,
                                        response.body()!!.data,
                                        response.body()!!.errCode,
                                        response.body()!!.errMsg
                                    )
                                } else {
                                    callback.onData(
                                        page,
                                        size,
                                        APIListData(songsListData.size.toString(), songsListData),
                                        "",
                                        ""
                                    )
                                }
                            }

                            override fun onFailure(
                                call: Call<APIResult<APIListData<Song>>>,
                                t: Throwable
                            ) {
                                callback.onData(
                                    page,
                                    size,
                                    APIListData(songsListData.size.toString(), songsListData),
                                    "",
                                    ""
                                )
                            }
                        })
                }
            } else {
                LocalUserHelper.getRecentsSongs(
                    this@RecentSongsActivity,
                    HuLuUser.getCurrentUser().value!!.code
                ) { songList ->
                    if (songList == null) {
                        callback.onData(
                            page,
                            size,
                            null,
                            "",
                            ""
                        )
                        return@getRecentsSongs
                    }
                    val totalCodes = GenericCompact.map(songList) { it.code }
                    if (totalCodes.size == 0) {
                        callback.onData(
                            page,
                            size,
                            null,
                            "",
                            ""
                        )
                        return@getRecentsSongs
                    }


                    songList.forEach {
                        songsListData.add(it.fromSong())
                    }
                    // get songs from code list
                    val total = totalCodes.size
                    // Slices this page's codes. With 25 codes and size 10, page 1 gives indices 0
                    // to 10, and page 3 gives 20 to 25, which is five codes. Pages start at 1, and
                    // subList throws if (page - 1) * size exceeds the code count.
                    val sub = totalCodes.subList((page - 1) * size, (page * size).coerceAtMost(totalCodes.size))
                    // The request asks for page 1 because the slice is already the wanted page.
                    APIService.getAPICore()
                        .getSongListBySongCodeList(
                            1,
                            size,
                            HuLuUser.getCurrentUser().value!!.token,
                            sub
                        )
                        .enqueue(object : Callback<APIResult<APIListData<Song>>> {
                            override fun onResponse(
                                call: Call<APIResult<APIListData<Song>>>,
                                response: Response<APIResult<APIListData<Song>>>
                            ) {
                                if (ActivityHelper.isInvalidActivity(this@RecentSongsActivity))
                                    return

                                if (APIHelper.checkListResponse(response)) {
                                    // The total is the full local code count, not the server's, so
                                    // paging spans all recents while pagelist holds only this
                                    // slice's songs.
                                    callback.onData(
                                        page,
                                        size,
                                        APIListData(
                                            total.toString(),
                                            response.body()!!.data.pagelist
                                        ),
                                        response.body()!!.errCode,
                                        response.body()!!.errMsg
                                    )
                                } else {
                                    // The fallback returns every local record, not just this
                                    // page's slice.
                                    callback.onData(
                                        page, size, APIListData(
                                            songsListData.size.toString(),
                                            songsListData
                                        ), "", ""
                                    )
                                }
                            }

                            override fun onFailure(
                                call: Call<APIResult<APIListData<Song>>>,
                                t: Throwable
                            ) {
                                if (ActivityHelper.isInvalidActivity(this@RecentSongsActivity))
                                    return

                                callback.onData(
                                    page, size, APIListData(
                                        songsListData.size.toString(),
                                        songsListData
                                    ), "", ""
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * Empty body: leaving edit mode causes no change in this activity.
     */
    override fun onCancelEditMode() {

    }

    /**
     * Moves the selected style from tab nowIndex to position and selects that tab.
     */
    private fun setCurrentTabItem(position: Int) {
        val titleLen = titles.size
        // Returns while tabs are still being added, since the listener may fire before all tabs
        // exist.
        if (tab_layout_category_songs.tabCount != titleLen) {
            return
        }
        // Already styled; this also absorbs the second call a tab click makes after
        // onPageSelected.
        if (nowIndex == position) return
        if (tab_layout_category_songs.getTabAt(position) == null) {
            return
        }
        val nextView = tab_layout_category_songs.getTabAt(position)!!.view
        // Needs the text views of both the new and the previous tab; if either is missing, nothing
        // changes and nowIndex keeps its value.
        val nextTVBG: TextView = nextView.findViewById(R.id.tv_tab) ?: return
        if (tab_layout_category_songs.getTabAt(nowIndex) == null) {
            return
        }
        val preView = tab_layout_category_songs.getTabAt(nowIndex)!!.view
        val preTVBG: TextView = preView.findViewById(R.id.tv_tab) ?: return
        nextTVBG.setBackgroundResource(R.drawable.shape_category_select)
        nextTVBG.setTextColor(resources.getColor(R.color.white))
        // select() updates the TabLayout's own selection alongside the custom styling.
        tab_layout_category_songs.getTabAt(position)!!.select()
        preTVBG.setTextColor(resources.getColor(R.color.dark_text))
        preTVBG.setBackgroundResource(R.drawable.shape_category_no_select)
        // Set only after both views are restyled, so nowIndex names the tab drawn as selected.
        nowIndex = position
    }

    /**
     * Empty body: this activity supplies no data for the empty case.
     */
    override fun onLoadDataForEmpty(callback: SongsFragment.SongsFragmentDataSourceCallback) {
    }

    /**
     * Returns true for every call, whatever the fragment's state.
     */
    override fun showDefaultDataForEmpty(): Boolean {
        return true
    }
}
