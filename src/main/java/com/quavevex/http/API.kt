/*
 * Gives AbstractHost one base URL per environment (qa, beta, release, dev) and shares CDN prefixes
 * for music, images and downloads.
 */
package com.quavevex.http

import com.quatatec.framework.env.AbstractHost

class API : AbstractHost() {
    override fun qa(): String = "http://fat.api.example"
    override fun beta(): String = "http://uat.api.example"
    override fun release(): String = "http://api.example"
    override fun dev(): String = "http://dev.api.example"
    companion object {
        val musicCDN: String = "http://cdn.example/"

        val imgCDN: String = "http://cdn.example/"

        val download = "http://cdn.example/"
    }
}
