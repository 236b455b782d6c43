/*
 * Holds one optional value under the field name data and converts it into a map.
 */
package app.bridge.params

import app.dalnelio.result.Payload

class DataPayload : Payload() {
    var data: Any? = null

    override fun fieldNames(): List<String> = listOf("data")

    companion object DataParser {
        @JvmStatic
        fun toMap(data: DataPayload): Map<String, Any>? {
            // Always returns a map, never null; with data null the map is simply empty.
            return linkedMapOf<String, Any>().apply {
                data.data?.let { put("data", it) }
            }
        }
    }
}
