/*
 * Checks the subscribe, send, publish and release path of the bridge event methods across several
 * pages. Each page is a context factory holding a d_2 holder whose lambda records id:name:params,
 * plus an optional container id. Subscriptions made through one method instance are seen by other
 * instances, so a send from page x reaches every page subscribed to that name, in subscription
 * order.
 */
package dalnelio.event

import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XContextProviderFactory
import dalnelio.container.ContainerIdProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class EventMethodsTest {
    private val got = mutableListOf<String>()

    private fun page(id: String?) = XContextProviderFactory().apply {
        registerHolder(XBridgeMethod.d_2::class.java, XBridgeMethod.d_2 { n, p -> got.add("$id:$n:$p") })
        if (id != null) registerHolder(ContainerIdProvider::class.java, object : ContainerIdProvider {
            override fun provideContainerID() = id
        })
    }

    private fun <M : BaseXBridgeMethod> call(m: M, page: XContextProviderFactory, json: String): M {
        m.contextProviderFactory = page
        // Each call must succeed with code 1 and an empty data map; the check runs inside the
        // callback.
        m.handle(BridgeParams(json), { assertEquals(mapOf("code" to 1, "msg" to "", "data" to emptyMap<String, Any>()), it) }, XBridgePlatformType.WEB)
        return m
    }

    private fun sub(page: XContextProviderFactory, name: String) =
        call(SubscribeEventMethod(), page, """{"eventName":"$name","timestamp":1700000000000}""")

    private fun send(name: String) =
        call(SendEventMethod(), page("x"), """{"eventName":"$name","params":{"k":1,"s":"v"},"timestamp":1700000000001}""")

    @Test
    fun sendReachesOnlySubscribersOfTheName() {
        sub(page("a"), "s1"); sub(page(null), "s1"); sub(page("b"), "s2")
        send("s1")
        // The subscriber without a container id still receives the event, recorded with a null id,
        // while b, subscribed only to s2, gets nothing.
        assertEquals(listOf("a:s1:{k=1, s=v}", "null:s1:{k=1, s=v}"), got)
    }

    @Test
    fun publishSendsTheBareEventToSubscribersOfTheName() {
        val a = page("a")
        sub(a, "p1"); sub(page("b"), "p1"); sub(page("c"), "p2")
        call(PublishEventMethod(), a, """{"eventName":"p1"}""")
        @Suppress("DEPRECATION")
        call(PublishEventMethodAlias(), page(null), """{"eventName":"p1"}""")
        // Publish carries no params, so each subscriber records null; the alias acts the same,
        // even from a page with no id.
        assertEquals(listOf("a:p1:null", "b:p1:null", "a:p1:null", "b:p1:null"), got)
    }

    @Test
    fun releaseDropsTheContainersSubscriptions() {
        val a = sub(page("a"), "r1")
        sub(page("a"), "r2"); sub(page("b"), "r1")
        val none = sub(page(null), "r1")
        // Releasing the method that subscribed page a drops both of a's subscriptions, though r2
        // came through another instance; releasing the id-less one drops its own, so only b hears
        // r1.
        a.release(); none.release()
        send("r1"); send("r2")
        assertEquals(listOf("b:r1:{k=1, s=v}"), got)
    }

    @Test
    fun noEventNameFailsWithMinus3() {
        for (m in listOf(SubscribeEventMethod(), SendEventMethod(), PublishEventMethod())) {
            m.contextProviderFactory = page("a")
            // An empty eventName is rejected with code -3 by each of the three methods.
            m.handle(BridgeParams("""{"eventName":"","params":{}}"""), { assertEquals(-3, it["code"]); got.add("f") }, XBridgePlatformType.WEB)
        }
        assertEquals(listOf("f", "f", "f"), got)
    }
}
