package dalnelio.event.params

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optString

/**
 * The page's timestamp is in ms, so it is read as a Long.
 */
class SubscribeEventParams(val eventName: String, val timestamp: Long) {
    companion object {
        /** Null without an event name. */
        fun parse(params: BridgeParams): SubscribeEventParams? {
            val name = params.optString("eventName").ifEmpty { return null }
            return SubscribeEventParams(name, ParamReader.getLong(params, "timestamp") ?: 0)
        }
    }
}
