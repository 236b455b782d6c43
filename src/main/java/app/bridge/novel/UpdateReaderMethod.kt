/*
 * Bridge handler that logs the call and asks the gt_2 client, when one can be provided, to run
 * k(). It reads no params.
 */
package app.bridge.novel

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.novel.proguard.cj_2
import com.bytedance.novel.proguard.gt_2

import app.dalnelio.params.BridgeParams

import bridge.BaseXBridgeMethod

class UpdateReaderMethod : BaseXBridgeMethod() {

    override val name: String
        get() = "novel.updateReader"

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {

        cj_2.a.c("NovelSdk.ReaderJSBridge", "js call updateReader")
        contextProviderFactory?.provideInstance(gt_2::class.java)?.k()
        // Unlike the sibling handlers, a missing factory or client is not an error here; success
        // is still returned.
        onSuccess(callback, linkedMapOf<String, Any>(), "success")

    }
}
