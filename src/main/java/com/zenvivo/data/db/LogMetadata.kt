package com.zenvivo.data.db

import com.google.gson.Gson
import com.google.gson.JsonObject

/** The metadata column of action_log: a JSON object of labelled values. */
object LogMetadata {
    private val gson = Gson()

    /** A JSON object of the pairs whose value is not null. */
    @JvmStatic
    fun toJson(vararg pairs: Pair<String, String?>): String {
        val json = JsonObject()
        for ((key, value) in pairs) {
            if (value != null) json.addProperty(key, value)
        }
        return gson.toJson(json)
    }
}
