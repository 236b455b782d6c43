/*
 * Test helpers: call runs a bridge method of either base type on JSON params for the WEB platform
 * and returns the map its callback received; res builds the expected result map.
 */
package bridge

import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgePlatformType.WEB

fun call(m: Any, json: String = "{}"): Any {
    var r: Any? = null
    val p = BridgeParams(json)
    if (m is BaseDalneLioMethod) m.handle(p, { r = it }, WEB) else (m as BaseXBridgeMethod).handle(p, { r = it }, WEB)
    return r!!
}

/**
 * data is left out when null, matching replies that carry no data key.
 */
fun res(code: Int, msg: String = "", data: Any? = null) =
    listOfNotNull("code" to code, "msg" to msg, data?.let { "data" to it }).toMap()
