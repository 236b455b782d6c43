/*
 * Reads single named values out of BridgeParams and checks the entry's type before taking its
 * value. A type that does not match gives the caller's default or null instead. getKeys is an open
 * hook whose base version returns an empty list.
 */
package app.dalnelio.model

import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optDouble
import app.dalnelio.params.optInt
import com.bytedance.ies.xbridge.h_2

abstract class ParamReader {

    companion object {
        /**
         * An Int entry is read directly, while a Number entry is truncated: 2.9 gives 2. A missing
         * key or an entry of any other type returns default.
         */
        fun getInt(params: BridgeParams, name: String, default: Int): Int {
            return if (params.has(name)) {
                when (params.get(name).type) {
                    h_2.Int -> params.optInt(name, default)
                    h_2.Number -> params.optDouble(name, default.toDouble()).toInt()
                    else -> default
                }
            } else {
                default
            }
        }

        fun getBoolean(params: BridgeParams, name: String): Boolean? {
            // Any type other than Boolean returns null.
            return when (params.get(name).type) {
                h_2.Boolean -> params.getBoolean(name)
                else -> null
            }
        }

        /**
         * Int entries are widened to Long, and Number entries are truncated, so 7.8 gives 7. Any
         * other type gives null.
         */
        fun getLong(params: BridgeParams, name: String, default: Long = 0): Long? {
            return when (params.get(name).type) {
                h_2.Int -> params.getInt(name).toLong()
                h_2.Number -> params.getDouble(name).toLong()
                else -> null
            }
        }
    }

    open fun getKeys(): List<String> {
        return emptyList()
    }
}
