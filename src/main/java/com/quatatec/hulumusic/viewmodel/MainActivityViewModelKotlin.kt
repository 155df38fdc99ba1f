/*
 * Requests a list from the H5 page API twice for the given activity. The first request runs on an
 * IO-dispatched scope and drops its result. The second runs on the main scope, waits six seconds
 * in getString(), then draws the raw response as a large TextView over the activity's window.
 * Errors in either coroutine reach a shared handler that only logs them, including a null API
 * object hitting the !! operator.
 */
package com.quatatec.hulumusic.viewmodel

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.utils.Apputils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModelKotlin {

    companion object {
        @JvmStatic
        fun getList(context: Activity) {
            val handler = CoroutineExceptionHandler { _, e -> Apputils.log(context, "getList: $e") }
            val cc = CoroutineScope(Dispatchers.IO)
            CoroutineScope(Dispatchers.IO).launch(handler) {
                val h5PageKotlin = APIService.getH5PageKotlin()
                val versionName = Apputils.getVersionName(context)
                val list = h5PageKotlin!!.getList(versionName)
                cc.cancel()
            }

            var job: Job? = null
            job = MainScope().launch(handler) {
                Apputils.log( context,"---MainScope().launch---")
                val h5PageKotlin1 = APIService.getH5PageKotlin()
                val versionName1 = Apputils.getVersionName(context)
                val response = h5PageKotlin1!!.getList(versionName1)

                val string = getString()

                // Show the raw response on top of the activity's window
                val tv = TextView(context)
                tv.textSize = 26f
                tv.text = response.raw().toString()
                // The decor view is cast to ViewGroup, so the TextView is added as one more child
                // of the window's root view.
                val view = context.window.decorView as ViewGroup
                view.addView(tv)
                Apputils.log(context,"123---MainScope().launch---")
                job?.cancel()
            }

        }

        suspend fun getString(): String {
            delay( 6000)
            val ff = "\n" +
                    "\n" +
                    "一个测试的字符串aslfjowjeoweijtrfowirow4eijtirt4jowe"
            return ff
        }
    }


}
