/*
 * Holds the string codes that ADManager passes to ADListener.onFailure, plus a check for the
 * daily-limit code.
 */
package com.quatatec.hulumusic.ad

import android.text.TextUtils

class ADCode {

    companion object {
        /**
         * 超过展示时间
         */
        const val NOT_HAVE_SHOW_TIME = "1000"

        /**
         * 配置错误
         */
        const val AD_CONFIG_ERROR = "500"

        /**
         * 未找到对应广告
         */
        const val NOT_FOUND = "404"

        /**
         * TextUtils.equals compares the string contents.
         */
        fun isNotHaveShowTime(code: String): Boolean {
            return TextUtils.equals(code, NOT_HAVE_SHOW_TIME)
        }

    }

}
