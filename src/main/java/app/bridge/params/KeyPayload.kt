/*
 * Builds an object holding one key read from bridge parameters. An empty key makes parse return
 * null, so any object it returns has key set.
 */
package app.bridge.params

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optString

class KeyPayload : ParamReader() {
    lateinit var key: String

    override fun getKeys(): List<String> = listOf("key")

    companion object KeyParser {
        @JvmStatic
        fun parse(params: BridgeParams): KeyPayload? {
            val key = params.optString("key")
            if (key.isEmpty()) {
                return null
            }
            return KeyPayload().apply {
                this.key = key
            }
        }
    }
}
