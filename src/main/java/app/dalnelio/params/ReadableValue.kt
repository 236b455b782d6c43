package app.dalnelio.params

import com.bytedance.ies.xbridge.h_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * One value of a page call's params, typed by what the JSON holds: a whole number that fits an Int
 * is h_2.Int, any other number h_2.Number.
 */
class ReadableValue(private val value: Any?) {

    val type: h_2 = when (value) {
        is String -> h_2.String
        is Int -> h_2.Int
        is Number -> h_2.Number
        is Boolean -> h_2.Boolean
        is JSONObject -> h_2.Map
        is JSONArray -> h_2.Array
        else -> h_2.Null
    }

    fun getString(): String = value as String

    fun getInt(): Int = (value as Number).toInt()

    fun getDouble(): Double = (value as Number).toDouble()

    fun getBoolean(): Boolean = value as Boolean

    fun getArray(): ReadableArray? = (value as? JSONArray)?.let(::ReadableArray)

    fun getMap(): BridgeParams? = (value as? JSONObject)?.let(::BridgeParams)
}
