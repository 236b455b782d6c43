package dalnelio.event.params

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optMap
import app.dalnelio.params.optString
import app.dalnelio.params.toObjectMap

/**
 * The event's params come from the page's "params" object; the timestamp is in ms.
 */
class SendEventParams(val eventName: String, val eventParams: Map<String, Any?>?, val timestamp: Long) {
    companion object {
        /** Null without an event name. */
        fun parse(params: BridgeParams): SendEventParams? {
            val name = params.optString("eventName").ifEmpty { return null }
            return SendEventParams(
                name,
                params.optMap("params")?.toObjectMap(),
                ParamReader.getLong(params, "timestamp") ?: 0
            )
        }
    }
}
