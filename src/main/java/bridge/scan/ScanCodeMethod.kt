/*
 * Serves the bridge scan-code call by finding the host's open depend and asking it to scan, with
 * outcomes relayed through ScanCodeCallback.
 */
package bridge.scan

import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import hostdepend.HostDependProvider
import bridgebase.BaseScanCodeMethod
import bridgemodel.ScanCodeParams

class ScanCodeMethod : BaseScanCodeMethod() {
    override fun handle(params: ScanCodeParams, callback: Callback, type: XBridgePlatformType) {
        val iHostOpenDepend = getHostOpenDepend()
        // If no depend is found, or the call chain yields null, the run block reports failure code
        // 0 instead.
        iHostOpenDepend?.scanCode(contextProviderFactory, ScanCodeCallback(callback))
                ?: run {
                    callback.onFailure(0, "openDepend not implemented in host")
                }
    }

    // Prefer the depend from the context provider, fall back to the global provider.
    fun getHostOpenDepend(): IHostOpenDepend? {
        // The global provider is consulted when the context provider, its instance or its
        // openDepend is null.
        return contextProviderFactory?.provideInstance(HostDependProvider::class.java)?.openDepend
                ?: HostDependProvider.get()?.openDepend
    }
}
