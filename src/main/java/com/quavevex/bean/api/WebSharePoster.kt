/*
 * Share poster data: image, title, song name, share link, avatar and poster URLs.
 */
package com.quavevex.bean.api

data class WebSharePoster(
    var imgUrl: String,// 图片URL
    var title: String,// 广告标题
    var songName: String,// 歌名(解释快速定位歌曲)
    var shareUrl: String,// 分享链接
    var headUrl: String,// 用户头像
    var posterUrl: String
) {
    override fun toString(): String {
        // Replaces the data-class default text with a hand-built listing of all six fields.
        return "WebSharePoster(imgUrl='$imgUrl', title='$title', songName='$songName', shareUrl='$shareUrl, headUrl='$headUrl, posterUrl='$posterUrl')"
    }
}
