/*
 * Carries the data for sharing a poster from an H5 page: image, title, song name, share link,
 * avatar and poster URLs. Equality and hashing are written by hand over all six fields in
 * declaration order. All fields are non-null, so hashCode can call each field's hashCode without
 * null checks.
 */
package com.quatatec.hulumusic.model

/**
 * H5  的 海报分享的数据
 */

data class WebSharePoster (
    var imgUrl: String,
    var title: String,
    var songName: String,
    var shareUrl: String,
    var headUrl: String,
    var posterUrl: String
){

    override fun toString(): String {
        return "WebSharePoster(imgUrl='$imgUrl', title='$title', songName='$songName', shareUrl='$shareUrl, headUrl='$headUrl', posterUrl='$posterUrl')"
    }

    override fun hashCode(): Int {
        // The fields are mixed with multiplier 31 in the same order that equals compares them, so
        // equal posters give equal hashes.
        var result = imgUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + songName.hashCode()
        result = 31 * result + shareUrl.hashCode()
        result = 31 * result + headUrl.hashCode()
        result = 31 * result + posterUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal without comparing the fields.
        return if (this === other) true
        else if(other is WebSharePoster){
            return this.imgUrl == other.imgUrl
                && this.title == other.title
                && this.songName == other.songName
                && this.shareUrl == other.shareUrl
                && this.headUrl == other.headUrl
                && this.posterUrl == other.posterUrl
        }else{
            false
        }
    }


}
