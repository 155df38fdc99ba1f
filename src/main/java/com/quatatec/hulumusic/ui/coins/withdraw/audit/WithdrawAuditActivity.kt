/*
 * Shows the details of one withdrawal. ARouter fills the withdrawal code and a sound flag, then
 * the activity sets its title and requests that withdrawal's details with the app version name and
 * the current user's token. The reply is stored in withdrawal. It arrives asynchronously, so
 * withdrawal stays null until it lands. When the flag is set, a cash-advance success sound plays
 * as the screen opens.
 */
package com.quatatec.hulumusic.ui.coins.withdraw.audit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.Withdrawal
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.GainGoldCoinPlaySoundHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawAuditActivity : AppCompatActivity() {

    companion object{
        /**
         * Extra key matching the one the syringe reads into playIconVoice.
         */
        @JvmStatic
        val PLAY_ICON_VOICE = "playIconVoice"
    }

    /**
     * A plain field so the syringe can assign it; sent as the lookup key for the detail request.
     */
    @JvmField
    var code: String? = null;

    @JvmField
    var playIconVoice: Boolean = false;

    var withdrawal: Withdrawal? = null;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_audit)
        // Must run before loadData and the sound check, so code and playIconVoice already hold the
        // extras.
        ARouter.getInstance().inject(this);

        setupActionBar();
        loadData();

        if(playIconVoice){
            GainGoldCoinPlaySoundHelper.palay(this, R.raw.icon_cash_advance_success);
        }
    }

    private fun update(){

    }

    private fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle("提现详情")
            .buildAndAttachToActionBar();
    }


    fun loadData(){
        val packageInfo =
            packageName?.let { packageManager?.getPackageInfo(it, 0) };
        // Version name of this app's own package, passed with the request.
        val version = packageInfo?.versionName;
        APIService.getApiWithdrawal().getWithDrawalDetail(version, HuLuUser.getCurrentUser().value?.token, code)
            .enqueue(object: Callback<APIResult<Withdrawal?>>{
                override fun onResponse(
                    call: Call<APIResult<Withdrawal?>>,
                    response: Response<APIResult<Withdrawal?>>
                ) {
                    // Ignores the reply when ActivityHelper reports this activity as invalid.
                    if (ActivityHelper.isInvalidActivity(this@WithdrawAuditActivity) == true){
                        return;
                    }
                    // A missing body leaves withdrawal null.
                    withdrawal = response.body()?.data;
                    update();
                }

                // On failure withdrawal keeps its previous value.
                override fun onFailure(call: Call<APIResult<Withdrawal?>>, t: Throwable) {
                    return;
                }

            })
    }

}
