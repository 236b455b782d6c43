/*
 * Exposes "x.getStorageItem" as a PRIVATE bridge method. handle parses a KeyPayload from the
 * params and calls the subclass's execute with a StorageItemCallback. On success the callback
 * converts the DataPayload into a map for the bridge reply. Parsing failure yields -3 and a null
 * map yields -5, while any other failure code from execute is forwarded unchanged.
 */
package bridge.storage

import app.bridge.params.DataPayload
import app.bridge.params.KeyPayload
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

abstract class StorageItemMethod : BaseDalneLioMethod() {

  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

  private val methodName: String = "x.getStorageItem"

  override fun getName(): String = methodName

  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // If parse returns null, the call fails with -3 and execute never runs.
    val paramModel = KeyPayload.parse(params) ?: return onFailure(callback, -3)
    execute(paramModel, object : StorageItemCallback {
      override fun onSuccess(result: DataPayload, msg: String) {
        // A DataPayload that toMap cannot turn into a map makes the reply failure -5 rather than
        // success.
        val map = DataPayload.toMap(result) ?: return onFailure(callback, -5)
        onSuccess(callback, map, msg)
      }

      override fun onFailure(code: Int, msg: String) {
        onFailure(callback, code, msg)
      }
    }, type)
  }

  /**
   * Implementations must answer each call through the callback, because handle returns without
   * replying on its own.
   */
  abstract fun execute(
    params: KeyPayload,
    callback: StorageItemCallback,
    type: XBridgePlatformType
  )

  override fun provideParamModel(): Class<KeyPayload>? = KeyPayload::class.java

  override fun provideResultModel(): Class<DataPayload>? = DataPayload::class.java

  interface StorageItemCallback {

    fun onSuccess(
      result: DataPayload,
      msg: String = ""
    )

    fun onFailure(
      code: Int,
      msg: String = ""
    )
  }
}
