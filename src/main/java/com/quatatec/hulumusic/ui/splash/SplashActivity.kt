/*
 * Works as the launch screen and decides between the main page and the policy dialog. When the
 * current user has agreed, it goes straight to the main page. Otherwise it shows the policy
 * dialog, and a refusal leads to a confirmation dialog that reopens the policy. Both dialogs can't
 * be cancelled, so leaving them depends on which dismiss callback the policy dialog fires.
 */
package com.quatatec.hulumusic.ui.splash

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.common.PolicyConfirmFragment
import com.quatatec.hulumusic.ui.common.PolicyFragment
import com.quatatec.hulumusic.user.HuLuUser

/**
 * 启动页：未同意隐私政策时先弹出协议，同意后进入首页
 */
@Route(path = "/app/SplashActivity")
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A null current user value counts as not agreed and shows the policy.
        if (HuLuUser.getCurrentUser().value?.hasAgreement(this) == true) {
            openMain()
        } else {
            showPolicy()
        }
    }

    private fun showPolicy() {
        val policy = PolicyFragment.newInstance("", "")
        policy.isCancelable = false
        // Only this callback leads out of the policy loop and into the main page.
        policy.dismissCallback = DialogInterface.OnDismissListener { openMain() }
        // 不同意时再次确认
        policy.dismissCallbackByDoNotAgree = DialogInterface.OnDismissListener { showPolicyConfirm() }
        policy.show(supportFragmentManager, "policy")
    }

    private fun showPolicyConfirm() {
        val confirm = PolicyConfirmFragment()
        confirm.isCancelable = false
        // Closing the confirmation always brings the policy back, so the user goes round until the
        // policy dialog fires its agree callback.
        confirm.dismissCallback = DialogInterface.OnDismissListener { showPolicy() }
        confirm.show(supportFragmentManager, "policy_confirm")
    }

    private fun openMain() {
        ARouter.getInstance().build("/main/").navigation(this)
        // Finishing the splash means Back from the main page does not return here.
        finish()
    }
}
