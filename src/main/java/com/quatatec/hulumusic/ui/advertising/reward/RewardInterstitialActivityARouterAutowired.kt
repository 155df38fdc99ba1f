/*
 * Copies the AD_ID, hintText, source and hintImageResourceId extras from the launching intent into
 * RewardInterstitialActivity's public fields, using the field names as keys. The activity reaches
 * it through ARouter.getInstance().inject(this) in onCreate.
 */
package com.quatatec.hulumusic.ui.advertising.reward

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies intent extras into the activity's fields; ARouter finds this class by its name.
open class `RewardInterstitialActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a RewardInterstitialActivity; any other type fails the cast with
     * ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val rewardInterstitialActivity = target as RewardInterstitialActivity
        // Same rule for each field: with no extras, no String under the key, or a null value,
        // getString returns the field's current value, so the field is left as it was, e.g. source
        // stays empty.
        rewardInterstitialActivity.AD_ID = if (rewardInterstitialActivity.getIntent().getExtras() == null) rewardInterstitialActivity.AD_ID else rewardInterstitialActivity.getIntent().getExtras()!!.getString("AD_ID", rewardInterstitialActivity.AD_ID)
        rewardInterstitialActivity.hintText = if (rewardInterstitialActivity.getIntent().getExtras() == null) rewardInterstitialActivity.hintText else rewardInterstitialActivity.getIntent().getExtras()!!.getString("hintText", rewardInterstitialActivity.hintText)
        rewardInterstitialActivity.source = if (rewardInterstitialActivity.getIntent().getExtras() == null) rewardInterstitialActivity.source else rewardInterstitialActivity.getIntent().getExtras()!!.getString("source", rewardInterstitialActivity.source)
        rewardInterstitialActivity.hintImageResourceId = if (rewardInterstitialActivity.getIntent().getExtras() == null) rewardInterstitialActivity.hintImageResourceId else rewardInterstitialActivity.getIntent().getExtras()!!.getString("hintImageResourceId", rewardInterstitialActivity.hintImageResourceId)
    }
}
