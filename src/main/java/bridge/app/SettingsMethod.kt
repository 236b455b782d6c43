/*
 * Exposes "x.getSettings" as a PROTECT bridge method. handle first parses the params into
 * SettingsParams, then calls the subclass's execute with a SettingsCallback. That callback maps a
 * SettingsResult onto the base class's success or failure replies. Subclasses implement only
 * execute and must end each call through one of the two callback methods.
 */
package bridge.app

import app.bridge.models.SettingsParams
import app.bridge.models.SettingsResult
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

abstract class SettingsMethod : BaseDalneLioMethod() {
  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT

  private val methodName: String = "x.getSettings"
  override fun getName(): String = methodName

  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // If fromParams returns null, the call fails with code -3 and execute never runs.
    val paramModel = SettingsParams.fromParams(params) ?: return onFailure(callback, -3)

    execute(paramModel,
      object : SettingsCallback {
        override fun onSuccess(result: SettingsResult, msg: String) {
          // A null map from toMap makes the reply failure code -5 instead of success.
          val resultMap = SettingsResult.toMap(result) ?: return onFailure(callback, -5)
          onSuccess(callback, resultMap, msg)
        }

        override fun onFailure(code: Int, msg: String) {
          onFailure(callback, code, msg)
        }
      }, type)
  }

  abstract fun execute(
     params: SettingsParams,
     callback: SettingsCallback,
     type: XBridgePlatformType)

  override fun provideParamModel(): Class<SettingsParams>? = SettingsParams::class.java

  override fun provideResultModel(): Class<SettingsResult>? = SettingsResult::class.java

  interface SettingsCallback {
    fun onSuccess(
      result: SettingsResult,
      msg: String = ""
    )

    /**
     * Failure codes from execute are passed through unchanged, and msg defaults to "" when
     * omitted.
     */
    fun onFailure(
      code: Int,
      msg: String = ""
    )
  }
}
