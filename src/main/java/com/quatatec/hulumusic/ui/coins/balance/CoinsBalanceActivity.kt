/*
 * Shows a paged list of coin balance records. onCreate builds the action bar and the RecyclerView,
 * observes the ViewModel's list and the rate published by the embedded UserCoinsFragment, then
 * requests the first page. loadData appends each successful response to the ViewModel's LiveData,
 * and the observer on that LiveData refreshes the adapter. The adapter reads that list through the
 * activity and may add one trailing placeholder row; binding that row asks loadData for another
 * page. The empty layout and the list swap visibility depending on whether the latest response
 * held items or the request failed.
 */
package com.quatatec.hulumusic.ui.coins.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavevex.bean.api.CoinsBalanceItem
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.coins.UserCoinsFragment
import com.quatatec.hulumusic.ui.common.InstructionPopupDialog
import com.quatatec.hulumusic.ui.common.NormalViewHolder
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 虎币流水
 */
class CoinsBalanceActivity : AppCompatActivity() {
    /**
     * Shared with the adapter, which reads its list on every count and bind; it is null until
     * onCreate assigns it, after setupBalance has attached the adapter.
     */
    var coinsBalanceViewModel: CoinsBalanceViewModel? = null
    var dialog: InstructionPopupDialog? = null
    /**
     * Upper bound on records: getItemCount offers a placeholder row only while the loaded count is
     * below this value.
     */
    var total = 0
    /**
     * Also the minimum list size before the adapter adds a placeholder row for further loading.
     */
    val pageSize = 20
    var currentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coins_balance)
        setupActionBar()
        setupBalance()
        coinsBalanceViewModel = ViewModelProvider(this).get(
            CoinsBalanceViewModel::class.java
        )

        //监听数据
        coinsBalanceViewModel?.coinsBalance?.observe(this) { data ->
            run {
                // Any new list value, including the one loadData sets after appending a page,
                // rebinds every row rather than only the added ones.
                val rvBalance = findViewById<RecyclerView>(R.id.rv_balance)
                rvBalance.adapter?.notifyDataSetChanged()
            }
        }
        // The cast expects the layout to host UserCoinsFragment under userCoinsFragment; its rate
        // LiveData supplies the number shown before the fixed suffix in tv_rate.
        val f =
            supportFragmentManager.findFragmentById(R.id.userCoinsFragment) as UserCoinsFragment
        f.currentCoinsViewModel?.rate?.observe(this) { data: String ->
            run {
                val tvRate = findViewById<TextView>(R.id.tv_rate)
                tvRate.text = data + "金币=1元"
            }
        }
        // First page request; later loads come from binding the adapter's placeholder row.
        loadData(currentPage, pageSize)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs another page view.
        HLAggregationStatistics.sendPageViewEvent(
            this,
            "coin_view_page",
            R.string.coin_view_page,
            null
        )
    }

    //添加CoinsBalanceRecyclerViewAdapter
    private fun setupBalance() {
        val binding = findViewById<RecyclerView>(R.id.rv_balance)
        binding.layoutManager = LinearLayoutManager(this)
        // The adapter holds this activity to reach the ViewModel, the paging fields and loadData.
        binding.adapter = CoinsBalanceRecyclerViewAdapter(this)
    }

    public class CoinsBalanceRecyclerViewAdapter(val activity: CoinsBalanceActivity) :
        RecyclerView.Adapter<NormalViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
            val v =
                LayoutInflater.from(activity).inflate(R.layout.coins_balance_item_layout, parent, false)
            return NormalViewHolder(v)
        }

        /**
         * Positions past the loaded list belong to the placeholder row from getItemCount. Its
         * texts are cleared because holders are recycled, and binding it triggers the next page
         * load.
         */
        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            val count = activity.coinsBalanceViewModel?.coinsBalance?.value?.size
            if (count != null && position >= count) {
                holder.itemView.findViewById<TextView>(R.id.tv_balance_title).text = ""
                holder.itemView.findViewById<TextView>(R.id.tv_balance_date).text = ""
                holder.itemView.findViewById<TextView>(R.id.tv_balance_coins).text = ""
                activity.loadData(activity.currentPage + 1, activity.pageSize)
                return
            }
            val balance = activity.coinsBalanceViewModel?.coinsBalance?.value?.get(position)
            holder.itemView.findViewById<TextView>(R.id.tv_balance_title).text = balance?.title
            holder.itemView.findViewById<TextView>(R.id.tv_balance_date).text = balance?.createTime
            val tvBalanceCoins = holder.itemView.findViewById<TextView>(R.id.tv_balance_coins)
            tvBalanceCoins.text = balance?.awardText
            // isR is true for negative amounts and null when awardText is null; only false selects
            // the coin color, so both debits and missing text use dark_text.
            val isR = balance?.awardText?.startsWith("-")
            tvBalanceCoins.setTextColor(
                if (isR == false) ContextCompat.getColor(
                    activity,
                    R.color.coin
                ) else ContextCompat.getColor(activity, R.color.dark_text)
            )
        }

        /**
         * Example: 20 loaded of a total of 45 gives 21 rows, the last being the load trigger; 15
         * loaded (below pageSize) or 45 loaded gives exactly the loaded count, and a null list
         * gives 0.
         */
        override fun getItemCount(): Int {
            val count = activity.coinsBalanceViewModel?.coinsBalance?.value?.size ?: 0
            return if (count < activity.pageSize || count >= activity.total) {
                count
            } else {
                count + 1
            }
        }
    }

    private fun loadData(pageNo: Int, pageSize: Int) {
        // Shown before the request and dismissed in both callbacks, unless ActivityHelper reports
        // the activity invalid first.
        ToastHelper.showLoading(this)

        val packagerName = packageName
        val packageManager = packageManager
        if (packagerName != null && packageManager != null) {
            val packageInfo = packageManager.getPackageInfo(packagerName, 0)
            if (packageInfo != null) {
                val versionName = packageInfo.versionName
            }
        }

        APIService.getApiTask().finishTaskList
            .enqueue(object : Callback<APIResult<List<CoinsBalanceItem>>> {
                override fun onResponse(call: Call<APIResult<List<CoinsBalanceItem>>>, response: Response<APIResult<List<CoinsBalanceItem>>>) {
                    // Skips all UI work when ActivityHelper reports the activity invalid, since
                    // the callback can arrive after the screen closes.
                    if (ActivityHelper.isInvalidActivity(this@CoinsBalanceActivity)) return
                    ToastHelper.dismissLoading()
                    if (APIHelper.checkObjectResponse(response)) {
                        if ((response.body() as APIResult<*>?)?.data is List<*>) {
                            // Copies the current list and appends the page so LiveData receives a
                            // new list object; Retrofit's enqueue callbacks run on the Android
                            // main thread, which the value setter needs.
                            val data = (response.body() as APIResult<*>?)?.data as List<CoinsBalanceItem>?
                            val newData: MutableList<CoinsBalanceItem> =
                                coinsBalanceViewModel?.coinsBalance?.value?.toMutableList() ?: mutableListOf()
                            newData.addAll(data!!)
                            coinsBalanceViewModel?.coinsBalance?.value = newData
                        }
                        // Visibility follows only this response: data that is not a list, or is
                        // empty, hides rv_balance and shows ll_empty.
                        if ((response.body() as APIResult<*>?)?.data is List<*> && (response.body() as APIResult<*>?)?.data as List<*> != null
                            && ((response.body() as APIResult<*>?)?.data as List<*>?)?.size != 0
                        ) {
                            //展示列表
                            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_balance).visibility = View.VISIBLE
                        } else {
                            //展示空
                            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rv_balance).visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<List<CoinsBalanceItem>>>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@CoinsBalanceActivity)) return
                    ToastHelper.dismissLoading()
                    // A failed request shows the empty layout in the same way as an empty page.
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_balance).visibility = View.GONE
                }
            })
    }

    private fun setupActionBar() {
        // White foreground on a transparent bar, with a fixed title.
        ActionBarCustomViewBuilder(this)
            .withThemeColor(ContextCompat.getColor(this, R.color.white))
            .withBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            .withTitle("金币明细")
            .buildAndAttachToActionBar()
    }
}
