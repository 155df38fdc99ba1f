/*
 * Sends files to the server as multipart uploads and reports the outcome back to the caller. Each
 * public upload method builds its own RetrofitCallback, wraps the file in a FileRequestBody that
 * is given that same callback, and enqueues the call with it. The recitation image and audio
 * uploads also put the current user's token and the file's MD5 ahead of the file as text parts.
 * Results leave by different paths: images are announced through the default EventBus as
 * UploadImgEvent, while audio and local songs go to the caller's interface. Every response handler
 * first drops the result when the activity is no longer valid.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.app.Activity
import android.text.TextUtils

import com.quavevex.bean.api.FileData
import com.quavevex.bean.events.UploadAudioEvent
import com.quavevex.bean.events.UploadImgEvent
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.api.http.FileRequestBody
import com.quatatec.hulumusic.api.http.RetrofitCallback
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.FileUtils
import com.quatatec.hulumusic.utils.ToastHelper

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

object UploadManager {

    private fun toRequestBodyOfText(keyStr: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(keyStr, value)
    }

    /**
     * Builds a file part sent as multipart/form-data, using the file's own name as the part's
     * filename. The callback is passed into FileRequestBody alongside the body.
     */
    private fun toRequestBodyOfImage(keyStr: String, file: File, callback: RetrofitCallback<APIResult<FileData>>): MultipartBody.Part {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestBody = FileRequestBody(requestFile, callback)
        return MultipartBody.Part.createFormData(keyStr, file.name, requestBody)
    }


    /**
     * Requires a current user whose value is non-null, or the token lookup throws before anything
     * is sent. Success and failure both end with dismissLoading and an UploadImgEvent on the
     * default EventBus. A failed upload's event carries the failure text and null data.
     */
    fun uploadImg(file: File, context: Activity) {
        if (TextUtils.isEmpty(file.absolutePath)) return

        val imageUploadCallback = object : RetrofitCallback<APIResult<FileData>>() {
            override fun onSuccess(call: Call<APIResult<FileData>>?, response: Response<APIResult<FileData>>?) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                ToastHelper.dismissLoading()
                // When the checked response passes, its errMsg and data are forwarded unchanged.
                // The !! calls rely on checkObjectResponse having accepted a non-null body.
                if (APIHelper.checkObjectResponse(response)) {
                    EventBus.getDefault().post(UploadImgEvent(response!!.body()!!.errMsg, response.body()!!.data))
                } else {
                    ToastHelper.createToastToHttpError(context, "上传失败")
                    EventBus.getDefault().post(UploadImgEvent("上传失败", null))
                }
            }

            override fun onFailure(call: Call<APIResult<FileData>>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                Apputils.log("compressImages:total:" + "上传失败")
                ToastHelper.dismissLoading()
                ToastHelper.createToastToHttpError(context, "上传失败")
                EventBus.getDefault().post(UploadImgEvent("上传失败", null))
            }

            override fun onLoading(total: Long, progress: Long) {
                Apputils.log("compressImages:total:" + total + "------progress:" + progress)
            }
        }
        // Parts are sent in this order: the token as ut, the file's MD5 as md5, then the file
        // itself as image.
        val requestBodies = ArrayList<MultipartBody.Part>()
        val current = HuLuUser.getCurrentUser().value
        var ut = current!!.token
        requestBodies.add(toRequestBodyOfText("ut", ut))
        val md5 = FileUtils.getMD5(file.absolutePath)
        requestBodies.add(toRequestBodyOfText("md5", md5))
        requestBodies.add(toRequestBodyOfImage("image", file, imageUploadCallback))
        APIService.getRecitationUPload().uploadImage(requestBodies).enqueue(imageUploadCallback)
    }

    /**
     * Unlike uploadImg, this shows no toast and posts no event, so the outcome only reaches
     * callback. Nothing at all is reported if the activity has become invalid.
     */
    fun uploadAudio(file: File, context: Activity, callback: UploadCallback) {
        if (TextUtils.isEmpty(file.absolutePath)) return

        val audioUploadCallback = object : RetrofitCallback<APIResult<FileData>>() {
            override fun onSuccess(call: Call<APIResult<FileData>>?, response: Response<APIResult<FileData>>?) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                // The message is always empty.
                if (APIHelper.checkObjectResponse(response)) {
                    callback.onUploadSuccess(UploadAudioEvent("", response?.body()?.data))
                } else {
                    // If response is null, the safe call yields null, so the message becomes the
                    // string "null".
                    callback.onUploadError(response?.raw().toString())
                }
            }

            override fun onFailure(call: Call<APIResult<FileData>>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                // Network or conversion failures pass the Throwable's string form as the error
                // message.
                callback.onUploadError(t.toString())
            }

            override fun onLoading(total: Long, progress: Long) {
                Apputils.log("uploadAudio:total:" + total + "------progress:" + progress)
            }
        }
        val requestBodies = ArrayList<MultipartBody.Part>()
        val current = HuLuUser.getCurrentUser().value
        var ut = current!!.token
        requestBodies.add(toRequestBodyOfText("ut", ut))
        val md5 = FileUtils.getMD5(file.absolutePath)
        requestBodies.add(toRequestBodyOfText("md5", md5))
        requestBodies.add(toRequestBodyOfImage("audio", file, audioUploadCallback))
        APIService.getRecitationUPload().uploadAudio(requestBodies).enqueue(audioUploadCallback)
    }


    /**
     * Sends only the file part, with no token or MD5, through the content API rather than the
     * recitation upload service. A missing file returns without calling callback.
     */
    fun uploadLocalSong(file: File, context: Activity, callback: UploadLocalCallback) {
        if (!file.exists()) return
        val audioUploadCallback = object : RetrofitCallback<APIResult<FileData>>() {
            override fun onSuccess(call: Call<APIResult<FileData>>?, response: Response<APIResult<FileData>>?) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                if (APIHelper.checkObjectResponse(response)) {
                    callback.onUploadSuccess()
                } else {
                    callback.onUploadError(response?.raw().toString())
                }

            }

            override fun onFailure(call: Call<APIResult<FileData>>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(context)) {
                    return
                }
                callback.onUploadError(t.toString())
            }

            // Progress is ignored for local songs.
            override fun onLoading(total: Long, progress: Long) {
            }
        }
        val requestBodies = ArrayList<MultipartBody.Part>()
        requestBodies.add(toRequestBodyOfImage("audio", file, audioUploadCallback))
        APIService.getAPIContent().uploadLocalSong(requestBodies).enqueue(audioUploadCallback)
    }

    /**
     * Receives the audio result; a success carries an UploadAudioEvent wrapping the server's
     * FileData.
     */
    interface UploadCallback {
        fun onUploadSuccess(uploadAudioEvent: UploadAudioEvent)
        fun onUploadError(msg: String)
    }

    interface UploadLocalCallback {
        fun onUploadSuccess()
        fun onUploadError(msg: String)
    }

}
