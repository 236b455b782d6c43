/*
 * Reads a JSONArray by index, each item through ReadableValue, so item types and casts match those
 * of BridgeParams fields.
 */
package app.dalnelio.params

import com.bytedance.ies.xbridge.h_2
import org.json.JSONArray

/**
 * An array in a page call's params, read from the JSON array the page sends.
 */
class ReadableArray(private val array: JSONArray) {

    fun size(): Int = array.length()

    /**
     * Items are the raw org.json values, not wrapped in ReadableValue.
     */
    fun getItems(): List<Any?> = (0 until size()).map { array.opt(it) }

    fun getType(index: Int): h_2 = item(index).type

    fun getString(index: Int): String = item(index).getString()

    fun getInt(index: Int): Int = item(index).getInt()

    fun getDouble(index: Int): Double = item(index).getDouble()

    fun getBoolean(index: Int): Boolean = item(index).getBoolean()

    fun getArray(index: Int): ReadableArray? = item(index).getArray()

    fun getMap(index: Int): BridgeParams? = item(index).getMap()

    /**
     * An index out of range gives null from opt, so its type is h_2.Null and getString on it
     * throws.
     */
    private fun item(index: Int) = ReadableValue(array.opt(index))
}
