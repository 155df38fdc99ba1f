/*
 * Shows the daily listen-to-earn coin panel. It observes the view model's goldData and fills the
 * task grid, the total-coin headline and the action button from it. Claims go through reward or
 * interstitial ad screens, both started for a result with request code 4. gotoRewardAd stores the
 * task's sumMinute in currentTask before navigating, so onActivityResult can pass it to doTask
 * once the ad returns RESULT_OK. Grid item clicks, the action button and TaskNextEvent all lead
 * into gotoRewardAd, and EventBus events arrive only between onStart and onStop.
 */
package com.quatatec.hulumusic.ui.v2_task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.events.ListenTaskEvent
import com.quavevex.bean.events.TaskGoldEvent
import com.quavevex.bean.events.TaskNextEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.databinding.ActivityTaskListenPanelBinding
import com.quatatec.hulumusic.ui.v2_task.adapter.ListenTaskPanelAdapter
import com.quatatec.hulumusic.ui.v2_task.holder.ListenTaskPanelHolder
import com.quatatec.hulumusic.ui.v2_task.joggle.OnClickListListener
import com.quatatec.hulumusic.ui.v2_task.joggle.OnTaskPanelCallBackListListener
import com.quatatec.hulumusic.ui.v2_task.view.GridRecyclerView
import com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelViewModel
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListenTaskPanelActivity : AppCompatActivity(), OnTaskPanelCallBackListListener,
    OnClickListListener {

    lateinit var binding: ActivityTaskListenPanelBinding
    /**
     * Chooses the ad route in gotoRewardAd; true means the doubling reward ad, false the
     * interstitial.
     */
    private var isDouble = false
    var listenTaskPanelViewModel: ListenTaskPanelViewModel? = null
    var adapter = ListenTaskPanelAdapter(this, this)
    private var coins = "0"
    /**
     * Last coin string passed to gotoRewardAd; a non-null empty argument also overwrites it, so
     * gotoRewardAd("30", "", true) leaves it as "".
     */
    private var doubleCoins = "0"
    /**
     * sumMinute of the task whose ad is showing; onActivityResult reads it back, so it must be set
     * before the ad screen opens.
     */
    private var currentTask = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Each register must be matched by the unregister in onStop, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun setupActionBar() {
        supportActionBar?.hide()
    }

    private fun initView() {
        listenTaskPanelViewModel =
            ViewModelProvider(this).get(ListenTaskPanelViewModel::class.java)
        // Inflated without a parent and then set as the content view; binding.activity exposes
        // this activity to the layout's binding expressions.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_task_listen_panel,
            null,
            false
        )
        binding.activity = this
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    private fun initData() {
        adapter.setUpdateListListener(this)
        // The adapter reports item clicks and list updates back to this activity through the two
        // listener interfaces.
        findViewById<GridRecyclerView>(R.id.rv_tasks).adapter = adapter

        // Nothing is observed when the view model or its goldData is null; otherwise each new
        // value redraws the grid, the headline and the button.
        listenTaskPanelViewModel?.let { viewModel ->
            viewModel.goldData?.let { goldData ->
                goldData.observe(this) {
                    var data = it
                    it?.goldList?.let {
                        adapter.notifyDataSetChanged(it.toMutableList())
                    }
                    it?.totalGold?.let {
                        // The prefix before the number is 7 characters, so the span from 7 to the
                        // end colours the number and the trailing word; for 120 the string is 12
                        // characters and characters 7 to 12 turn orange.
                        val string = "今日总共可领取${it}金币"
                        var word = SpannableStringBuilder(string)
                        word.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FE6515")), 7, string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findViewById<TextView>(R.id.tv_content).text = word
                    }
                    it?.buttonText?.let {
                        findViewById<Button>(R.id.btn_action).text = it
                    }
                    // globalStat 3 both greys the button and disables it, so the click handler
                    // below never runs in that state.
                    findViewById<Button>(R.id.btn_action).setBackgroundResource(
                        if (it?.globalStat == 3) R.drawable.risk_btn_disable_bg else R.drawable.risk_btn_bg
                    )
                    findViewById<Button>(R.id.btn_action).isEnabled =
                        !(it?.globalStat == 3)
                    // Each emission replaces the previous listener with one that captures that
                    // emission as data.
                    findViewById<Button>(R.id.btn_action).setOnClickListener {
                        HLAggregationStatistics.trackClickEvent(
                            this,
                            "getcoin_click",
                            R.string.getcoin_click,
                            NSCustom(
                                this.componentName.shortClassName, "", if (it is TextView) {
                                    it.text.toString()
                                } else {
                                    ""
                                }
                            ).toJSONObject()
                        )

                        // Branches on the captured emission, while the loops below read the view
                        // model's current value instead.
                        when (data?.globalStat) {
                            1 -> {
                                ARouter.getInstance().build("/playback/").navigation(this)
                            }
                            4 -> {
                                dialogFinish()
                            }
                            else -> {
                                // 优先领取第一个待领取的任务，没有则对可翻倍的任务发起翻倍
                                listenTaskPanelViewModel?.goldData?.value?.goldList?.forEach {
                                    // stat 2 is status_completed_value; the first such item with a
                                    // sumMinute launches the single ad and ends the click, and
                                    // items with a null sumMinute are skipped.
                                    if (it.stat == 2) {
                                        it.sumMinute?.let { it1 ->
                                            gotoRewardAd(
                                                it1,
                                                it.doubleGold
                                            )
                                            return@setOnClickListener
                                        }
                                    }
                                }
                                listenTaskPanelViewModel?.goldData?.value?.goldList?.forEach {
                                    // Reached only if no stat 2 item had a sumMinute; for example,
                                    // a list holding one stat 3 item at "30" launches the doubling
                                    // ad for "30" with an empty coin string.
                                    if (it.stat == 3) {
                                        it.sumMinute?.let { it1 ->
                                            gotoRewardAd(it1, "", true)
                                            return@setOnClickListener
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 4 matches both ad launches in gotoRewardAd; any result other than RESULT_OK leaves
        // the task unclaimed.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            listenTaskPanelViewModel?.doTask(currentTask)
        }
    }

    fun gotoRewardAd(itemText: String, coin: String?,currentDouble: Boolean=false) {
        currentTask = itemText
        isDouble = currentDouble
        coin?.let { doubleCoins = coin }

        // The position key here only checks that an ad is configured; only the interstitial route
        // passes the id on as AD_ID.
        val singleAdIdByPosition = if(isDouble){
            AdConfig.getSingleAdIdByPosition("tingge_double_01") }else {
            AdConfig.getSingleAdIdByPosition("tinggerenwu_chaping_01")
        }
        // With no configured ad the method shows a toast and returns, but currentTask and isDouble
        // have already been updated.
        if (TextUtils.isEmpty(singleAdIdByPosition)) {
            ToastHelper.createToastToTxt(this@ListenTaskPanelActivity, resources.getString(R.string.gain_no_ad_tips))
            return
        }

        if (isDouble)
            // The doubling route asks the reward screen to post the task itself and clears
            // activities above it in the stack.
            ARouter.getInstance().build("/advertising/reward/")
                .withString(
                    "autoPostTask",
                    "1"
                )
                .withString("source","2")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(
                    this@ListenTaskPanelActivity,
                    4
                )
        else
            ARouter.getInstance().build("/task/reward/interstitial").withString("source","3").withString(
                "AD_ID",
                singleAdIdByPosition
            ).navigation(this@ListenTaskPanelActivity, 4)
    }

    fun gotoCoinAd() {

    }

    fun dialogFinish() {
        finish()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Asks the view model to reload the task list after a success callback.
     */
    override fun onSuccess() {
        listenTaskPanelViewModel?.getTaskList()
    }

    override fun onError(message: String) {
        ToastHelper.createToastToHttpError(this, message);
    }

    /**
     * 收到带金币的听歌任务事件后刷新任务列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListenTaskEvent(event: ListenTaskEvent) {
        // Events without goldCoin are ignored, so only coin-bearing listen events trigger a
        // reload.
        if (event.goldCoin != null) {
            listenTaskPanelViewModel?.getTaskList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskGoldEvent(event: TaskGoldEvent) {
        event.gold?.let {
            coins = it
            gotoCoinAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskNextEvent(event: TaskNextEvent) {
        // Starts the doubling ad for the given sumMinute; events with a null sumMinute do nothing.
        event.sumMinute?.let {
            gotoRewardAd(it, "",true)
        }
    }

    override fun onItemClick(holder: ListenTaskPanelHolder) {
        holder?.itemViewModel?.apply {
            // Status 2 starts the single ad with the item's doubleCoins, and status 3 starts the
            // doubling ad; any other status returns without tracking.
            when (status.value) {
                2 -> {
                    HLAggregationStatistics.trackClickEvent(
                        this@ListenTaskPanelActivity,
                        "redbag_normal_click",
                        R.string.redbag_normal_click,
                        NSCustom(
                            this@ListenTaskPanelActivity.componentName.shortClassName,
                            sumMinute.value?.toString(),
                            coinNumber.value?.toString()
                        ).toJSONObject()
                    )

                    sumMinute.value?.let {
                        gotoRewardAd(
                            it.toString(),
                            doubleCoins.value?.toString()
                        )
                    }
                }
                3 -> {
                    HLAggregationStatistics.trackClickEvent(
                        this@ListenTaskPanelActivity,
                        "redbag_double_click",
                        R.string.redbag_double_click,
                        NSCustom(
                            this@ListenTaskPanelActivity.componentName.shortClassName,
                            sumMinute.value?.toString(),
                            coinNumber.value?.toString()
                        ).toJSONObject()
                    )

                    sumMinute.value?.let {
                        gotoRewardAd(it.toString(), "",true)
                    }
                }
            }
        }
    }
}
