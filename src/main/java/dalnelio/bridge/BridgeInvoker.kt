/*
 * Declares two operations: sending a JSON result through a bridge context, and registering a
 * JsCallHandler for an XBridgeMethod.
 */
package dalnelio.bridge

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext
import com.bytedance.sdk.bytebridge.base.dynamic.JsCallHandler
import org.json.JSONObject

interface BridgeInvoker {
    fun invokeJsCallback(context: AbsBridgeContext, result: JSONObject)
    fun registerJavaMethod(method: XBridgeMethod, func: JsCallHandler)
}
