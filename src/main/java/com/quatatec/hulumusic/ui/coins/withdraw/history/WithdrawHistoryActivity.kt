/*
 * Lists the user's withdrawal records. onCreate wires a RecyclerView whose adapter reads
 * historyData, and observes historyData so each new list redraws every row. It then sets a
 * transparent action bar and fetches the list. The fetch shows a loading indicator, then either
 * fills historyData and shows the list, or shows the empty view on failure or on a null or empty
 * list. Each row maps numeric type and status codes to labels, times and a status color, and hides
 * the time and reason rows when they have no text.
 */
package com.quatatec.hulumusic.ui.coins.withdraw.history

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavevex.bean.api.WithDrawalDetails
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.common.NormalViewHolder
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawHistoryActivity : AppCompatActivity() {

    /**
     * Starts empty, so getItemCount is 0 before the first reply. The adapter reads this value
     * directly, so setting a new list is how rows change.
     */
    val historyData = MutableLiveData<List<WithDrawalDetails>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_history)

        setupRecycleView();

        // Runs on each new value while the activity is started, including the initial empty list.
        historyData.observe(this) {
            findViewById<RecyclerView>(R.id.rv_withdraw_history)
                ?.adapter?.notifyDataSetChanged()
        }

        setupActionBar();
        loadData();
    }

    fun loadData(){
        ToastHelper.showLoading(this);
        val packageInfo =
            packageName?.let { packageManager?.getPackageInfo(it, 0) };
        val version = packageInfo?.versionName;

        APIService.getApiWithdrawal().getWithDrawalList().enqueue(object : Callback<APIResult<List<WithDrawalDetails>>> {
            override fun onResponse(call: Call<APIResult<List<WithDrawalDetails>>>, response: Response<APIResult<List<WithDrawalDetails>>>) {
                // Ignores the reply when ActivityHelper reports this activity as invalid.
                if (ActivityHelper.isInvalidActivity(this@WithdrawHistoryActivity) == true){
                    return;
                }
                ToastHelper.dismissLoading();
                // If APIHelper's check fails, the previous list and visibility stay as they were.
                if (APIHelper.checkObjectResponse(response) == false) {
                    return;
                }
                // Null and empty both count as no records. For example, data = [] shows ll_empty,
                // hides the list and leaves historyData unchanged.
                if(response.body()?.data == null || response.body()?.data?.size == 0){
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE;
                    findViewById<RecyclerView>(R.id.rv_withdraw_history).visibility = View.GONE;
                    return;
                }
                // Setting the value makes the observer notify the adapter.
                historyData.value = response.body()?.data;
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE;
                findViewById<RecyclerView>(R.id.rv_withdraw_history).visibility = View.VISIBLE;
            }

            // A network failure shows the same empty state as no records.
            override fun onFailure(call: Call<APIResult<List<WithDrawalDetails>>>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(this@WithdrawHistoryActivity) == true){
                    return;
                }
                ToastHelper.dismissLoading();
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE;
                findViewById<RecyclerView>(R.id.rv_withdraw_history).visibility = View.GONE;

            }
        })


    }


    private fun setupRecycleView(){
        findViewById<RecyclerView>(R.id.rv_withdraw_history).layoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.rv_withdraw_history).adapter = object : RecyclerView.Adapter<NormalViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
                var view = LayoutInflater.from(this@WithdrawHistoryActivity).inflate(R.layout.withdraw_history_item_layout, parent, false);
                view.setOnClickListener {
                    // Relies on onBindViewHolder having stored the row position in the view's tag.
                    var position = it.tag as Int;
                    var code = historyData.value?.get(position)?.userCode;
                    return@setOnClickListener;
                }
                return NormalViewHolder(view);
            }

            override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
                var data = historyData.value?.get(position);
                // Stores the position so the click listener can read it back.
                holder.itemView?.tag = position;
                holder.itemView?.findViewById<TextView>(R.id.tv_withdraw_title)?.run {
                    var type = data?.withdrawalType;
                    // withdrawalType 1 and 2 pick the two named channels; any other value,
                    // including null, gives the fallback label.
                    var typeStr = when(type){
                        1 -> "微信";
                        2 -> "支付宝";
                        else -> "其他"
                    }
                    text = "提现到$typeStr";
                };

                holder.itemView?.findViewById<TextView>(R.id.tv_withdraw_time)?.run {
                    text = "申请时间: ${data?.withdrawalTime}";
                };

                holder.itemView?.findViewById<TextView>(R.id.tv_result_reason)?.run {
                    // A null reason would render as text, but the row is hidden below when the
                    // reason is null or empty.
                    text = "驳回原因: ${data?.rejectReason}";
                };

                // 0-审核中 1-审批通过 2-驳回
                holder.itemView?.findViewById<TextView>(R.id.tv_result_time)?.run {
                    var status = data?.status;
                    // Status 1 shows the arrival time, status 2 the rejection time, and anything
                    // else an empty string.
                    text = when(status){
                        1 -> {
                            var arriveTime = data?.arriveTime;
                            "到账时间:$arriveTime"
                        }
                        2 -> {
                            var rejectTime = data?.rejectTime;
                            "驳回时间:$rejectTime"
                        }
                        else -> {
                            ""
                        }
                     }
                };

                // 审批时间
                if (TextUtils.isEmpty(data?.rejectTime)&&TextUtils.isEmpty(data?.arriveTime)){
                    // Visibility depends only on whether either time has text, not on status. Both
                    // branches set it because recycled views keep the previous row's state.
                    holder.itemView?.findViewById<TextView>(R.id.tv_result_time)?.visibility = View.GONE;
                }else{
                    holder.itemView?.findViewById<TextView>(R.id.tv_result_time)?.visibility = View.VISIBLE;
                }

                // 驳回理由
                if (TextUtils.isEmpty(data?.rejectReason)){
                    // Set in both branches for the same recycling reason.
                    holder.itemView?.findViewById<TextView>(R.id.tv_result_reason)?.visibility = View.GONE;
                }else{
                    holder.itemView?.findViewById<TextView>(R.id.tv_result_reason)?.visibility = View.VISIBLE;
                }

                // The !! throws if the item layout has no tv_cash view.
                holder.itemView?.findViewById<TextView>(R.id.tv_cash)!!.run {
                    text = "+${data?.withdrawalMoney}";
                };

                holder.itemView?.findViewById<TextView>(R.id.tv_audit)?.run {
                    var status = data?.status;
                    // Status 1 is approved, 2 is rejected, and anything else, including 0 and
                    // null, is pending. This matches the color chosen below.
                    text = when(status){
                        1 -> "审核通过"
                        2 -> "审核驳回"
                        else -> "审核中"
                    };
                    var color = when(status){
                        1 -> R.color.green_36CC29
                        2 -> R.color.coins_primary
                        else -> R.color.yellow_FD9515
                    }

                    // Resolves the color resource id to a color int for the current theme.
                    setTextColor(ContextCompat.getColor(this@WithdrawHistoryActivity, color))
                };
            }

            override fun getItemCount(): Int {
                // Zero while historyData holds null.
                return historyData.value?.size ?: 0;
            }

        }
    }

    private fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle("提现记录")
            .withBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            .buildAndAttachToActionBar();
    }
}
