/*
 * Bridge handler that reports safeReaderBottom: the height of the rectangle from the page draw
 * helper, converted from pixels to density-independent units. When client.u().c() equals 4 it
 * reports 0 and never reads H(). Otherwise H() must be an ic_2, or the cast throws.
 */
package app.bridge.novel

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.novel.proguard.gt_2
import com.bytedance.novel.proguard.ic_2

import app.dalnelio.params.BridgeParams

import bridge.BaseXBridgeMethod

import org.json.JSONObject

class GetCurrentReaderConfigMethod : BaseXBridgeMethod() {

    override val name: String
        get() = "novel.getCurrentReaderConfig"

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.Callback, type: XBridgePlatformType
    ) {

        val client = contextProviderFactory?.provideInstance(gt_2::class.java) ?: throw NullPointerException()
        val json = JSONObject()

        // This early return skips the cast, so a client in this state needs no ic_2 helper.
        if (client.u().c() == 4) {
            json.put("safeReaderBottom", 0f)
            val resultMap = LinkedHashMap<String, Any>()
            json.keys().forEach { resultMap[it] = json.get(it) }
            onSuccess(callback, resultMap, "success")
            return
        }

        val pageDrawHelper = client.H() as ic_2

        // Example: 150 px at density 3.0 gives 50 + 0.5 = 50.5; the 0.5 is added but nothing
        // truncates, so the value stays fractional.
        json.put(
            "safeReaderBottom",
            pageDrawHelper.b().height().toFloat() / client.t().resources.displayMetrics.density + 0.5f
        )

        val resultMap = LinkedHashMap<String, Any>()
        json.keys().forEach { resultMap[it] = json.get(it) }
        onSuccess(callback, resultMap, "success")
    }
}
