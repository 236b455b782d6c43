package dalnelio.event.model

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod

/**
 * A page's container listening for events: the delegate sends what it receives to the page.
 */
class EventSubscriber(
    val containerId: String,
    val timestamp: Long,
    val delegate: XBridgeMethod.d_2?,
    val webView: WebView?
)
