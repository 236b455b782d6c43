// Stand-in for the page bridge host's method type and the callback types it hands to a method.
package com.bytedance.ies.xbridge

interface XBridgeMethod {

    enum class Access { PRIVATE, PROTECT }

    /** Receives the one result of a call: its code, message and, on success, its data. */
    fun interface Callback {
        fun invoke(result: Map<String, Any?>)
    }

    /** The same callback under its other name. */
    fun interface a_2 : Callback

    /** Sends an event, with its params, to the page. */
    fun interface d_2 {
        fun a(eventName: String, params: Map<String, Any?>?)
    }
}
