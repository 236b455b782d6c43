/*
 * Handles a subscribe-event bridge call by registering an EventSubscriber under the event name
 * through EventCenter.g, then reporting success. Release reads the container id again and passes
 * it to EventCenter.h.
 */
package dalnelio.event

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter
import dalnelio.container.ContainerIdProvider
import dalnelio.event.base.BaseSubscribeEventMethod
import dalnelio.event.model.EventSubscriber
import dalnelio.event.params.SubscribeEventParams
import dalnelio.result.DefaultResultModel

class SubscribeEventMethod : BaseSubscribeEventMethod() {
    override fun handle(params: SubscribeEventParams, callback: BaseSubscribeEventMethod.Callback, type: XBridgePlatformType) {
        val id = getContainerId()
        val eventName = params.eventName
        // The params timestamp is reused as the subscriber's request id.
        val requestId = params.timestamp
        val dalneLio = provideContext(XBridgeMethod.d_2::class.java)
        // Unlike the publish handler, this fetches the WebView whether or not a container id
        // exists.
        val webView = provideContext(WebView::class.java)
        EventCenter.g(
            EventSubscriber(
                id,
                requestId,
                dalneLio,
                webView
            ),
            eventName
        )
        // set return value
        callback.onSuccess(DefaultResultModel())
    }

    fun getContainerId(): String = getBridgeContext()?.provideContainerID() ?: ""

    fun getBridgeContext(): ContainerIdProvider? = provideContext(ContainerIdProvider::class.java)

    override fun release() {
        // The base release runs first; if no ContainerIdProvider is found, EventCenter.h receives
        // an empty id.
        super.release()
        EventCenter.h(getContainerId())
    }
}
