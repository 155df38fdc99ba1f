/*
 * Shows the signed-in user's coin balance in a data-bound layout and opens the balance screen when
 * the layout is tapped. onCreateView creates the view model and binds it to the layout. onStart
 * registers with EventBus and fetches the balance, and each RewardsEvent received while the
 * fragment is started fetches it again. The fetch callback writes display text, the raw count, a
 * fixed rate and a currency estimate into the view model's LiveData fields. Unregistering in
 * onStop pairs with registering in onStart, so events arrive only between the two.
 */
package com.quatatec.hulumusic.ui.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.FragmentUserCoinsBinding
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class UserCoinsFragment : Fragment() {

    /**
     * Set in onCreateView; the fetch callback writes to its LiveData fields through safe calls.
     */
    var currentCoinsViewModel: CurrentCoinsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the fragment rather than its view, so the same instance is returned if the
        // view is recreated while the fragment lives.
        currentCoinsViewModel = ViewModelProvider(this)[CurrentCoinsViewModel::class.java]
        val inflate = DataBindingUtil
            .inflate<FragmentUserCoinsBinding>(
                inflater,
                R.layout.fragment_user_coins,
                container,
                false
            )
        inflate.vm = currentCoinsViewModel
        // Lets the bound layout observe the view model's LiveData only while this view exists.
        inflate.lifecycleOwner = viewLifecycleOwner
        inflate.root.setOnClickListener {
            activity?.run {
                HLAggregationStatistics.trackClickEvent(
                    this, "withdraw_record_click",
                    R.string.withdraw_record_click, JSONObject().put("origin", "1")
                )
            }
            val value = HuLuUser.currentUser.value
            //判断登录状态
            if (value?.isLogin == false) {
                activity?.let { startOneKeyProcess(it, "1") {

                } }
            } else {
                ARouter.getInstance().build("/coins/balance/").navigation(activity)
            }

        }
        return inflate.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        loadData()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun loadData() {
        val value = HuLuUser.currentUser.value
        // A null or logged-out user sends no request, so the view model keeps whatever values it
        // already holds.
        if (value?.isLogin != true) {
            return
        }
        APIService.getApiTask().userCoins.enqueue(object : Callback<APIResult<String?>> {
            override fun onResponse(
                call: Call<APIResult<String?>>,
                response: Response<APIResult<String?>>
            ) {
                // The callback can arrive after the host activity has become invalid, so the
                // response is dropped in that case.
                if (ActivityHelper.isInvalidActivity(activity)){
                    return
                }
                if (APIHelper.checkObjectResponse(response)) {
                    val result = response.body()?.data
                    if (result != null) {
                        // Data that does not parse as an integer is treated as 0 coins.
                        val coinsNum = result.toIntOrNull() ?: 0
                        // Counts from 10000 up are shown in units of 10000, floored to one
                        // decimal, for example 12345 gives "1.2w".
                        if (coinsNum < 10000) {
                            currentCoinsViewModel?.coins?.value = coinsNum.toString()
                        } else {
                            val decimalFormat = DecimalFormat("##0.0")
                            decimalFormat.roundingMode = RoundingMode.FLOOR
                            val coins = decimalFormat.format(coinsNum.toFloat() / 10000.0)
                            currentCoinsViewModel?.coins?.value = "${coins}w"
                        }
                        currentCoinsViewModel?.coinsRawData?.value = coinsNum
                        // Fixed at "10000", the same divisor used for both formatted values.
                        currentCoinsViewModel?.rate?.value = "10000"
                        val decimalFormat = DecimalFormat("##0.00")
                        decimalFormat.roundingMode = RoundingMode.FLOOR
                        // Floored to two decimals, for example 12345 gives "1.23".
                        val coins = decimalFormat.format(coinsNum.toFloat() / 10000.0)
                        currentCoinsViewModel?.aboutCurrency?.value = coins
                    }
                }
            }

            // Failures are ignored, so earlier values stay on screen.
            override fun onFailure(call: Call<APIResult<String?>>, t: Throwable) {
            }

        })
    }

    /**
     * MAIN delivery means each refetch is started from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewards(event: RewardsEvent) {
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
             UserCoinsFragment().apply {
                 val args = Bundle().apply {

                }
                arguments = args
            }
    }
}
