package app.dalnelio.base

import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * Base of the x.* methods that answer through the callback's other name, with the same result
 * shape as BaseXBridgeMethod.
 */
abstract class BaseDalneLioMethod : XBridgeMethod {

    abstract fun getName(): String

    abstract val access: XBridgeMethod.Access

    abstract fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType)

    fun onSuccess(callback: XBridgeMethod.a_2, data: Map<String, Any?>, msg: String = "") {
        callback.invoke(BaseXBridgeMethod.successResult(data, msg))
    }

    fun onFailure(callback: XBridgeMethod.a_2, code: Int, msg: String = "") {
        callback.invoke(BaseXBridgeMethod.failureResult(code, msg))
    }

    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null
}
