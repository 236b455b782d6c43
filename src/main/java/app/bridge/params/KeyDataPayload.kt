/*
 * Reads a non-empty key and a non-null data value from bridge parameters into one object. It
 * returns null when either is missing, so callers never receive an object with an unset lateinit
 * field.
 */
package app.bridge.params

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.ReadableValue
import app.dalnelio.params.optString

class KeyDataPayload : ParamReader() {
    lateinit var key: String
    lateinit var data: ReadableValue

    override fun getKeys(): List<String> = listOf("key", "data")

    companion object KeyDataParser {
        @JvmStatic
        fun parse(params: BridgeParams): KeyDataPayload? {
            val key = params.optString("key")
            if (key.isEmpty()) {
                return null
            }
            // Checking isNull first means an explicit null for data is treated as absent rather
            // than taken as a value.
            val data = if (params.isNull("data")) null else params.get("data")
            if (data != null) {
                return KeyDataPayload().apply {
                    this.key = key
                    this.data = data
                }
            }
            return null
        }
    }
}
