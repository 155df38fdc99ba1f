/*
 * Pairs a non-null message with a FileData that may be null.
 */
package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.model.FileData

class UploadAudioEvent(val msg:String,val fileData: FileData?)
