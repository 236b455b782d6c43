/*
 * Shared bridge entry for x.screenshot. It parses the bridge params into a ScreenshotParamModel,
 * hands them to the subclass's execute, and maps the ScreenshotCallback it passes onto bridge
 * success or failure replies. Subclasses only implement execute. The param and result model
 * classes are exposed through provideParamModel and provideResultModel.
 */
package app.bridge.screenshot

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

import bridge.BaseXBridgeMethod

import app.dalnelio.params.BridgeParams

import model.ScreenshotParamModel
import model.ScreenshotResultModel

abstract class ScreenshotMethodBase: BaseXBridgeMethod() {
    override val name: String
        get() {
            return methodName
        }

    override fun handle(params: BridgeParams, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val paramModel = ScreenshotParamModel.parse(params)
        // Params that fail to parse end the call with code -3 before execute runs.
        if (paramModel == null) {
            onFailure(callback, -3)
            return
        }

        execute(param = paramModel, callback = object: ScreenshotCallback {
            override fun onSuccess(result: ScreenshotResultModel, msg: String) {
                val resultMap = ScreenshotResultModel.toMap(result)
                // A result that cannot be turned into a map is reported as code -5 instead of
                // success.
                if (resultMap == null) {
                    onFailure(callback, -5)
                    return
                }

                onSuccess(callback, resultMap, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                // Subclass failure codes and messages are forwarded unchanged.
                onFailure(callback, code, msg)
            }
        }, type = type )
    }

    override val access: XBridgeMethod.Access
        get() {
            return XBridgeMethod.Access.PRIVATE
        }

    private val methodName: String = "x.screenshot"

    abstract fun execute(param: ScreenshotParamModel, callback: ScreenshotCallback,
                         type: XBridgePlatformType
    )

    override fun provideParamModel(): Class<ScreenshotParamModel>? {
        return ScreenshotParamModel::class.java
    }
    override fun provideResultModel(): Class<ScreenshotResultModel>? {
        return ScreenshotResultModel::class.java
    }

    interface ScreenshotCallback {
        /**
         * The defaults let subclasses omit the message; onFailure(-1) forwards an empty string.
         */
        fun onSuccess(result: ScreenshotResultModel, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }
}
