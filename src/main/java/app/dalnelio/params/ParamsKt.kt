/*
 * Extension readers for BridgeParams and ReadableArray. The opt functions return a value only when
 * the key is present with exactly the expected type, and otherwise return the fallback.
 * toObjectMap and toObjectList call each other to turn a params tree into plain maps and lists of
 * String, Double, Boolean and Int. Entries they cannot convert are omitted.
 */
package app.dalnelio.params

import com.bytedance.ies.xbridge.h_2

/**
 * Int and Number are distinct tags. An Int entry of 5 read through optDouble therefore returns the
 * fallback 0.0, which is why ParamReader.getInt checks the tag first.
 */
fun BridgeParams.optDouble(name: String, fallback: Double = 0.0) =
    if (has(name) && get(name).type == h_2.Number) get(name).getDouble() else fallback

fun BridgeParams.optInt(name: String, fallback: Int = 0) =
    if (has(name) && get(name).type == h_2.Int) get(name).getInt() else fallback
    
fun BridgeParams.optString(name: String, fallback: String = "") =
    if (has(name) && get(name).type == h_2.String) get(name).getString() else fallback

fun BridgeParams.optBoolean(name: String, fallback: Boolean = false) =
    if (has(name) && get(name).type == h_2.Boolean) get(name).getBoolean() else fallback

fun BridgeParams.optArray(name: String, fallback: ReadableArray? = null) =
    if (has(name) && get(name).type == h_2.Array) get(name).getArray() else fallback

fun BridgeParams.optMap(name: String, fallback: BridgeParams? = null) =
    if (has(name) && get(name).type == h_2.Map) get(name).getMap() else fallback

fun BridgeParams.toObjectMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    val iterator = keyIterator()
    
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        when(getType(key)) {
            h_2.String -> result[key] = getString(key)
            h_2.Number -> result[key] = getDouble(key)
            h_2.Boolean -> result[key] = getBoolean(key)
            h_2.Int -> result[key] = getInt(key)
            // A nested map or array that reads back null is skipped through continue, so the key
            // does not appear in the result.
            h_2.Map -> result[key] = getMap(key)?.toObjectMap() ?: continue
            h_2.Array -> result[key] = getArray(key)?.toObjectList() ?: continue
            else -> continue
        }
    }

    return result
}

fun ReadableArray.toObjectList(): List<Any> {
    val result = mutableListOf<Any>()

    // Indices are walked from 0 to size()-1, and each element is converted according to its own
    // getType tag.
    for (index in 0 until size()) {
        when(getType(index)) {
            h_2.String -> result.add(getString(index))
            h_2.Number -> result.add(getDouble(index))
            h_2.Boolean -> result.add(getBoolean(index))
            h_2.Int -> result.add(getInt(index))
            // A skipped element does not leave a gap, so later elements move down one position in
            // the returned list.
            h_2.Map -> result.add(getMap(index)?.toObjectMap() ?: continue)
            h_2.Array -> result.add(getArray(index)?.toObjectList() ?: continue)
            else -> continue
        }
    }

    return result
}
