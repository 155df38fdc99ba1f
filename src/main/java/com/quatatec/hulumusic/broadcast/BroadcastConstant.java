/*
 * String constants used as broadcast action names and value keys.
 */
package com.quatatec.hulumusic.broadcast;

/**
 * Sender and receiver must use the same constant, since a broadcast action matches only by its
 * exact string.
 */
public class BroadcastConstant {

    /**
     * 到账金币
     */
    public static final String GAIN_GOLD_COIN_RECEIVED = "Gain.Gold_Coin_RECEIVED";

    /**
     * 从原有音量中减去多少音量
     */
    public static final String VOLUME_OF_PLAYER_VOLUME_DOWN_FOR_SECONDS ="volume";

    /**
     * 设置减去音量的持续时间
     */
    public static final String SECONDS_FOR_DURATION_PLAYER_VOLUME_DOWN_FOR_SECONDS ="seconds";

    /**
     * 某时间段内减少播放器音量的广播
     */
    public static final String ACTION_CUT_DOWN_PLAYER_VOLUME_FOR_SECONDS ="action_player_volume_down_for_seconds";

    /**
     * 恢复播放器音量的广播
     */
    public static final String ACTION_RESTORE_PLAYER_VOLUME ="action_restore_player_volume";

}
