/*
 * Copies a JSONObject's top-level entries into a HashMap and tags the map with an event name.
 */
package com.quatatec.hulumusic.utils

import org.json.JSONObject

object DataUtils {
    fun NSJsonToMap(obj: JSONObject, name: String): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        try {
            val keys = obj.keys()
            while (keys.hasNext()){
                val key = keys.next().toString()
                val value = obj.get(key)
                map.put(key, value)
            }
        } catch (e: Exception) {
            Apputils.log("--------NSJsonToMap-------e:${e.message}")
        }
        // This is added after the copy, so it replaces any "event_name" from the JSON. If the loop
        // throws, the keys copied so far stay in the map.
        map.put("event_name", name)
        return map
    }
}
