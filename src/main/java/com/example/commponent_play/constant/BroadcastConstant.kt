/*
 * Intent action strings, extra keys and state values for headset plug broadcasts, temporary volume
 * changes and the coin broadcast.
 */
package com.example.commponent_play.constant

/**
 * 广播
 */
object BroadcastConstant {
    const val ANDROID_INTENT_ACTION_HEADSET_PLUG = "android.intent.action.HEADSET_PLUG"//有线耳机插拔广播
    const val ANDROID_INTENT_ACTION_STATE = "state"//获取插拔状态
    /**
     * Differs from both the out value 0 and the insert value 1, so a state extra read with this
     * default matches neither case when the extra is missing.
     */
    const val ANDROID_INTENT_ACTION_STATE_DEFAULT = 2//耳机插拔广播默认状态2
    const val ANDROID_INTENT_ACTION_STATE_OUT = 0//耳机拔除广播状态值：0
    const val ANDROID_INTENT_ACTION_STATE_INSERT = 1//耳机插入广播状态值：1

    const val ANDROID_INTENT_DEFAULT = 0 // 默认广播状态为0
    const val ANDROID_INTENT_DESCRIBE_OUT = "拔出" //广播状态描述 0
    const val ANDROID_INTENT_DESCRIBE_INSERT = "插入" //广播状态描述 1
    const val ANDROID_INTENT_DESCRIBE_BLUETOOTH_OUT = "蓝牙断开" //断开蓝牙连接描述

    const val GAIN_GOLD_COIN_RECEIVED = "Gain.Gold_Coin_RECEIVED" //接受靓币广播

    //恢复播放音量
    const val ACTION_RESTORE_PLAYER_VOLUME = "action_restore_player_volume"

    //播放器音量在若干秒内降低
    const val ACTION_CUT_DOWN_PLAYER_VOLUME_FOR_SECONDS =
        "action_player_volume_down_for_seconds"
    /**
     * Extra keys that travel with the volume cut-down action and carry its duration and volume.
     */
    const val SECONDS_FOR_DURATION_PLAYER_VOLUME_DOWN_FOR_SECONDS =
        "seconds"
    const val VOLUME_OF_PLAYER_VOLUME_DOWN_FOR_SECONDS = "volume"
}
