/*
 * Copies a JSONObject's top-level keys into a HashMap and tags the map with an event name.
 */
package com.quavevex.bean.utils

import org.json.JSONObject

object DataUtils {


    fun NSJsonToMap(obj: JSONObject, name: String): HashMap<String, Any?> {
        val mapping = HashMap<String, Any?>()
        try {
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next().toString()
                val value = obj.get(key)
                mapping[key] = value
            }
        } catch (e: Exception) {

        }
        // Written last, so it replaces any "event_name" key taken from the JSON.
        mapping["event_name"] = name
        return mapping
    }
}
