/*
 * Inflates its layout and calls finish in onCreate, so the activity closes as soon as it is
 * created and does nothing else.
 */
package com.example.commponent_play.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.commponent_play.R

/**
 * 空通知Activity，创建后立即结束
 */
class NotificationEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_empty)
        finish()
    }
}
