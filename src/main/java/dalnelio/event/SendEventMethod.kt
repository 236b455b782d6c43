/*
 * Handles a send-event bridge call: the params' name, timestamp and event params go into an Event,
 * which is passed to EventCenter.a before success is reported.
 */
package dalnelio.event

import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter
import dalnelio.event.base.BaseSendEventMethod
import dalnelio.event.model.Event
import dalnelio.event.params.SendEventParams
import dalnelio.result.DefaultResultModel

class SendEventMethod : BaseSendEventMethod() {
    override fun handle(params: SendEventParams, callback: BaseSendEventMethod.Callback, type: XBridgePlatformType) {
        val eventName = params.eventName
        val eventParams = params.eventParams
        // The params timestamp becomes the event's second argument.
        val timestamp = params.timestamp
        // No container id, WebView or clock time is involved; the Event holds only what the caller
        // sent.
        val event = Event(
            eventName,
            timestamp,
            eventParams
        )
        EventCenter.a(event)
        // set return value
        callback.onSuccess(DefaultResultModel())
    }
}
