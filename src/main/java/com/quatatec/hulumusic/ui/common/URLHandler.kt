/*
 * Turns a URL string into navigation to an in-app screen or to the built-in web page. Input with
 * no scheme gets the hlmusic native prefix. Http(s) links to other hosts go to the web route.
 * Hlmusic and hulumusic.com URLs are normalized to a slash-wrapped path, remapped through the
 * override table, and folded into a few canonical routes with extra string arguments. Navigation
 * happens only when the final path passes isExist; otherwise false tells the caller to open the
 * URL another way.
 */
package com.quatatec.hulumusic.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.BuildConfig
import com.quatatec.hulumusic.router.DrawVideoRouterSwitch
import com.quatatec.hulumusic.utils.isExist

import kotlin.jvm.JvmStatic

/**
 * 统一处理URL跳转，站内地址使用Router跳转，其他http(s)地址使用内置网页打开
 */
class URLHandler {

    companion object {
        /**
         * 处理URL跳转，使用统一的router
         * @param context 调用该方法的Activity或Fragment的Context
         * @param url 需要跳转的地址
         * @param extra 需要在Bundle里传递的数据
         * @return 是否已处理该URL。返回false的情况下可以使用浏览器/WebView打开
         */
        @JvmStatic
        fun handleURL(context: Context, url: String?, extra: Map<String, String>?): Boolean {
            // A null URL is reported as unhandled, just like an unknown route.
            if (url == null) return false
            var fullURL: String = url
            var fullExtra = extra?.toMutableMap()
            var uri = Uri.parse(fullURL)
            if (uri.scheme == null || uri.scheme == "") {
                fullURL = "hlmusic://native$fullURL"
                uri = Uri.parse(fullURL)
            }
            // Any http(s) host other than exactly hulumusic.com goes to the web route with the
            // full URL, including its subdomains.
            if ((uri.scheme == "http" || uri.scheme == "https") && uri.host != "hulumusic.com") {
                // 不是HuLuMusic的host
                ARouter.getInstance().build("/web/activity/main/").withString("url",
                    fullURL
                ).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                return true
            } else if (uri.scheme == "hlmusic" || uri.host == "hulumusic.com") {
                // 格式是http(s)://hulumusic.com/xxx的，也做router处理，防止有直接填入router路径的
                val host = uri.path ?: return false // router跳转，但是无path
                var path = getStandardPath(host)
                // The lookup uses the normalized path, so "advertising/draw" and
                // "/advertising/draw" both match.
                val mappedURL =getOverrideRouters()[path]
                if (mappedURL != null) {
                    uri = uri.buildUpon().path(mappedURL).build()
                    path = mappedURL
                }

                // Example: "/main/mine/" has the segments main and mine, so tab becomes "mine" and
                // the route collapses to "/main/". A bare "/main/" adds no tab.
                if (path.startsWith("/main/")) {
                    if (uri.pathSegments.size > 1) {
                        fullExtra = extra?.toMutableMap() ?: mutableMapOf()
                        val tab = uri.pathSegments[1]
                        fullExtra["tab"] = tab
                        path = "/main/"
                    }
                } else if (path.startsWith("/advertising/draw/")) {
                    fullExtra = extra?.toMutableMap() ?: mutableMapOf()
                    fullExtra["tab"] = "draw"
                    fullExtra["tabIndex"] = if (path.startsWith("/rumor/")) {
                        "0"
                    } else {
                        "1"
                    }
                    path = "/main/"
                } else if (path.startsWith("/category/songs/") || path.startsWith(
                        "/category/recitations/")) {
                    // Example: "/category/recitations?ccode=12" gives ccode "12" and pageType "1"
                    // on the songs route. Only the first "ccode=" is removed, so any other query
                    // text stays in ccode. Without a query, the path is left unchanged.
                    val query = uri.query
                    if (query != null) {
                        fullExtra = extra?.toMutableMap() ?: mutableMapOf()
                        fullExtra["ccode"] = query.replaceFirst("ccode=","")
                        fullExtra["pageType"] = if (path.startsWith(
                                "/category/recitations/")) {
                            "1"
                        } else {
                            "0"
                        }
                        path = "/category/songs/"
                    }
                } else if (path == "/rumor/" || path.startsWith("/baidu/news/")) {
                    fullExtra = extra?.toMutableMap() ?: mutableMapOf()
                    fullExtra["tab"] = "rumor"
                    // Exactly "/rumor/" gives tab index 0; any "/baidu/news/" path gives 1.
                    val index = if (path.startsWith("/rumor/")) { "0" } else { "1" }
                    fullExtra["tabIndex"] = index
                    path = "/main/"
                } else if (path.contains("guess-you-liked")) {
                    // Handled directly without the router; the context must be an Activity here,
                    // or the cast throws.
                    GuessYouLikePlayerHandler.doGuessYouLike(context as Activity)
                    return true
                }
                if (ARouter.getInstance().isExist(context, path)) {
                    val builder = ARouter.getInstance().build(path)
                    // Query parameters are written first and extras after, so for a shared key the
                    // extra is written last.
                    for (key in uri.queryParameterNames) {
                        builder.withString(key, uri.getQueryParameter(key))
                    }

                    fullExtra?.entries?.forEach {
                        builder.withString(it.key, it.value)
                    }
                    builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context)
                    return true
                }
            }

            // Also reached for schemes other than http, https and hlmusic, and for paths that
            // isExist rejects.
            return false
        }

        @JvmStatic
        fun getOverrideRouters(): MutableMap<String, String> {
            return mutableMapOf(
                Pair("/advertising/draw/",
                    if (BuildConfig.USE_KS_DRAW_VIDEO) { "/advertising/draw/midas/" }
                    else {
                        DrawVideoRouterSwitch.getDrawViewRouter()
                    })
            )
        }

        @JvmStatic
        fun getOverrideRouter(defaultRouter: String): String {
            // The key must match exactly, because no normalization is applied here.
            return getOverrideRouters()[defaultRouter] ?: defaultRouter
        }
        private fun getStandardPath(path: String): String {
            // Example: "main" and "/main" both become "/main/"; an already wrapped path is
            // returned unchanged.
            val leftPath = if (!path.startsWith("/")) "/$path" else path
            return if (!leftPath.endsWith("/")) "$leftPath/" else leftPath
        }

        /**
         * 处理URL跳转，使用统一的router
         * @param context 调用该方法的Activity或Fragment的Context
         * @param url 需要跳转的地址
         * @return 是否已处理该URL。返回false的情况下可以使用浏览器/WebView打开
         */
        @JvmStatic
        fun handleURL(context: Context, url: String): Boolean {
            return handleURL(context,  url, null)
        }
    }


}
