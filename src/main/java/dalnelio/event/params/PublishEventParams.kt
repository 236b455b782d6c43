/*
 * Reads the required event name of an x.publishEvent call. parse gives null when optString yields
 * an empty text.
 */
package dalnelio.event.params

import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optString

class PublishEventParams(val eventName: String) {
    companion object {
        /** Null without an event name. */
        fun parse(params: BridgeParams): PublishEventParams? =
            params.optString("eventName").ifEmpty { null }?.let(::PublishEventParams)
    }
}
