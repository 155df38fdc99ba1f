/*
 * Holds the record-song inputs; genKey returns one fixed key for every request.
 */
package com.example.module_music.repository.remote.req

class MusicReq(u:String?, scl:List<String>) {
    var userToken: String? = u
    var songCodeList: List<String> = scl
    fun genKey(): String {
        return "music_song"
    }
}
