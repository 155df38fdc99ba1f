/*
 * Gson fills this from WeChat's token reply, so the property names must match the JSON keys
 * exactly.
 */
package com.quatatec.hulumusic.wxapi

/**
 * WeChat's reply to the OAuth code exchange, with the field names WeChat uses.
 */
class WXAuthObject {
    var access_token: String? = null
    var openid: String? = null
}
