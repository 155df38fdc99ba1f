/*
 * Integer status codes that HttpErrorFragment uses to choose its error page.
 */
package com.quatatec.hulumusic.ui.error

object ErrorCode {
    //超时
    const val ERROE_TIMEOUT = 0
    //无数据
    const val ERROE_NODATA = 1
}
