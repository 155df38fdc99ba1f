/*
 * Shows a popup with a cash-out coupon count and a button that leads to withdrawal. ARouter
 * injects the couponCount extra, which is copied into the view model and bound to the layout along
 * with a Callback. A display event is sent each time the activity is created. Unless the task
 * manager reports audit mode, a native ad is loaded into adContainer, and the container is hidden
 * when the ad closes. Callback.close finishes without a transition, while cashOut tracks a click,
 * routes to the withdraw screen and finishes.
 */
package com.quatatec.hulumusic.ui.coins

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.config.NativeCustomStyle
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityGainCashCouponBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.coins.viewmodel.GainCashCouponViewModel
import com.quatatec.hulumusic.utils.Apputils

// 领取提现券，弹窗
@Route(path = GainCashCouponActivity.PATH)
class GainCashCouponActivity : AppCompatActivity() {

    companion object {
        const val PATH = "/coins/gain/coupon"
        const val COUPON_COUNT = "couponCount"
    }

    lateinit var dataBinding: ActivityGainCashCouponBinding
    lateinit var viewModel: GainCashCouponViewModel

    @JvmField
    @Autowired(name = COUPON_COUNT)
    var couponCount = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gain_cash_coupon)
        // This has to run before couponCount is copied into the view model, or the default "0"
        // would reach the layout.
        ARouter.getInstance().inject(this)

        HLAggregationStatistics.sendCustomEvent(
            this,
            "popup_ticket_custom",
            "提现券弹窗展现",
            null
        )

        viewModel = ViewModelProvider(this).get(GainCashCouponViewModel::class.java)
        viewModel.cashCouponCount.set(couponCount)

        dataBinding.viewModel = viewModel
        dataBinding.callback = Callback()

        // In audit mode no ad is requested and adContainer stays empty.
        if (!TaskActionManager.getSharedManager().isAuditModel) {
            loadAd()
        }
    }


    fun loadAd() {
        val posId = "adpos_7218836361"
        MidasAdSdk.loadAd(posId, object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                super.onAdLoaded(adInfoModel)
                // Only ads whose subject equals "s-2" get their native background colour set to 0;
                // TextUtils.equals also accepts a null subject and returns false.
                if (TextUtils.equals(adInfoModel?.subject, "s-2")) {
                    adInfoModel?.setNativeStyle(NativeCustomStyle().setBackGroundColor(0))
                }
                // If the model is null, nothing is added.
                adInfoModel?.addInContainer(dataBinding.adContainer)
            }

            // A failed load is only logged, and the container is left unchanged.
            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                super.onAdLoadError(errorCode, errorMsg)
                Apputils.log("GainCashCouponActivity---加载失败\" + \"错误码 ： \" + " + errorCode + " + \"错误信息 : \" + " + errorMsg)

            }

            override fun onAdClose(adInfoModel: AdInfoModel?) {
                super.onAdClose(adInfoModel)
                // GONE also frees the container's layout space after the ad closes.
                if (dataBinding.adContainer != null) {
                    dataBinding.adContainer.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The class is inner so its methods can finish this activity; the layout calls them through
     * the callback variable.
     */
    inner class Callback {

        fun close() {
            // Calling overridePendingTransition(0, 0) right after finish suppresses the exit
            // animation.
            finish(); overridePendingTransition(0, 0)
        }

        fun cashOut() {

            // The click is tracked before navigating; unlike close, this finish keeps the default
            // transition.
            HLAggregationStatistics.trackClickEvent(
                this@GainCashCouponActivity,
                "popup_ticket_confirm_click",
                "提现券弹窗去提现点击",
                null
            )

            ARouter.getInstance()
                .build("/coins/withdraw/")
                .navigation(this@GainCashCouponActivity)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows a short toast with this activity as the context.
     */
    fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
