/*
 * Shows a transparent layout and, as soon as it resumes, returns RESULT_OK to whoever started it
 * and closes itself.
 */
package com.quatatec.hulumusic.ui.splash

import android.app.Activity
import android.os.Bundle

import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.Apputils

/**
 * 透明空页面，恢复时返回 RESULT_OK 并立即结束自己。
 */
class EmptyTransparentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_transparent)
        Apputils.log(this, "---EmptyTransparentActivity---onCreate---")
    }


    override fun onResume() {
        super.onResume()
        // The result is set before finish() so the launching activity receives RESULT_OK; the log
        // line below still runs because finish() only asks for teardown and then returns.
        setResult(RESULT_OK)
        finish()
        Apputils.log(this, "---EmptyTransparentActivity---onResume---")
    }
}
