/*
 * Wraps an action-type string; the eight string codes "1" to "8" are instance properties, so
 * reading them needs a TaskAction object.
 */
package com.quatatec.hulumusic.task

class TaskAction(val actionType: String) {
    val TASK_APP_ACTION_TYPE_SONG = "1"
    val TASK_APP_ACTION_TYPE_RUMOR = "2"
    val TASK_APP_ACTION_TYPE_SIGN = "3"
    val TASK_APP_ACTION_TYPE_GV = "4"
    val TASK_APP_ACTION_TYPE_SONG_SHARE = "5"
    val TASK_APP_ACTION_TYPE_APP_SHARE = "6"
    val TASK_APP_ACTION_TYPE_JV = "7"
    val TASK_APP_ACTION_TYPE_FM_LOGIN = "8"
}
