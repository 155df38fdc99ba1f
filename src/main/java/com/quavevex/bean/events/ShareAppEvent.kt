/*
 * Bundles an integer type, a transaction string and a non-null TaskVO, all read-only.
 */
package com.quavevex.bean.events

import com.quavevex.bean.api.TaskVO

class ShareAppEvent(val type: Int, val transaction: String, val shareTask: TaskVO) {
}
