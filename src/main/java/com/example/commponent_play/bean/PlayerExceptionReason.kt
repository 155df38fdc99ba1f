package com.example.commponent_play.bean

/**
 * 播放时异常类型
 */
enum class PlayerExceptionReason {
    /**
     * 音频文件找不到
     */
    SourceError,

    /**
     * 未知异常
     */
    Unknown
}
