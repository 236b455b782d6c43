/*
 * Bridge handler that turns a click given as fractions of the reader area (scaleX, scaleY) into
 * pixel coordinates and passes them to the pager. It gets the gt_2 client from
 * contextProviderFactory and logs the params. Any Throwable from the lookup or the click is only
 * logged, so the caller gets success either way.
 */
package app.bridge.novel

import android.graphics.PointF

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.novel.proguard.cj_2
import com.bytedance.novel.proguard.cp_2
import com.bytedance.novel.proguard.gt_2

import app.dalnelio.params.BridgeParams

import bridge.BaseXBridgeMethod

class ClickReaderAtPointMethod : BaseXBridgeMethod() {

    override val name: String
        get() = "novel.clickReaderAtPoint"

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {

        cj_2.a.c("NovelSdk.ReaderJSBridge", "clickReaderOnBlank:$params")
        try {
            contextProviderFactory?.run {
                provideInstance(gt_2::class.java)?.apply {
                    // 按比例换算为阅读区域内的点击坐标
                    val point = PointF().apply {
                        // Example: scaleX 0.5 with a width of 1080 from A().a() gives x = 540.0; y
                        // is scaled by the height the same way.
                        x = (params.getDouble("scaleX") * A().a().width()).toFloat()
                        y = (params.getDouble("scaleY") * A().a().height()).toFloat()
                    }
                    cp_2.b(this)?.pager?.a(point)
                }
            } ?: throw NullPointerException()

        } catch (e: Throwable) {
            cj_2.a.a("NovelSdk.ReaderJSBridge", e.message)
        }

        // This runs after the catch as well, so a failed click still replies "success" with an
        // empty map.
        onSuccess(callback, linkedMapOf<String, Any>(), "success")
    }
}
