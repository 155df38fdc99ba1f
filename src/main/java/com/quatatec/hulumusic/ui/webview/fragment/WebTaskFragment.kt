/*
 * Provides the coin task tab as a WebView page in which JavaScript can call a JSBridgeTask object.
 * The WebView is created in onCreateView and loads the task page from the application's share base
 * URL. The fragment keeps a reference to it only while the view exists, so reload works only in
 * that window.
 */
package com.quatatec.hulumusic.ui.webview.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.ui.webview.JSBridgeTask

/**
 * The coin task page of the mine tab: an H5 page with the task bridge as "native".
 */
class WebTaskFragment : Fragment() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        // With a WebViewClient set, links on the page load inside this WebView and not in an
        // outside browser.
        web.webViewClient = WebViewClient()
        // The page's scripts reach the bridge under the global name native, so the page and this
        // name must match.
        web.addJavascriptInterface(JSBridgeTask(requireActivity()), "native")
        web.loadUrl(HuluMusicApplication.getInstance().shareBaseUrl + "/html/task.html")
        webView = web
        return web
    }

    /**
     * Before the view exists there is nothing to reload.
     */
    fun reload() {
        webView?.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes a later reload() do nothing, and the fragment holds no
        // destroyed view.
        webView = null
    }
}
