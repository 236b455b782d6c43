/*
 * Wraps a JSONObject and reads each field by name through ReadableValue, so a field's type and
 * cast follow that class's rules. Nested objects come back as new BridgeParams and arrays as
 * ReadableArray, both over the same org.json data.
 */
package app.dalnelio.params

import com.bytedance.ies.xbridge.h_2
import org.json.JSONObject

/**
 * The params of a page call, read from the JSON object the page sends.
 */
class BridgeParams(private val json: JSONObject) {

    /**
     * Throws JSONException when the text is not a JSON object.
     */
    constructor(text: String) : this(JSONObject(text))

    fun has(name: String): Boolean = json.has(name)

    fun isNull(name: String): Boolean = json.isNull(name)

    /**
     * A missing name or a JSON null gives a value typed h_2.Null, since opt returns null or
     * JSONObject.NULL.
     */
    fun get(name: String): ReadableValue = ReadableValue(json.opt(name))

    fun getType(name: String): h_2 = get(name).type

    /**
     * Throws ClassCastException when the value is not a String, so check getType first.
     */
    fun getString(name: String): String = get(name).getString()

    fun getInt(name: String): Int = get(name).getInt()

    fun getDouble(name: String): Double = get(name).getDouble()

    fun getBoolean(name: String): Boolean = get(name).getBoolean()

    fun getArray(name: String): ReadableArray? = get(name).getArray()

    fun getMap(name: String): BridgeParams? = get(name).getMap()

    fun keyIterator(): KeyIterator = KeyIterator(json.keys())

    override fun toString(): String = json.toString()

    class KeyIterator(private val keys: Iterator<String>) {
        fun hasNextKey(): Boolean = keys.hasNext()

        fun nextKey(): String = keys.next()
    }
}
