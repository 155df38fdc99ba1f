/*
 * Fills TaskInterstitialActivity's AD_ID, hintText, source and hintImageResourceId from the
 * launching intent's extras, using the field names as keys; ARouter runs it when the activity
 * calls inject in onCreate.
 */
package com.quatatec.hulumusic.ui.advertising.reward

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies intent extras into the activity's fields; ARouter finds this class by its name.
open class `TaskInterstitialActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if target is not a TaskInterstitialActivity.
        val taskInterstitialActivity = target as TaskInterstitialActivity
        // With no extras, a missing key, a non-String value or a null value, the field keeps its
        // current value; for example, source stays "" unless the extra is a non-null String.
        taskInterstitialActivity.AD_ID = if (taskInterstitialActivity.getIntent().getExtras() == null) taskInterstitialActivity.AD_ID else taskInterstitialActivity.getIntent().getExtras()!!.getString("AD_ID", taskInterstitialActivity.AD_ID)
        taskInterstitialActivity.hintText = if (taskInterstitialActivity.getIntent().getExtras() == null) taskInterstitialActivity.hintText else taskInterstitialActivity.getIntent().getExtras()!!.getString("hintText", taskInterstitialActivity.hintText)
        taskInterstitialActivity.source = if (taskInterstitialActivity.getIntent().getExtras() == null) taskInterstitialActivity.source else taskInterstitialActivity.getIntent().getExtras()!!.getString("source", taskInterstitialActivity.source)
        taskInterstitialActivity.hintImageResourceId = if (taskInterstitialActivity.getIntent().getExtras() == null) taskInterstitialActivity.hintImageResourceId else taskInterstitialActivity.getIntent().getExtras()!!.getString("hintImageResourceId", taskInterstitialActivity.hintImageResourceId)
    }
}
