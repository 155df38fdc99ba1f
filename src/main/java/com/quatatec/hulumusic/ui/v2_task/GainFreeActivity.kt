/*
 * Free-coin screen driven by data binding to WelfareViewModel. On create it asks the shared
 * WelfareActionManager to load the free-gold data. It then copies that manager's mutableLiveData
 * and timeData into the view model, which the layout is bound to. The observers are tied to this
 * activity's lifecycle and stop when it is destroyed. As in the arrival pop-up, it registers with
 * EventBus in onCreate, unregisters in finish, and closes on ArrivalFinishEvent or on the OK
 * button.
 */
package com.quatatec.hulumusic.ui.v2_task

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.events.ArrivalFinishEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityGainFreeBinding
import com.quatatec.hulumusic.viewmodel.WelfareViewModel
import com.quatatec.hulumusic.welfare.WelfareActionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GainFreeActivity : AppCompatActivity(){
    
    
    var binding: ActivityGainFreeBinding? = null

    var viewModel: WelfareViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding is created so it can be assigned to it
        // straight away.
        viewModel = ViewModelProvider(this).get(WelfareViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gain_free)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding?.lifecycleOwner = this;
        binding?.viewModel = viewModel
        setupActionBar()
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // The load starts before the observers attach. LiveData gives an observer its latest value
        // when it becomes active, so an early result is not lost.
        WelfareActionManager.getSharedManager().loadFreeGoldVO()
        showContents()
        // Each change from the shared manager is copied into this screen's view model, and the
        // binding reads from there.
        WelfareActionManager.getSharedManager().mutableLiveData.observe(this, Observer {
            viewModel?.mutableLiveData?.value=it
        })

        WelfareActionManager.getSharedManager().timeData.observe(this, Observer {
            viewModel?.timeData?.value = it
        })
    }

    fun setupActionBar() {
        supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()

        HLAggregationStatistics.sendCustomEvent(this, "free_coin_custom", "免费领金币非时间段页面展示", NSCustom(componentName.shortClassName, "", "").toJSONObject())
    }

    /**
     * Only the button listener is set again here, because the shown content comes from the
     * LiveData observers.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun finish() {
        EventBus.getDefault().unregister(this)
        super.finish()
        //禁止activity退出动画
        this.overridePendingTransition(0, 0)
    }

    fun showContents() {
        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            HLAggregationStatistics.trackClickEvent(this, "gold_pop_click", "金币弹窗点击", NSCustom(componentName?.shortClassName, "1", findViewById<Button>(R.id.btn_ok).text.toString()).toJSONObject())
            finish()
        }
    }

    companion object {
        @JvmStatic
        val COIN = "coin"
    }

    /**
     * Lets another screen close this one by posting ArrivalFinishEvent, and finish also
     * unregisters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArrivalFinishEvent(event: ArrivalFinishEvent) {
        finish()
    }

}
