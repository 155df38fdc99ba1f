/*
 * Runs the search-input screen, which shows either live name suggestions for the typed text or a
 * default page of search history, recommended keywords and hot keywords. Typed text goes into
 * `keywords`. Its observer switches between the two recycler views and, for non-blank text, asks
 * the server for matching song or recitation names depending on `type`; the result lands in
 * `loadedWords`, whose observer refreshes the suggestion list. The default page is a
 * GlobalSearchAdapter whose sections come from `sav.list` and from SearchWordsActivityViewModel's
 * recommend and top keys, each section holding its own nested list. Submitting, tapping a
 * suggestion, or tapping a history, recommend or hot entry opens "/search/song/" through ARouter
 * and records an analytics event.
 */
package com.quatatec.hulumusic.ui.search.songwords

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import android.support.v4.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.HotSearchItem
import com.quavevex.bean.api.RecommendSearchItem
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quavevex.db.search.bean.SearchHistory
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemHistoryBinding
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemRecommendBinding
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemTopBinding
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemTopSubItemBinding
import com.quatatec.hulumusic.databinding.SHItemLayoutBinding
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.search.SWSpacesItemDecoration
import com.quatatec.hulumusic.ui.search.SearchActivityViewModel
import com.quatatec.hulumusic.ui.search.SearchViewModel
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.KeywordSpannableString
import com.quatatec.hulumusic.utils.ToastHelper
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers the screen with ARouter. `type` is filled from the launch extras only by the inject
 * call in onCreate, and onCreate reads it after that call.
 */
@Route(path = "/search/songwords/")
class SearchWordsActivity : AppCompatActivity() {
    // type 检索类型 0歌曲  1朗诵
    @Autowired
    @JvmField var type = 0

    var nowIndex = type

    /**
     * Holds the history list that the history section and the default-page section builder read.
     * It stays null until onCreate creates it, which must happen before searchStorageInit runs,
     * because that method dereferences it with !!.
     */
    var sav: SearchActivityViewModel? = null
    /**
     * Mirrors the search box text. The observer in onCreate turns each new value into either the
     * history view or a suggestion request.
     */
    var keywords = MutableLiveData("")
    /**
     * The keyword that produced the current `loadedWords`. It is set in the same response that
     * sets the list, so highlighting always matches the list on screen, even if the user has typed
     * further since.
     */
    var lastKeyword = ""

    var adapterHistory : SearchHistoryRecyclerAdapter? = null
    /**
     * Suggestions from the most recent successful response. The suggestion adapter reads it
     * directly for its count and rows.
     */
    var loadedWords = MutableLiveData<MutableList<String>>(ArrayList())

    var adapter : SearchWordsRecyclerAdapter? = null
    /**
     * Runs on the main dispatcher, so the history setup coroutine can touch views directly. It is
     * cancelled in onDestroy.
     */
    var scope = CoroutineScope(Dispatchers.Main + Job())

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_search_words)

        ARouter.getInstance().inject(this);


        // Installs the suggestion adapter before any response can post to `loadedWords`.
        setupRecyclerView()
        // Asks for the keyboard to be shown whenever the window gets focus, and pans the window
        // rather than resizing it.
        window?.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        var magImage: ImageView =
                findViewById<SearchView>(R.id.search_view_text).findViewById(R.id.search_mag_icon) as ImageView
        // Hiding the magnifier icon is posted, so it runs after the SearchView's pending layout
        // work instead of during onCreate.
        findViewById<SearchView>(R.id.search_view_text).post {
            magImage.setImageDrawable(null)
            magImage.visibility = View.GONE;
        }

        // Type 0 gets the song hint; any other value gets the recitation hint.
        findViewById<SearchView>(R.id.search_view_text).queryHint = getString(if (type == 0) R.string.search_hint else R.string.search_r_hint)
        // Clearing the backgrounds of the query plate and the submit area removes their default
        // styling.
        findViewById<SearchView>(R.id.search_view_text)?.findViewById<View>(R.id.search_plate)?.background = null
        findViewById<SearchView>(R.id.search_view_text)?.findViewById<View>(R.id.submit_area)?.background = null

        val searchEditText = findViewById<SearchView>(R.id.search_view_text).findViewById(R.id.search_src_text) as TextView

        // The model is created here, before searchStorageInit at the end of onCreate, which needs
        // it.
        sav = ViewModelProvider(this).get(SearchActivityViewModel::class.java)

        findViewById<SearchView>(R.id.search_view_text).setOnQueryTextListener(object : SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
            // An empty query is ignored, but the method still returns true, which tells SearchView
            // the submit was handled either way.
            override fun onQueryTextSubmit(query: String): Boolean {
                val that = this@SearchWordsActivity
                if (query != "") {
                    HLAggregationStatistics.trackClickEvent(that, "searchconnect_search_click", R.string.searchconnect_search_click,
                            JSONObject().put("content", query))
                    // Forwards the screen's `type` as `nowIndex`, so the results screen searches
                    // the same category.
                    ARouter.getInstance().build("/search/song/")
                            .withString("keyword", query)
                            .withInt("nowIndex", that.type)
                            .navigation(that)
                }

                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes "", so the observer treats it like a blank box and shows
                // history.
                keywords.value = newText ?: ""
                return true
            }

        })


        keywords.observe(this) {
            // Whitespace-only input such as "  " counts as blank and shows history without a
            // request. Any other change starts a new suggestion request, so each keystroke sends
            // one.
            if (it.isEmpty() || it.trim().isEmpty()) {
                openHistor(true)
            } else {
                openHistor(false)
                loadData(it)
            }
        }

        // The suggestion adapter has no diffing, so every new list redraws all rows.
        loadedWords.observe(this) {
            adapter?.notifyDataSetChanged()
        }

        findViewById<Button>(R.id.cancel_action).setOnClickListener {
            // Hides the keyboard before finishing, so it does not stay up over the previous
            // screen.
            hideSoftKeyboard(findViewById<SearchView>(R.id.search_view_text))
            HLAggregationStatistics.trackClickEvent(this@SearchWordsActivity, "searchdefault_back_click", R.string.delete_click, null)

            finish()

        }

        // After 500 ms the box takes focus only if it is still empty. This avoids moving focus
        // once text is already there.
        handler.postDelayed({
            if (findViewById<SearchView>(R.id.search_view_text).query.count() == 0) {
                findViewById<SearchView>(R.id.search_view_text).isFocusable = true
                findViewById<SearchView>(R.id.search_view_text).isFocusableInTouchMode = true
                findViewById<SearchView>(R.id.search_view_text).requestFocus()
            }

        }, 500)

        // Sets up history storage and the default page. It depends on `sav`, assigned above.
        searchStorageInit()

    }



    override fun onResume() {
        super.onResume()
        // Re-reads stored history every time the screen comes back. The DataBaseUtils.isSearchDao
        // guard skips the query until storage is available.
        if (DataBaseUtils.isSearchDao) {
            sav?.list?.value = DataBaseUtils.querySearchAll() as ArrayList<SearchHistory>?
        }
        HLAggregationStatistics.sendCustomEvent(this, "searchdefault_view_page", R.string.searchdefault_view_page, null)
    }

    /**
     * Clears focus first, then hides the input method using the SearchView's window token.
     * getSystemService here is the activity's.
     */
    fun hideSoftKeyboard(sv: SearchView?) {
        sv?.apply {
            clearFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Shows exactly one of the two lists. Opening history also reloads it from storage when
     * storage is available.
     */
    private fun openHistor(isOpen: Boolean) {
        findViewById<RecyclerView>(R.id.sh_recycler_view).visibility = if(isOpen)View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.words_recycler_view).visibility = if(isOpen)View.GONE else View.VISIBLE

        if (DataBaseUtils.isSearchDao && isOpen) {
            sav?.list?.value = DataBaseUtils.querySearchAll() as ArrayList<SearchHistory>?
        }
    }

    /**
     * setQuery with submit set to true updates the text, which fires onQueryTextChange. It then
     * fires onQueryTextSubmit, so the tap follows the same statistics and navigation path as
     * typing and submitting.
     */
    fun onHistoryClick(name: CharSequence) {
        HLAggregationStatistics.trackClickEvent(this@SearchWordsActivity, "searchdefault_history_click", R.string.searchdefault_history_click, JSONObject().put("content", name.toString()))

        findViewById<SearchView>(R.id.search_view_text).setQuery(name.toString(), true)
    }

    /**
     * Setting searchItemChanged to true triggers the observer registered in searchStorageInit,
     * which redraws the default page. Unlike onQueryTextSubmit, this navigation passes no
     * `nowIndex`.
     */
    fun toSearchSongActivity(keywords: CharSequence) {
        val viewModel = ViewModelProvider(this).get(SearchWordsActivityViewModel::class.java)
        viewModel.searchItemChanged.value = true

        ARouter.getInstance().build("/search/song/")
                .withString("keyword", keywords.toString())
                .navigation(this);
    }

    /**
     * A bare holder shared by several adapters. Adapters that use data binding fetch the binding
     * again from itemView with DataBindingUtil.getBinding.
     */
    class WordsViewHoder(val view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Requests page 1 with up to 10 names, from the song API when `type` is 0 and from the
     * recitation API otherwise. A failure, or a response without a body or data, leaves the
     * current suggestions unchanged.
     */
    fun loadData(keywords: String, isIns: Boolean = true) {
        var songApi = if (type == 0) APIService.getAPICore().getSongNameList(1, 10, keywords) else APIService.getRecitation().getRecitationNameList(1, 10, keywords)
        songApi.enqueue(object : Callback<APIResult<APIListData<String>>> {
            override fun onFailure(call: Call<APIResult<APIListData<String>>>, t: Throwable) {

            }

            override fun onResponse(call: Call<APIResult<APIListData<String>>>, response: Response<APIResult<APIListData<String>>>) {
                // The callback can arrive after the screen is gone, so state is only touched while
                // the activity is still valid.
                if (ActivityHelper.isInvalidActivity(this@SearchWordsActivity)) {
                    return
                }
                response.body()?.data?.apply {
                    this@SearchWordsActivity.loadedWords.value = this.pagelist
                    this@SearchWordsActivity.lastKeyword = keywords
                }
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = SearchWordsRecyclerAdapter(this)
        findViewById<RecyclerView>(R.id.words_recycler_view).adapter = adapter
        // Touching the suggestion list takes focus off the search box. Returning false lets
        // scrolling and row clicks proceed as usual.
        findViewById<RecyclerView>(R.id.words_recycler_view).setOnTouchListener { v, event -> findViewById<SearchView>(R.id.search_view_text).clearFocus(); false}
    }

    inner class SearchWordsRecyclerAdapter(val context: SearchWordsActivity) :
            RecyclerView.Adapter<WordsViewHoder>() {

        /**
         * Each row's tag holds the position set in onBindViewHolder. The click listener reads it
         * to pick the word, so tapping the row tagged 2 opens the third suggestion.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordsViewHoder {
            val iv = LayoutInflater.from(context)
                    .inflate(R.layout.search_words_item_layout, parent, false)

            iv.setOnClickListener {
                val that = this@SearchWordsActivity
                var index = it.tag as Int
                context.loadedWords.value?.apply {
                    HLAggregationStatistics.trackClickEvent(context, "searchconnect_result_click", R.string.searchconnect_result_click, JSONObject().put("content", this[index]))

                    ARouter.getInstance().build("/search/song/")
                            .withString("keyword", this[index])
                            .withInt("nowIndex", that.type)
                            .navigation(that)
                }

            }
            return WordsViewHoder(iv)
        }

        override fun getItemCount(): Int {
            // An absent list counts as zero rows.
            return context.loadedWords.value?.count() ?: 0
        }

        override fun onBindViewHolder(holder: WordsViewHoder, position: Int) {
            context.loadedWords.value?.also {
                val current = it[position]
                val ssb = KeywordSpannableString(current)
                // Highlights `lastKeyword` inside the suggestion in light_blue.
                ssb.setKeyword(context.lastKeyword, ContextCompat.getColor(context, R.color.light_blue), true)

                holder.view.findViewById<TextView>(R.id.search_words).text = ssb
                holder.view.tag = position
            }
        }
    }

    /**
     * 歷史檢索
     */
    class SHItemViewHolder(val itemView: View, var binding: SHItemLayoutBinding, context: SearchWordsActivity) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder owns its own SearchViewModel. The binding also receives the activity as
         * `saw`, so the layout can call its public methods.
         */
        var rViewModel: SearchViewModel = SearchViewModel()

        init {
            binding.svm = rViewModel
            binding.saw = context
        }
    }

    /**
     * Reads `sav.list` directly, so its count is 0 while `sav` or the list is null.
     */
    inner class SearchHistoryRecyclerAdapter : RecyclerView.Adapter<SHItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SHItemViewHolder {
            val binding = DataBindingUtil.inflate<SHItemLayoutBinding>(LayoutInflater.from(this@SearchWordsActivity), R.layout.s_h_item_layout, parent, false)
            val holder = SHItemViewHolder(binding.root, binding, this@SearchWordsActivity)
            binding.lifecycleOwner = this@SearchWordsActivity
            return holder
        }

        override fun getItemCount(): Int {
            return this@SearchWordsActivity.sav?.list?.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: SHItemViewHolder, position: Int) {
            // Falls back to an empty SearchHistory when the list is missing.
            val item = this@SearchWordsActivity.sav?.list?.value?.get(position) ?: SearchHistory()
            val b = holder.binding
            b.index = position
            holder.rViewModel.setSinger(item!!)

            // Entries with uid -100 get a name view that does not respond to clicks.
            if (item!!.uid==-100) {
                b.tvName.isClickable = false
            }
        }

    }


    /**
     * Created along with the activity, so it posts to the thread that constructs it, the main
     * thread.
     */
    internal var handler:Handler = Handler()
    var titles = arrayOf("歌曲", "朗诵")


    /**
     * Registers an observer that redraws the history list whenever `sav.list` changes. It then
     * launches on the main scope to set up storage, load history, show the history pane and
     * install GlobalSearchAdapter with a 10dp spacing decoration. Recommend and hot keys are
     * fetched only when the model has none, so calling this again, as the clear-history
     * confirmation does, reuses keys already loaded.
     */
    private fun searchStorageInit() {
        sav!!.list.observe(this) {
            adapterHistory?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.sh_recycler_view).adapter?.notifyDataSetChanged()
        }

        scope.async {
            DataBaseUtils.searchStorageInit(this@SearchWordsActivity.applicationContext)
            // Assigning the value triggers the observer registered above.
            sav?.list?.value = DataBaseUtils.querySearchAll() as ArrayList<SearchHistory>?

            sav?.list?.value
            openHistor(true)

            adapterHistory = SearchHistoryRecyclerAdapter()

            val model=ViewModelProvider(this@SearchWordsActivity).get(SearchWordsActivityViewModel::class.java)

            // Replaces any adapter on the history view with the sectioned default page. Its
            // sections are rebuilt from `sav.list` and the model each time counts are queried.
            findViewById<RecyclerView>(R.id.sh_recycler_view).adapter = GlobalSearchAdapter(this@SearchWordsActivity,model)
            findViewById<RecyclerView>(R.id.sh_recycler_view).addItemDecoration(SWSpacesItemDecoration(DisplayUtils.dp2px(this@SearchWordsActivity,10f))) //设置分隔线
            var layoutManage = object : LinearLayoutManager(this@SearchWordsActivity) {}
            layoutManage.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.sh_recycler_view).layoutManager = layoutManage

            // Fires after toSearchSongActivity sets the flag, and redraws every section.
            model.searchItemChanged.observe(this@SearchWordsActivity){
                Apputils.log(this@SearchWordsActivity,"---model.searchItemChanged---")
                (findViewById<RecyclerView>(R.id.sh_recycler_view).adapter as GlobalSearchAdapter).notifyDataSetChanged()
            }

            if (model.recommendSearchKeysIsEmpty()){
                model.getRecommendSearchKeys_2()
            }
            if (model.hotSearchKeysIsEmpty()){
                model.getHotSearchKeys()
            }
        }
    }

    var dirty = false

    /**
     * Cancelling the scope stops the setup coroutine if it is still running when the activity goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }


    /**
     * Lays out up to three sections in a fixed order: history, then recommend, then top. Each
     * appears only when its source is non-empty. With no history, five recommend keys and no hot
     * keys, getItemViews returns [1], so there is one row and position 0 is a recommend section.
     */
    inner class GlobalSearchAdapter(val context : SearchWordsActivity,val model : SearchWordsActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        val VIEW_TYPE_HISTORY = 0
        val VIEW_TYPE_RECOMMEND = 1
        val VIEW_TYPE_TOP = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than history or recommend gets the top layout.
            val binding = when(viewType){
                VIEW_TYPE_HISTORY -> DataBindingUtil.inflate<ActivitySearchWordsItemHistoryBinding>(LayoutInflater.from(context),R.layout.activity_search_words_item_history,parent,false)
                VIEW_TYPE_RECOMMEND -> DataBindingUtil.inflate<ActivitySearchWordsItemRecommendBinding>(LayoutInflater.from(context),R.layout.activity_search_words_item_recommend,parent,false)
                else -> DataBindingUtil.inflate<ActivitySearchWordsItemTopBinding>(LayoutInflater.from(context),R.layout.activity_search_words_item_top,parent,false)
            }
            binding.setLifecycleOwner(this@SearchWordsActivity)
            // The holder keeps only the root view; onBindViewHolder recovers the typed binding
            // from it.
            return WordsViewHoder(binding.root)
        }

        override fun getItemViewType(position: Int): Int {
            return getItemViews().get(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This local `type` is the section type and hides the activity's search `type` inside
            // this method.
            val type = getItemViewType(position)
            if(type == VIEW_TYPE_HISTORY){
                val b : ActivitySearchWordsItemHistoryBinding? = DataBindingUtil.getBinding(holder.itemView)
                b?.tvSearchHistory?.text = model.searchHistoryTile.value;

                // Every bind attaches a fresh horizontal history adapter to the nested list.
                b?.shRecyclerView?.adapter = SearchHistoryRecyclerAdapter()
                 var layoutManage = LinearLayoutManager(context)
                 layoutManage.orientation = LinearLayoutManager.HORIZONTAL
                b?.shRecyclerView?.layoutManager = layoutManage
                b?.ivClear?.setOnClickListener {
                    // On confirmation, stored history is deleted and the in-memory list is emptied
                    // in place. Clearing in place does not notify LiveData observers, so
                    // searchStorageInit reloads the list and assigns it again, and that assignment
                    // redraws the page.
                    DialogAlterHelper.showDoubleButtonDialog(context,"确定要删除搜索历史吗？",{
                        ToastHelper.createToastToTxt(context,"删除搜索历史")

                        HLAggregationStatistics.trackClickEvent(context, "searchdefault_delete_click", R.string.searchdefault_delete_click, null)

                        DataBaseUtils.deleteSearchAll()

                        sav?.list?.value?.clear()

                        searchStorageInit()
                    },null)

                }
            }else if(type == VIEW_TYPE_RECOMMEND){
                val b : ActivitySearchWordsItemRecommendBinding? = DataBindingUtil.getBinding(holder.itemView)
                b?.tvSearchHistory?.text = model.recommendSearchTile.value
                // When recommend keys are null, the nested list is left without an adapter.
                b?.shRecyclerView?.adapter = if( model.recommendSearchKeys.value==null) null else SearchRecommendItemAdapter(model.recommendSearchKeys.value!!)

                var layoutManage = LinearLayoutManager(context)
                layoutManage.orientation = LinearLayoutManager.HORIZONTAL
                b?.shRecyclerView?.layoutManager = layoutManage
            }else if(type == VIEW_TYPE_TOP){
                val b : ActivitySearchWordsItemTopBinding? = DataBindingUtil.getBinding(holder.itemView)
                // Collects the songs of every top item, in list order, into one playlist. It does
                // nothing when that playlist is empty, starts playback at index 0 for the current
                // user's code, and then opens the playback screen. Playback is started only when a
                // player exists, but navigation happens either way.
                b?.layoutPlay?.setOnClickListener {
                    HLAggregationStatistics.trackClickEvent(context, "searchdefault_hotplay_click", R.string.searchdefault_hotplay_click, null)

                    val service = HuluMusicApplication.getInstance().hlPlayManager
                    val is_popup =service?.player
                    val mPlayList = ArrayList<com.quavevex.bean.song.Song>()
                    val list = model.topSearchKeys.value
                    if (list != null) {
                        for (item in list) {
                            if (item.songList != null) {
                                mPlayList.addAll(item.songList!!)
                            }
                        }
                    }
                    if (mPlayList.isEmpty()) {
                        return@setOnClickListener
                    }
                    if (is_popup != null) {
                        is_popup.startPlayList(mPlayList, 0, (HuLuUser.getCurrentUser().getValue() as com.quavevex.bean.user.User).code)
                    }
                    // Below API 16 the playback screen opens without a transition. From 16 up it
                    // uses a shared-element transition on the play button under the name
                    // "layoutPlay".
                    if (Build.VERSION.SDK_INT < 16) {
                        ARouter.getInstance().build("/playback/")
                                .navigation(this@SearchWordsActivity)
                    } else {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@SearchWordsActivity, b?.layoutPlay, "layoutPlay")
                        ARouter.getInstance().build("/playback/")
                                .withOptionsCompat(options)
                                .navigation(this@SearchWordsActivity)
                    }
                }

                b?.tvSearchHistory?.text = model.topSearchTile.value

                Apputils.log(this@SearchWordsActivity,"binding?.tvSearchHistory  topSearchKeys.size = " + model.topSearchKeys.value?.size)
                // When top keys are null, the nested list is left without an adapter. Otherwise
                // the hot items are shown vertically.
                b?.shRecyclerView?.adapter = if ( model.topSearchKeys.value==null ) null else SearchHotItemAdapter(model.topSearchKeys.value!!)

                var layoutManage = LinearLayoutManager(context)
                layoutManage.orientation = LinearLayoutManager.VERTICAL
                b?.shRecyclerView?.layoutManager = layoutManage
            }
        }

        override fun getItemCount(): Int {
            return getItemViews().size
        }

        /**
         * Rebuilt on every call, so section count and types always reflect the current data. It
         * dereferences `sav` with !!, so `sav` must already exist.
         */
        fun getItemViews():List<Int>{
            val items : ArrayList<Int> = arrayListOf()

            val    data = sav!!.list.value
            if(data!=null && data.isNotEmpty())items.add(VIEW_TYPE_HISTORY)

            val    data1 = model.recommendSearchKeys.value
            if(data1!=null && data1.isNotEmpty())items.add(VIEW_TYPE_RECOMMEND)

            val    data2 = model.topSearchKeys.value
            if(data2!=null && data2.isNotEmpty())items.add(VIEW_TYPE_TOP)

            return items
        }

    }

    /**
     * Reuses the history item layout to show recommended keywords. Tapping a keyword goes through
     * toSearchSongActivity.
     */
    inner class SearchRecommendItemAdapter(val list : ArrayList<RecommendSearchItem>) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<SHItemLayoutBinding>(LayoutInflater.from(this@SearchWordsActivity), R.layout.s_h_item_layout, parent, false)
            val holder = WordsViewHoder(binding.root)
            binding.lifecycleOwner = this@SearchWordsActivity
            return holder
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val b : SHItemLayoutBinding? = DataBindingUtil.getBinding(holder.itemView)
            val content = list.get(position).content
            b?.tvName?.text =  content
            b?.tvName?.setOnClickListener {
                HLAggregationStatistics.trackClickEvent(this@SearchWordsActivity, "searchdefault_recommend_click", R.string.searchdefault_recommend_click, JSONObject().put("content", content))
                this@SearchWordsActivity.toSearchSongActivity(content)
            }
        }
    }

    inner class SearchHotItemAdapter(val list : ArrayList<HotSearchItem>) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ActivitySearchWordsItemTopSubItemBinding>(LayoutInflater.from(this@SearchWordsActivity), R.layout.activity_search_words_item_top_sub_item, parent, false)
            val holder = WordsViewHoder(binding.root)
            binding.lifecycleOwner = this@SearchWordsActivity
            return holder
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val b : ActivitySearchWordsItemTopSubItemBinding? = DataBindingUtil.getBinding(holder.itemView)

            val item = list.get(position)
            // The pattern "00" pads ranks to two digits: 3 becomes "03" and 12 stays "12". A null
            // orderNumber shows an empty label.
            val df = DecimalFormat()
            df.applyPattern("00")

            b?.tvIndexNumber?.text = if(item.orderNumber==null) "" else df.format(item.orderNumber?.toInt())

            // Ranks 1 to 3 get the accent colour rgb(242, 91, 61). Every other rank, including a
            // missing one treated as 0, is grey.
            val r1 = 1..3
            if(r1.contains(item.orderNumber?.toInt()?:0)){
                b?.tvIndexNumber?.setTextColor(Color.rgb(242, 91, 61))
            }else{
                b?.tvIndexNumber?.setTextColor(Color.GRAY)
            }

            b?.tvTitle?.text = item.content
            // Posted so widths are known. If the title reaches or passes the parent's width, it is
            // narrowed by 1.5 times the tag width plus the parent's right padding. For example, a
            // 600px title, a 40px tag and 16px padding give 600 - 60 - 16 = 524.
            b?.tvTitle?.post {
                val tvTitle = b.tvTitle
                val parent = tvTitle.parent as ViewGroup
                if (tvTitle.getRight() >= parent.width) {
                    val lp = tvTitle.layoutParams
                    if (lp != null) {
                        lp.width = (tvTitle.width - (b.layoutTag.width * 1.5).toInt()) - parent.paddingRight
                    }
                    tvTitle.layoutParams = lp
                }
            }

            // Type "0" or an empty type hides the tag but keeps its space. Type "1" shows the hot
            // icon with the tag selected. Type "2" shows a text label with the tag unselected.
            if (TextUtils.equals("0", item.type) || TextUtils.isEmpty(item.type)) {
                b?.layoutTag?.visibility = View.INVISIBLE
            } else if (TextUtils.equals("1", item.type)) {
                b?.tvTag?.visibility = View.GONE
                b?.ivSongHotTag?.visibility = View.VISIBLE
                b?.layoutTag?.isSelected = true
            } else if (TextUtils.equals("2", item.type)) {
                b?.tvTag?.text = "新"
                b?.ivSongHotTag?.visibility = View.GONE
                b?.layoutTag?.isSelected = false
            }

            // An empty description shows a fixed placeholder text instead.
            b?.tvSubTitle?.text = if(TextUtils.isEmpty(item.description))"佚名" else item.description

            val word = item.content

            // Captures this row's content, so each tap searches the keyword that was bound to it.
            holder.itemView.setOnClickListener {
                HLAggregationStatistics.trackClickEvent(this@SearchWordsActivity, "searchdefault_hot_click", R.string.searchdefault_hot_click, JSONObject().put("content", word))
                this@SearchWordsActivity.toSearchSongActivity(word)
            }
        }
    }

}
