/*
 * Reads the key parameter into a query object. parse returns null for an empty key, so the
 * lateinit key is never left unset on a returned object.
 */
package app.bridge.params

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optString

class KeyQuery : ParamReader() {
    lateinit var key: String

    override fun getKeys(): List<String> = listOf("key")

    companion object KeyQueryParser {
        @JvmStatic
        fun parse(params: BridgeParams): KeyQuery? {
            val key = params.optString("key")
            if (key.isEmpty()) {
                return null
            }
            return KeyQuery().apply {
                this.key = key
            }
        }
    }
}
