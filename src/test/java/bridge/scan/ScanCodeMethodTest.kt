/*
 * Checks how ScanCodeMethod finds a HostDependProvider and turns the scanCode callback into a
 * bridge result.
 */
package bridge.scan

import bridge.*
import com.bytedance.ies.xbridge.XContextProviderFactory
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import hostdepend.HostDependProvider
import org.junit.*
import org.junit.Assert.*

class ScanCodeMethodTest {
    // A provider whose scanCode reports failure with denied when text is null, and otherwise
    // success with code 2 and the text.
    fun host(text: String?) = HostDependProvider(object : IHostOpenDepend {
        override fun scanCode(factory: XContextProviderFactory?, callback: IHostOpenDepend.a_2) =
            if (text == null) callback.a("denied") else callback.a(2, text)
    })

    fun scan(f: XContextProviderFactory? = null) = call(ScanCodeMethod().also { it.contextProviderFactory = f })

    fun ok(text: String) = res(1, data = mapOf("result" to text, "code" to 2))

    // Clears the global provider after each test so one test's install does not leak into the
    // next.
    @After fun uninstall() = HostDependProvider.install(null)

    @Test fun contextBeforeGlobal() {
        HostDependProvider.install(host("g"))
        val f = XContextProviderFactory().apply { registerHolder(HostDependProvider::class.java, host("c")) }
        // A provider registered in the method's context factory is used ahead of the globally
        // installed one.
        assertEquals(ok("c"), scan(f))
        assertEquals(ok("g"), scan())
    }

    @Test fun failsWithCode0() {
        // With no provider anywhere, the reply is code 0 with this message.
        assertEquals(res(0, "openDepend not implemented in host"), scan())
        HostDependProvider.install(host(null))
        assertEquals(res(0, "denied"), scan())
    }
}
