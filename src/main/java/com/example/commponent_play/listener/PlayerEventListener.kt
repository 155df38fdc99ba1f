package com.example.commponent_play.listener

/**
 * 播放事件
 */
interface PlayerEventListener {
    /**
     * 状态变化
     */
    fun onStateChanged(state: Int)

    /**
     * 播放状态变化
     */
    fun onIsPlayingChanged(isPlaying: Boolean)

    /**
     * 播放到指定位置
     */
    fun onMediaItemChanged(mediaId: String?)

    /**
     * 播放页数不连续，搜索跳转等操作
     * @param reason 跳转原因
     */
    fun onPositionDiscontinuity(reason: Int)

    /**
     * 播放错误
     * @param isSourceError 是否是资源加载错误
     */
    fun onPlayerError(isSourceError:Boolean)
}
