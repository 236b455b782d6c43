/*
 * Carries an optional list of keys. toMap returns null when the list is null, and otherwise a
 * one-entry map under keys.
 */
package app.bridge.params

import app.dalnelio.result.Payload

class KeysPayload : Payload() {
    var keys: List<String>? = null

    override fun fieldNames(): List<String> = listOf("keys")

    companion object KeysParser {
        @JvmStatic
        fun toMap(data: KeysPayload): Map<String, Any>? {
            val keys = data.keys ?: return null
            return linkedMapOf<String, Any>().apply {
                put("keys", keys)
            }
        }
    }
}
