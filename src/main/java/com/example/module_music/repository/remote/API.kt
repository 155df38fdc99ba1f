/*
 * Gives per-environment base addresses by overriding AbstractHost, plus shared CDN and download
 * address constants.
 */
package com.example.module_music.repository.remote

import com.quatatec.framework.env.AbstractHost

class API : AbstractHost(){
    override fun beta(): String = "http://api.example"
    override fun dev(): String = "http://api.example"
    override fun qa(): String = "http://api.example"
    override fun release(): String ="http://api.example"

    /**
     * Companion values are plain vals, read without creating an API instance.
     */
    companion object{
        //music cdn
        val musicCDN = "http://cdn.example/"
        //img cdn
        val imgCDN = "http://cdn.example/"
        val download = "http://cdn.example/"
    }
}
