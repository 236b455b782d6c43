/*
 * Handles a publish-event bridge call. It wraps the container id, the current time, the
 * XBridgeMethod.d_2 context and, in some cases, the WebView in an EventSubscriber, passes it with
 * the event name to EventCenter.k, then reports success with a new DefaultResultModel.
 */
package dalnelio.event

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter
import dalnelio.container.ContainerIdProvider
import dalnelio.event.base.BasePublishEventMethod
import dalnelio.event.model.EventSubscriber
import dalnelio.event.params.PublishEventParams
import dalnelio.result.DefaultResultModel

open class PublishEventMethod : BasePublishEventMethod() {
    override fun handle(params: PublishEventParams, callback: BasePublishEventMethod.Callback, type: XBridgePlatformType) {
        val eventName = params.eventName
        val id = getContainerId()
        // The time comes from the clock, not from a params timestamp as in the subscribe handler.
        val timeStamp = System.currentTimeMillis()
        val dalneLio = provideContext(XBridgeMethod.d_2::class.java)
        // The WebView is fetched only when the id is empty; with a container id the subscriber
        // gets null.
        val webView = if(id.isEmpty()) provideContext(WebView::class.java) else null
        val event = EventSubscriber(id, timeStamp, dalneLio, webView)
        EventCenter.k(event, eventName)
        // set return value
        callback.onSuccess(DefaultResultModel())
    }

    fun getContainerId(): String = getBridgeContext()?.provideContainerID() ?: ""

    fun getBridgeContext(): ContainerIdProvider? = provideContext(ContainerIdProvider::class.java)
}
