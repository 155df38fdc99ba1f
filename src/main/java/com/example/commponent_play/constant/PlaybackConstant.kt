/*
 * Shared interface and folder names, broadcast action strings, media mode values and media control
 * action codes for the playback component.
 */
package com.example.commponent_play.constant

object PlaybackConstant {
    //播放接口
    const val PLAYER_INTERFACE = "player"
    //背诵文件夹
    const val RecitationFolder = "recitation"
    //远程广播Action
    const val RemoteBroadCastAction = "RemoteBroadCastAction"
    //播放MediaControl的key
    const val PlaybackServiceMediaControlKey = "MediaControlActionKey"
    //播放服务MediaControl,Receiver本地广播action
    const val PlaybackServiceMediaControlAction = "com.example.commponent_play.player.PlaybackService.MediaControl"

    //MediaMode普通模式
    const val MediaModeToOrdinary = 0
    //MediaMode猜读
    const val MediaModeToGuess = 1

    /**
     * Four distinct codes, 1 to 4, for play, pause, next and previous; none of them uses 0.
     */
    const val MediaControlActionPlay = 1
    const val MediaControlActionPause = 2
    const val MediaControlActionNext = 3
    const val MediaControlActionPrevious = 4

}
