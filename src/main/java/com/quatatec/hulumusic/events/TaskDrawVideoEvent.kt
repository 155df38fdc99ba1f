package com.quatatec.hulumusic.events

/*****************************************************
 *Description:通知视频激励任务是否完成
 */
class TaskDrawVideoEvent
