/*
 * Adapts the host's scan-code callback interface onto a bridge callback, completing with a result
 * object or failing with a message.
 */
package bridge.scan

import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import bridgebase.BaseScanCodeMethod
import bridgemodel.ScanCodeResult

class ScanCodeCallback(private val callback: BaseScanCodeMethod.Callback) : IHostOpenDepend.a_2 {

    override fun a(code: Int, result: String) {
        callback.complete(ScanCodeResult().apply {
            this.result = result
            this.code = code
        })
    }

    override fun a(msg: String) {
        // Every failure reports code 0, so only the message tells failures apart.
        callback.onFailure(0, msg)
    }

}
