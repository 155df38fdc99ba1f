/*
 * Declares the same record-song POST path as ConfigAPI, but returns a Retrofit Call of APIResult
 * instead of LiveData.
 */
package com.example.module_music.repository.remote

import com.example.module_music.repository.remote.entities.APIResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SongAPI {


    @POST("/hlplay/user/recordSong")
    fun recordSong(@Query("userToken") userToken: String?, @Body songCodeList: List<String>): Call<APIResult<String>>

}
