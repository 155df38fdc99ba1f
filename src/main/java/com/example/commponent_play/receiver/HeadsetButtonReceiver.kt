/*
 * Handles three kinds of broadcast in one receiver. A Bluetooth connection change to disconnected,
 * and a wired headset plug or unplug, are only logged. A released media button is turned into a
 * new broadcast with the action string built below. The media-button path maps the key code to a
 * PlaybackConstant action under the MediaControlActionKey extra, so whatever registers for that
 * action string reads the command from that extra.
 */
package com.example.commponent_play.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.example.commponent_play.constant.BroadcastConstant
import com.example.commponent_play.constant.PlaybackConstant
import com.example.commponent_play.util.LogUtil

class HeadsetButtonReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED == intent.action) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0)
            if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                LogUtil.print(context, "蓝牙断开")
            }
        }

        if (intent.action == Intent.ACTION_HEADSET_PLUG && intent.hasExtra("state")) {
            // Values other than the two constants, including the default used when parsing fails,
            // fall into the empty else and are ignored.
            when (intent.getIntExtra("state", BroadcastConstant.ANDROID_INTENT_ACTION_STATE_DEFAULT)) {
                BroadcastConstant.ANDROID_INTENT_ACTION_STATE_OUT -> LogUtil.print(context, "拔出")
                BroadcastConstant.ANDROID_INTENT_ACTION_STATE_INSERT -> LogUtil.print(context, "插入")
                else -> {
                }
            }
        }

        if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
            // A media-button intent without a KeyEvent extra ends onReceive here; since this is
            // the last check, nothing else is skipped.
            val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
            // Only key release is acted on, so one press-and-release sends one command rather than
            // two.
            if (KeyEvent.ACTION_UP == keyEvent.action) {
                // 播放和控制通道
                val intent2 = Intent("com.example.commponent_play.player.PlaybackService.MediaControl")
                when (keyEvent.keyCode) {//选择哪里的行为
                    KeyEvent.KEYCODE_MEDIA_NEXT -> intent2.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionNext)
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> intent2.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionPrevious)
                    KeyEvent.KEYCODE_MEDIA_PLAY -> intent2.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionPlay)
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> intent2.putExtra("MediaControlActionKey", PlaybackConstant.MediaControlActionPause)
                }
                context.sendBroadcast(intent2)
            }
        }
    }
}
