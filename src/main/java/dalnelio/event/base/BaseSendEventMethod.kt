/*
 * Turns an x.sendEvent call into a typed one. handle parses SendEventParams, fails with -3 when
 * there is no event name, and otherwise hands the typed params and a Callback to the subclass. The
 * Callback's single onSuccess reports code 1 with DefaultResultModel's empty data.
 */
package dalnelio.event.base

import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import dalnelio.event.params.SendEventParams
import dalnelio.result.DefaultResultModel

abstract class BaseSendEventMethod : BaseXBridgeMethod() {
    override val name: String = "x.sendEvent"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

    /**
     * Params without an event name fail with -3 before the typed handle runs.
     */
    override fun handle(params: BridgeParams, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        // parse also keeps the page's "params" object as a map and reads timestamp as a Long, with
        // 0 when it is absent.
        val model = SendEventParams.parse(params) ?: return onFailure(callback, -3, "eventName is required")
        handle(model, Callback { onSuccess(callback, it.toMap()) }, type)
    }

    abstract fun handle(params: SendEventParams, callback: Callback, type: XBridgePlatformType)

    override fun provideParamModel(): Class<*>? = SendEventParams::class.java

    override fun provideResultModel(): Class<*>? = DefaultResultModel::class.java

    fun interface Callback {
        fun onSuccess(result: DefaultResultModel)
    }
}
