/*
 * Asks the server for a song's details by its cid and passes the returned play URL to the
 * callback. The callback gets null when the request fails or when the body or data is missing.
 */
package com.quatatec.hulumusic.utils

import com.quavevex.bean.song.Song
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun Song.fetchURL(callback: (String?) -> Unit) {
    APIService.getAPICore().getSongDetail(cid, "").enqueue(object : Callback<APIResult<Song?>> {
        override fun onResponse(call: Call<APIResult<Song?>>, response: Response<APIResult<Song?>>) {
            response.body()?.data
            callback.invoke(response.body()?.data?.playUrl)
        }

        override fun onFailure(call: Call<APIResult<Song?>>, t: Throwable) {
            callback.invoke(null)
        }
    })
}
