/*
 * Converts org.json arrays and objects into Kotlin lists and maps, and builds JSONObject and
 * JSONArray trees from BridgeParams and ReadableArray. toJsonObject and toJsonArray call each
 * other to handle nested maps and arrays. Each entry is written with the getter that matches its
 * getType tag. Entries with any other tag, or whose nested map or array comes back null, are left
 * out.
 */
package app.dalnelio.json

import app.dalnelio.params.BridgeParams
import app.dalnelio.params.ReadableArray
import com.bytedance.ies.xbridge.h_2
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter
{
    fun jsonArrayToList(value: JSONArray): List<Any>
    {
        val result = mutableListOf<Any>()

        for (index in 0 until value.length())
            // Only the top level is copied, so nested JSONObject or JSONArray elements stay in
            // list form as they are.
            result.add(value[index])

        return result.toList()
    }

    fun jsonObjectToMap(value: JSONObject): Map<String, Any>
    {
        val result = mutableMapOf<String, Any>()

        for (key in value.keys())
            // Keys come from the object's own iterator, so the map has one entry per JSON key and
            // nested values are not converted.
            result[key] = value[key]

        return result.toMap()
    }

    fun toJson(value: Map<String, Any?>) = JSONObject(value)
    
    fun toJsonArray(value: ReadableArray): JSONArray
    {
        val array = JSONArray()

        // Each position is read again through the typed getters with its index, so the type comes
        // from getType(index) and not from the item itself.
        value.getItems().forEachIndexed { index, item ->
            when(value.getType(index))
            {
                // return@forEachIndexed skips only this element. A later element therefore moves
                // down: for [map, null array, "a"] the output is [object, "a"], with "a" at index
                // 1.
                h_2.Array -> array.put(toJsonArray(value.getArray(index) ?: return@forEachIndexed))
                h_2.Map -> array.put(toJsonObject(value.getMap(index) ?: return@forEachIndexed))
                h_2.String -> array.put(value.getString(index))
                h_2.Number -> array.put(value.getDouble(index))
                h_2.Int -> array.put(value.getInt(index))
                h_2.Boolean -> array.put(value.getBoolean(index))
                else -> return@forEachIndexed
            }
        }

        return array
    }

    fun toJsonObject(value: BridgeParams): JSONObject
    {
        val json = JSONObject()
        val iterator = value.keyIterator()

        while (iterator.hasNextKey())
        {
            val key = iterator.nextKey()
            when(value.getType(key))
            {
                // continue drops the key entirely, so the resulting object has no entry for a
                // nested array or map that reads back null.
                h_2.Array -> json.put(key, toJsonArray(value.getArray(key) ?: continue))
                h_2.Map -> json.put(key, toJsonObject(value.getMap(key) ?: continue))
                h_2.String -> json.put(key, value.getString(key))
                h_2.Boolean -> json.put(key, value.getBoolean(key))
                h_2.Int -> json.put(key, value.getInt(key))
                h_2.Number -> json.put(key, value.getDouble(key))
                else -> continue
            }
        }

        return json
    }
}
