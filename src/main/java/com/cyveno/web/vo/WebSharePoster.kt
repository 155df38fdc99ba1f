/*
 * Carries six mutable strings for a web share poster in a data class.
 */
package com.cyveno.web.vo

/**
 * WebView分享时的bean
 */
data class WebSharePoster(var imgUrl : String,var title : String,
                          var songName : String,var shareUrl : String,
                          var headUrl : String,var posterUrl : String)
{
    /**
     * Lists all six fields in declaration order, replacing the generated toString.
     */
    override fun toString(): String {
        return "WebSharePoster(imgUrl='$imgUrl', title='$title', songName='$songName', shareUrl='$shareUrl, headUrl='$headUrl, posterUrl='$posterUrl')"
    }
}
