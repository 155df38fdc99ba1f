/*
 * Pairs an optional message with optional FileData, and either or both may be null.
 */
package com.quavevex.bean.events

import com.quavevex.bean.api.FileData

class UploadAudioEvent(val msg: String?, val fileData: FileData?) {

}
