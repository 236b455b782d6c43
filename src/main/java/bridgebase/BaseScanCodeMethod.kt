/*
 * Turns a generic x.scanCode call into a typed one. handle ignores the page's params and passes a
 * fresh ScanCodeParams and a Callback to the subclass's handle. complete becomes code 1 with the
 * scanned text and code as data, and onFailure passes its code and msg through unchanged.
 */
package bridgebase

import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import bridgemodel.ScanCodeParams
import bridgemodel.ScanCodeResult
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.scanCode: the subclass answers through Callback once; a completed scan reaches the page as
 * data with the scanned text and its code.
 */
abstract class BaseScanCodeMethod : BaseXBridgeMethod() {
    override val name: String = "x.scanCode"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

    override fun handle(params: BridgeParams, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        handle(ScanCodeParams(), object : Callback {
            override fun complete(result: ScanCodeResult) {
                // For example, result "abc" with code 0 gives {code:1, msg:"", data:{result:"abc",
                // code:0}}.
                onSuccess(callback, result.toMap())
            }

            override fun onFailure(code: Int, msg: String) {
                // The three-argument call resolves to BaseXBridgeMethod.onFailure, not to this
                // Callback's own two-argument one, so it does not recurse.
                onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun handle(params: ScanCodeParams, callback: Callback, type: XBridgePlatformType)

    override fun provideParamModel(): Class<ScanCodeParams>? = ScanCodeParams::class.java

    override fun provideResultModel(): Class<ScanCodeResult>? = ScanCodeResult::class.java

    interface Callback {
        fun complete(result: ScanCodeResult)

        fun onFailure(code: Int, msg: String)
    }
}
