package bridge

import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XContextProviderFactory

/**
 * Base of the bridge methods a page calls: the host sets the context provider, calls handle with
 * the page's params, and the method answers through the callback once.
 */
abstract class BaseXBridgeMethod : XBridgeMethod {

    abstract val name: String

    abstract val access: XBridgeMethod.Access

    var contextProviderFactory: XContextProviderFactory? = null

    abstract fun handle(params: BridgeParams, callback: XBridgeMethod.Callback, type: XBridgePlatformType)

    fun <T> provideContext(clazz: Class<T>): T? = contextProviderFactory?.provideInstance(clazz)

    fun onSuccess(callback: XBridgeMethod.Callback, data: Map<String, Any?>, msg: String = "") {
        callback.invoke(successResult(data, msg))
    }

    fun onFailure(callback: XBridgeMethod.Callback, code: Int, msg: String = "") {
        callback.invoke(failureResult(code, msg))
    }

    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null

    open fun release() {
    }

    companion object {
        /** The code a page reads as success. */
        const val SUCCESS = 1

        fun successResult(data: Map<String, Any?>, msg: String): Map<String, Any?> =
            linkedMapOf("code" to SUCCESS, "msg" to msg, "data" to data)

        fun failureResult(code: Int, msg: String): Map<String, Any?> = linkedMapOf("code" to code, "msg" to msg)
    }
}
