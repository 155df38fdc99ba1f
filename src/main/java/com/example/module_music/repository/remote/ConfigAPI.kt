/*
 * Declares the record-song POST endpoint: the token goes in the query string, the code list in the
 * body, and the result comes back as LiveData.
 */
package com.example.module_music.repository.remote

import androidx.lifecycle.LiveData
import com.quavevex.http.api.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigAPI {

    @POST("/hlplay/user/recordSong")
    fun recordSong(@Query("userToken") userToken: String?, @Body songCodeList: List<String>): LiveData<ResponseResult<String>>

}
