/*
 * Exposes "x.getStorageInfo" as a PRIVATE bridge method. handle wraps the params in a
 * ParamReaderImpl without checking them and calls the subclass's execute with a
 * StorageInfoCallback. The callback turns the KeysPayload result into a map for the bridge reply.
 * A null map becomes failure -5, and execute's own failures pass through.
 */
package bridge.storage

import app.bridge.params.KeysPayload
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.model.ParamReaderImpl
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

abstract class StorageInfoMethod : BaseDalneLioMethod() {

  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

  private val methodName: String = "x.getStorageInfo"

  override fun getName(): String = methodName

  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // No parse step happens here, so handle never fails with -3 before execute.
    val paramModel = ParamReaderImpl.create(params)
    execute(paramModel, object : StorageInfoCallback {
      override fun onSuccess(result: KeysPayload, msg: String) {
        // When toMap yields null, the reply is failure -5 and msg is discarded.
        val resultMap = KeysPayload.toMap(result) ?: return onFailure(callback, -5)
        onSuccess(callback, resultMap, msg)
      }

      override fun onFailure(code: Int, msg: String) {
        onFailure(callback, code, msg)
      }
    }, type)
  }

  abstract fun execute(
    params: ParamReaderImpl,
    callback: StorageInfoCallback,
    type: XBridgePlatformType
  )

  override fun provideParamModel(): Class<ParamReaderImpl>? = ParamReaderImpl::class.java

  override fun provideResultModel(): Class<KeysPayload>? = KeysPayload::class.java

  interface StorageInfoCallback {

    fun onSuccess(
      result: KeysPayload,
      msg: String = ""
    )

    fun onFailure(
      code: Int,
      msg: String = ""
    )
  }
}
