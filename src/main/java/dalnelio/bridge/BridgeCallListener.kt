/*
 * Declares two hooks: onCall gets nullable JSON params with a context, and onPostCall gets a
 * method's result map.
 */
package dalnelio.bridge

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext
import org.json.JSONObject

interface BridgeCallListener {
    fun onCall(params: JSONObject?, context: AbsBridgeContext)
    fun onPostCall(method: XBridgeMethod, result: Map<String, Any?>)
}
