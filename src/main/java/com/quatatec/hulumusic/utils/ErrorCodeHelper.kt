/*
 * Extracts a message from an error string with a regex that matches one parenthesised run without
 * a closing parenthesis inside.
 */
package com.quatatec.hulumusic.utils

import java.util.regex.Pattern

class ErrorCodeHelper {
    companion object {
        // 取出第一对括号内的文字，没有括号时原样返回
        @JvmStatic
        fun extraErrorMessage(errStr: String): String {
            var errMsg = ""
            val pattern = Pattern.compile("\\([^\\)]*\\)")
            val matcher = pattern.matcher(errStr)
            if (matcher.find()) {
                errMsg = matcher.group()
                // The match includes both parentheses, so "err (404)" matches "(404)" and yields
                // "404", and "()" yields an empty string.
                errMsg = errMsg.substring(1, matcher.group().length - 1)
            } else {
                errMsg = errStr
            }
            return errMsg
        }
    }
}
