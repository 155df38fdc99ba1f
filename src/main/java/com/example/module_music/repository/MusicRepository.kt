/*
 * Forwards record-song requests to a ConfigAPI instance that RequestManager builds once per
 * repository from API().host().
 */
package com.example.module_music.repository

import androidx.lifecycle.LiveData
import com.example.module_music.repository.remote.API
import com.example.module_music.repository.remote.ConfigAPI
import com.quavevex.http.RequestManager
import com.quavevex.http.api.ResponseResult

class MusicRepository {
    private val configAPI = RequestManager.build( API().host() )
        .create( ConfigAPI::class.java )

    /**
     * Passes the token and codes through unchanged and returns the LiveData that configAPI
     * produces.
     */
    fun recordSong(userToken:String?,songCodeList:List<String>): LiveData<ResponseResult<String>> {
        return configAPI.recordSong( userToken,songCodeList )
    }

}
