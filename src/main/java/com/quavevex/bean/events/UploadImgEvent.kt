/*
 * Holds a message and FileData, both read-only and either one possibly null.
 */
package com.quavevex.bean.events

import com.quavevex.bean.api.FileData

class UploadImgEvent(val msg: String?, val fileData: FileData?){
}
