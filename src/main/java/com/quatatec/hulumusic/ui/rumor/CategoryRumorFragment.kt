/*
 * Shows one category's rumors as a paged list. The category code from the fragment arguments goes
 * to the rumor API with the user token, and each page lands in the `rumor` LiveData of
 * `RumorsViewModel`, whose observer redraws the RecyclerView. Binding the last loaded row asks for
 * the next page, while `isLoading` and `currentPage` stop repeat triggers and record where to
 * continue. Each row has its own view model and calls back into the fragment, which opens details
 * through ARouter or shares to WeChat, sending statistics events along the way. Failures and empty
 * results appear in a child `HttpErrorFragment`, whose retry reloads from page one, as does any
 * `RumorEvent` on the EventBus.
 */
package com.quatatec.hulumusic.ui.rumor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavevex.bean.api.Rumor
import com.quavevex.bean.events.RumorEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.FragmentCategoryRumorBinding
import com.quatatec.hulumusic.databinding.RumorCategoryItemLayoutBinding
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.wxapi.WXShare
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryRumorFragment : Fragment(), HttpErrorFragment.HttpErrorFragmentUpdate {
    companion object {

        const val ARG_CODE = "code"
        const val ARG_NAME = "name"
        /**
         * Both values go into the arguments bundle. `onCreate` reads each one back only if its key
         * exists, so a missing code stays null and is sent as null in every request.
         */
        fun newInstance(code: String?, name: String?): CategoryRumorFragment {
            val fragment = CategoryRumorFragment()
            val args = Bundle()
            args.putString(ARG_CODE, code)
            args.putString(ARG_NAME, name)
            fragment.arguments = args
            return fragment
        }
        /**
         * Size of every page request, and the step by which the loaded list grows: pages 1 and 2
         * together give 80 rows.
         */
        const val pageSize = 40
    }

    private var mRumorsViewModel: RumorsViewModel? = null

    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /**
     * Picks between the unlock and the history statistics events on bind and on click, and is
     * passed to details as "1" or "0". It is true until the host changes it.
     */
    var isLocked = true
    /**
     * Sent as "source" with each unlock page-view event.
     */
    var source = ""

    var notifyItemReloadByRumorIndex: MutableLiveData<Int>? = null

    private var code: String? = null
    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment. The `rumor` getter dereferences it with !!, so nothing may read
        // `rumor` before `onCreate` has run.
        mRumorsViewModel = ViewModelProvider(this).get(RumorsViewModel::class.java)
        notifyItemReloadByRumorIndex = MutableLiveData(-1)
        if (arguments != null) {
            if (requireArguments().containsKey(ARG_CODE)) {
                code = requireArguments().getString(ARG_CODE)
            }
            if (requireArguments().containsKey(ARG_NAME)) {
                name = requireArguments().getString(ARG_NAME)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_rumor, container, false)
        (view as FragmentCategoryRumorBinding).rumorViewModel = mRumorsViewModel
        // Paired with the unregister in `onDestroyView`, so the subscription follows the view's
        // lifetime and a recreated view registers again without a duplicate.
        EventBus.getDefault().register(this)
        return view.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        // Seeding an empty list with total "0" before the first load keeps the !! reads of
        // `rumor.value` in `getItemCount` and `onBindViewHolder` from failing while page one is
        // pending.
        rumor.value = APIListData("0", emptyList())
        loadData()
    }

    fun initRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rumor_recycler)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DataBindingUtil.inflate<RumorCategoryItemLayoutBinding>(
                    LayoutInflater.from(context),
                    R.layout.rumor_category_item_layout,
                    parent,
                    false
                )
                return  RumorItemViewHolder(binding.root, binding).apply {
                    // With the activity as lifecycle owner, the row binding follows the LiveData
                    // of the holder's own view model.
                    binding.lifecycleOwner = activity
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rows read straight from the shared LiveData, so a position always indexes the
                // list that `onData` posted last.
                val mRumor = rumor.value!!.pagelist[position]
                val mviewHolder = holder as RumorItemViewHolder
                mviewHolder.viewModel.setRumors(mRumor)
                GlideToImage(mRumor.scoverUrl, mviewHolder.mRumorImage)
                // Fires only on the last loaded row while more exist. With 40 loaded and total 95,
                // row 39 < 94 asks for page 2. At 80 rows, row 79 asks for page 3. At 95 rows, row
                // 94 is not below 94, so loading stops.
                if (!isLoading && position == rumor.value!!.pagelist.size - 1 && rumor.value!!.total != null && position < rumor.value!!.total.toInt() - 1) {
                    // Set before the request so repeated binds of the last row don't start
                    // duplicate requests. `onData` clears it on both success and failure.
                    isLoading = true
                    loadData(currentPage + 1, pageSize)
                }
                // One page-view event is sent per bind, so scrolling back or redrawing after
                // `notifyDataSetChanged` sends it again.
                if (isLocked) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("rumorcode", mRumor.code)
                        jsonObject.put("source", source)
                        HLAggregationStatistics.sendPageViewEvent(context!!, "rumor_unlock_view_page", R.string.rumor_unlock_view_page, jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("rumorcode", mRumor.code)
                        if (mRumor.nextReviewTime != null) {
                            // "1" when `nextReviewTime` starts with "-", otherwise "0". The key is
                            // left out when the time is null.
                            jsonObject.put("status", if (mRumor.nextReviewTime.startsWith("-")) "1" else "0")
                        }
                        HLAggregationStatistics.sendPageViewEvent(
                            context!!,
                            "rumor_history_view_page",
                            R.string.rumor_history_view_page,
                            jsonObject
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun getItemCount(): Int {
                return rumor.value!!.pagelist.size
            }
        }
        recyclerView.adapter = adapter
        rumor.observe(
            viewLifecycleOwner
        ) {
            // Every post, whether it replaces page one or appends a page, redraws the whole list.
            adapter?.notifyDataSetChanged()
        }
    }

    private var wxShare: WXShare? = null

    /**
     * Called from the row layout through `binding.callback`. Index 0 opens the details screen and
     * any other index shares the rumor. A fast second tap is ignored.
     */
    fun onClickRumor(rumorsViewModel: RumorsViewModel, index: Int) {
        if (RepeatClick.isFastDoubleClick()) {
            return
        }
        val mRumor = rumorsViewModel.rumorMutableLiveData.value
        val mRumorTitle = rumorsViewModel.rumorTitle.value.toString() + ""
        val baseUrl = HuluMusicApplication.getInstance().shareBaseUrl
        // For example, rumor code "abc" gives shareBaseUrl + "/html/rumor.html?code=abc".
        val mRumorUrl = baseUrl + "/html/rumor.html?code=" + mRumor!!.code
        val mRumorDesc = rumorsViewModel.rumorDesc.value.toString() + ""
        if (index == 0) {
            onToRumorDetails(mRumor)
        } else {
            wxShare = WXShare(context)
            wxShare!!.shareUrl(
                0,
                context,
                mRumorUrl,
                mRumorTitle,
                mRumorDesc
            )
            try {
                val jsonObject = JSONObject()
                jsonObject.put("rumorcode", mRumor.code)
                // "source" is "0" while locked and "1" otherwise. "status" is added only when a
                // user is signed in: "1" if that user is bound to WeChat.
                jsonObject.put("source", if (isLocked) "0" else "1")
                jsonObject.put("origin", "1")
                val user: User? = User.getCurrentUser().value
                if (user != null) {
                    jsonObject.put("status", if (user.isWXBound) "1" else "0")
                }
                HLAggregationStatistics.trackClickEvent(context!!, "rumor_share__click", R.string.rumor_share__click, jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    //跳转到谣言详情
    fun onToRumorDetails(rumor: Rumor?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("rumorcode", rumor!!.code)
            if (isLocked) {
                HLAggregationStatistics.trackClickEvent(context!!, "rumor_unlock_click", R.string.rumor_unlock_click, jsonObject)
            } else {
                HLAggregationStatistics.trackClickEvent(context!!, "rumor_history_click", R.string.rumor_history_click, jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Passes the rumor as a Serializable under "mRumor", plus its code and the lock flag, and
        // starts the screen for a result with request code 1 on the host activity.
        val postcard =
            ARouter.getInstance().build("/rumor/details/").withSerializable(
                "mRumor", rumor as Serializable?
            ).withString("isLocked", if (isLocked) "1" else "0").withString("code", rumor!!.code)
        postcard.navigation(activity, 1)
    }


    protected val rumor: MutableLiveData<APIListData<Rumor>>
        get() = mRumorsViewModel!!.rumor


    private var mRumorNextTime: String? = null
    private var isLoading = false
    fun loadData() {
        loadData(1, pageSize)
    }

    private var currentPage = 1
    private val page = 1
    /**
     * Only page one shows the loading animation. Later pages load without it.
     */
    fun loadData(page: Int, size: Int) {
        if (page == 1) {
            showLoadling()
        }


        val getRumorListByTypeId = APIService.getAPIRumor().getRumorListByTypeId(
            page,
            size,
            code,
            HuLuUser.getCurrentUser().value?.token
        )
        getRumorListByTypeId.enqueue(object : Callback<APIResult<APIListData<Rumor>>> {
            override fun onResponse(
                call: Call<APIResult<APIListData<Rumor>>>,
                response: Response<APIResult<APIListData<Rumor>>>
            ) {
                // Results are applied only while the fragment still has a view and either it is
                // not added or `ActivityHelper.isInvalidActivity` returns false.
                if (view != null) {
                    if (!isAdded || !ActivityHelper.isInvalidActivity(activity)) {
                        showLoadling(false)
                        if (APIHelper.checkListResponse(response)) {
                            val data = response.body()
                            val listData = data?.data
                            // True only when a pagelist exists with size 0. A null data or
                            // pagelist leaves it false, so that response takes the first branch
                            // and `onData` deals with the null.
                            val isempty = listData?.pagelist?.size == 0
                            if (!isempty){
                                // A non-empty page hides the error view before the data is posted.
                                updateHttpErrorView(activity!!.getString(R.string.identify_empty), 1, false)
                                onData(page, size, response.body()!!.data, response.body()!!.errCode, response.body()!!.errMsg)
                                return
                            }

                        }
                        // Reached when the response check fails or the list is empty: the error
                        // view shows with code 1 and `onData` gets null.
                        updateHttpErrorView(activity!!.getString(R.string.identify_empty), 1, true)
                        onData(page, size, null, "", "")
                    }
                }
            }

            override fun onFailure(call: Call<APIResult<APIListData<Rumor>>>, t: Throwable) {

                if (view != null) {
                    if (!isAdded || !ActivityHelper.isInvalidActivity(activity)) {
                        showLoadling(false)
                        // A network failure shows the error view with an empty message and code 0.
                        updateHttpErrorView("", 0, true)
                        onData(page, size, null, "", "")
                    }
                }
            }
        })
    }

    fun onData(page:Int, size:Int, data: APIListData<Rumor>?, errno: String?, message: String?) {
        // An empty first page switches the view model to `EMPTY_MODE_NONE` and leaves whatever
        // list was shown before untouched.
        if (page == 1 && (data == null || data.pagelist == null || data.pagelist.size == 0)) {
            mRumorsViewModel!!.emptyMode.value = RumorFragmentViewModel.EMPTY_MODE_NONE
            isLoading = false
            currentPage = page
            return
        }
        // `currentPage` moves only when data arrives. For example, a failed page 3 leaves it at 2,
        // so binding the last row again retries page 3.
        if (data != null && data.pagelist != null) {
            if (page == 1) {
                rumor.value = data
            } else {
                // Later pages are appended to a copy and posted as a new `APIListData` with the
                // server's latest total, which the trigger in `onBindViewHolder` compares against.
                val dataList = ArrayList(
                    rumor.value!!.pagelist
                )
                val pagelist: List<Rumor?> = data.pagelist as List<Rumor?>
                dataList.addAll(pagelist as Collection<Nothing>)
                mRumorsViewModel!!.rumor.value =
                    APIListData<Rumor>(data.total, dataList)
            }
            currentPage = page
        }
        isLoading = false
    }

    /**
     * Replaces the child error fragment on every call, even when hiding it, so the latest message
     * and code are always in place. It skips everything when the fragment is added and
     * `isInvalidActivity` returns true.
     */
    private fun updateHttpErrorView(aMessage: String, aErno: Int, httpMode: Boolean) {
        if (isAdded && ActivityHelper.isInvalidActivity(activity)) {
            return
        }
        //错误提示界面
        childFragmentManager.beginTransaction()
            .replace(R.id.cl_error, HttpErrorFragment(aMessage, aErno, this))
            .commitAllowingStateLoss()
        //错误界面的状态 false隐藏 true显示
        if (httpMode) {
            // The two checks skip the visibility write when the container is already in the
            // requested state.
            if (requireView().findViewById<FrameLayout>(R.id.cl_error).visibility == View.VISIBLE) {
                return
            }
        }
        val visible = if (httpMode) View.VISIBLE else View.GONE
        if (!httpMode && requireView().findViewById<FrameLayout>(R.id.cl_error).visibility == View.GONE) {
            return
        }
        requireView().findViewById<FrameLayout>(R.id.cl_error).visibility = visible
    }

    private fun GlideToImage(url: String, imageView: ImageView) {
        Glide.with(this)
            .load(url)
            .placeholder(R.mipmap.rumor_default)
            .transform(GlideRoundTransform(6))
            .into(imageView)
    }


    /**
     * Each holder creates its own `RumorsViewModel` directly rather than through
     * `ViewModelProvider`, so it lives with the holder and is refilled by `setRumors` on every
     * bind.
     */
    inner class RumorItemViewHolder(itemView: View, var binding: RumorCategoryItemLayoutBinding) : RecyclerView.ViewHolder(itemView) {
        var viewModel: RumorsViewModel = RumorsViewModel()
        var mRumorTitle: TextView
        var mRumorSourceInfo: TextView
        var mRumorImage: ImageView

        init {
            binding.vm = viewModel
            binding.callback = this@CategoryRumorFragment
            mRumorTitle = itemView.findViewById(R.id.rumor_title)
            mRumorSourceInfo = itemView.findViewById(R.id.rumor_source_info)
            mRumorImage = itemView.findViewById(R.id.rumor_url)
        }
    }


    private fun showLoadling(isshow:Boolean = true) {
        // Does nothing once the view is gone, which matters because network callbacks can arrive
        // late.
        view?.findViewById<LottieAnimationView>(R.id.sh_empty)?.visibility = if (isshow) View.VISIBLE else View.GONE
    }


    /**
     * Any `RumorEvent` reloads from page one on the main thread, replacing the list if data comes
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFromDetails(mRumorEvent: RumorEvent) {
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Retry from `HttpErrorFragment` reloads from page one.
     */
    override fun onUpdate() {
        loadData()
    }

}
