/*
 * Holds three nullable strings that are serialized to JSON via GsonUtil, then reparsed into an
 * org.json JSONObject.
 */
package com.quavevex.bean.api

import com.quatatec.hulumusic.utils.GsonUtil

import org.json.JSONException
import org.json.JSONObject

class JSResult(var code: String?, var actoin: String?, var data: String?) {

    /**
     * JSONException comes from the JSONObject constructor if the serialized text does not parse.
     */
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject(GsonUtil.toJson(this))
    }
}
