/*
 * Runs as a Robolectric test that drives two bridge methods the way a page would, passing them
 * JSON text. One context provider factory stands for the page: it holds the page's event delegate
 * and its container id. Both methods read the same factory, so it is set on each before any handle
 * call. The subscribe call runs before the send call, and release is called on the subscribe
 * method last.
 */
package example

import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XContextProviderFactory
import dalnelio.container.ContainerIdProvider
import dalnelio.event.SendEventMethod
import dalnelio.event.SubscribeEventMethod
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A page-bridge host in a few lines: a page subscribes to an event, then sends it, and the page's
 * delegate receives it. Run: mvn -B test -Dtest=BridgeExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class BridgeExample {

    @Test
    fun main() {
        val page = XContextProviderFactory().apply {
            // The d_2 delegate registered here prints the name and params of each event the page
            // gets.
            registerHolder(XBridgeMethod.d_2::class.java, XBridgeMethod.d_2 { name, params ->
                println("page receives event '$name' with $params")
            })
            registerHolder(ContainerIdProvider::class.java, object : ContainerIdProvider {
                override fun provideContainerID() = "page-1"
            })
        }
        // Both methods share one factory, so they see the same delegate and container id.
        val subscribe = SubscribeEventMethod().apply { contextProviderFactory = page }
        val send = SendEventMethod().apply { contextProviderFactory = page }

        // 1700000000000 ms is well past the Int range, so the param parsers read timestamp as a
        // Long.
        val subscribeCall = """{"eventName":"cart.changed","timestamp":1700000000000}"""
        println("page calls ${subscribe.name} $subscribeCall")
        // On success the map is code 1, an empty msg and empty data, because DefaultResultModel's
        // map is empty.
        subscribe.handle(BridgeParams(subscribeCall), { println("callback receives $it") }, XBridgePlatformType.WEB)

        // The "params" object becomes the event's params map.
        val sendCall = """{"eventName":"cart.changed","params":{"count":2,"sku":"A-7"},"timestamp":1700000000500}"""
        println("page calls ${send.name} $sendCall")
        send.handle(BridgeParams(sendCall), { println("callback receives $it") }, XBridgePlatformType.WEB)

        subscribe.release()
    }
}
