/*
 * Sends recorded song codes through MusicRepository using a ResourceCallAdapter that the view
 * model owns. postData wraps its inputs in a MusicReq and hands it to music.call. The adapter's
 * createCall issues the request, dto passes the string through unchanged, and onSaveResult stores
 * nothing.
 */
package com.example.module_music.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.module_music.repository.MusicRepository
import com.example.module_music.repository.remote.req.MusicReq
import com.quavevex.http.api.ResponseResult
import com.quavevex.http.repository.ResourceCallAdapter
import com.quatatec.framework.AppExecutors
import com.quatatec.framework.repository.LiveDataAdapter

class RecordViewModel : ViewModel(){
    private val mRepository = MusicRepository()

    val music = object : ResourceCallAdapter<MusicReq, String, String>(AppExecutors) {
        override fun createCall(req: MusicReq): LiveData<ResponseResult<String>> {
            return mRepository.recordSong(req.userToken,req.songCodeList)
        }

        override fun onSaveResult(result: String) {
        }

        // The local lookup is a LiveDataAdapter whose call supplies a constant empty string, so no
        // stored value is read.
        override fun loadFromDb(param: MusicReq): MutableLiveData<String> {
            return object : LiveDataAdapter<String>(AppExecutors) {
                override fun call(): String {
                    return ""
                }
            }.asLiveData()
        }

        override fun dto(data: String): String = data
    }

    fun postData(userToken: String,songCodeList:List<String>){
        // The second argument is a flag whose effect is defined inside ResourceCallAdapter.
        music.call(MusicReq(userToken,songCodeList), false)
    }
}
