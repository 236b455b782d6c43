/*
 * Turns an x.publishEvent call into a typed one. handle parses the params into PublishEventParams,
 * fails with -3 when there is no event name, and otherwise passes the typed params and a Callback
 * to the subclass. The Callback has only onSuccess, which turns a DefaultResultModel into code 1
 * with empty data.
 */
package dalnelio.event.base

import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import dalnelio.event.params.PublishEventParams
import dalnelio.result.DefaultResultModel

abstract class BasePublishEventMethod : BaseXBridgeMethod() {
    override val name: String = "x.publishEvent"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

    /**
     * Params without an event name fail with -3 before the typed handle runs.
     */
    override fun handle(params: BridgeParams, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        // An empty eventName counts as missing, because parse maps an empty text to null.
        val model = PublishEventParams.parse(params) ?: return onFailure(callback, -3, "eventName is required")
        // On success the page gets {code:1, msg:"", data:{}}.
        handle(model, Callback { onSuccess(callback, it.toMap()) }, type)
    }

    abstract fun handle(params: PublishEventParams, callback: Callback, type: XBridgePlatformType)

    override fun provideParamModel(): Class<*>? = PublishEventParams::class.java

    override fun provideResultModel(): Class<*>? = DefaultResultModel::class.java

    fun interface Callback {
        fun onSuccess(result: DefaultResultModel)
    }
}
