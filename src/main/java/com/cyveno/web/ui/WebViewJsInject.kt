/*
 * Exposes changePage and backToClient to page scripts, and both have empty bodies, so calls from
 * the page do nothing.
 */
package com.cyveno.web.ui

import android.webkit.JavascriptInterface

class WebViewJsInject(){
    @JavascriptInterface
    fun changePage(params:String){
    }
    @JavascriptInterface
    fun backToClient(){

    }
}
