/*
 * Exposes "x.getAppInfo" as a PROTECT bridge method. handle wraps the raw params in a
 * ParamReaderImpl and passes them to the subclass's execute together with an AppInfoCallback. On
 * success, the callback turns the AppInfoResult into a map for the bridge callback. Subclasses
 * only implement execute and report back through the callback.
 */
package bridge.app

import app.bridge.models.AppInfoResult
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.model.ParamReaderImpl
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

abstract class AppInfoMethod : BaseDalneLioMethod() {

  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT

  private val methodName: String = "x.getAppInfo"

  override fun getName(): String = methodName

  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // The params are wrapped with no validation, so unlike the methods that parse a model, this
    // path has no -3 failure before execute.
    val paramModel = ParamReaderImpl.create(params)
    execute(paramModel,
      object : AppInfoCallback {
      override fun onSuccess(result: AppInfoResult, msg: String) {
        // If toMap returns null, the success becomes failure code -5 and the message is dropped.
        val resultMap = AppInfoResult.toMap(result) ?: return onFailure(callback, -5)
        onSuccess(callback, resultMap, msg)
      }

      override fun onFailure(code: Int, msg: String) {
        onFailure(callback, code, msg)
      }
    }, type)
  }

  abstract fun execute(
    params: ParamReaderImpl,
    callback: AppInfoCallback,
    type: XBridgePlatformType
  )

  override fun provideParamModel(): Class<ParamReaderImpl>? = ParamReaderImpl::class.java

  override fun provideResultModel(): Class<AppInfoResult>? = AppInfoResult::class.java

  interface AppInfoCallback {

    fun onSuccess(
      result: AppInfoResult,
      msg: String = ""
    )

    fun onFailure(
      code: Int,
      msg: String = ""
    )
  }
}
