/*
 * WebviewActivity registers this under the name "KuYinExt" for every page; changePage only logs
 * its argument and backToClient only shows a short toast.
 */
package com.quatatec.hulumusic.ui.webview

import android.webkit.JavascriptInterface
import android.widget.Toast

import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.utils.Apputils

class WebViewJsInject {
    @JavascriptInterface
    fun changePage(params: String){
        Apputils.log(HuluMusicApplication.getInstance(), "changePage---$params")
    }

    @JavascriptInterface
    fun backToClient(){
        Toast.makeText(HuluMusicApplication.getInstance(), "backToClient", Toast.LENGTH_SHORT).show()
    }
}
