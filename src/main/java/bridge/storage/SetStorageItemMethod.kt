/*
 * Exposes "x.setStorageItem" as a PRIVATE bridge method. handle parses the params into a
 * KeyDataPayload, which holds the key and the data to store, and calls the subclass's execute with
 * a callback. That callback maps a StorageOperationResult into the success reply, or forwards
 * failure codes as they are. Both handle and execute declare JSONException.
 */
package bridge.storage

import app.bridge.params.KeyDataPayload
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.params.BridgeParams
import app.dalnelio.result.StorageOperationResult
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import org.json.JSONException

abstract class SetStorageItemMethod : BaseDalneLioMethod() {
  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

  private val methodName: String = "x.setStorageItem"
  override fun getName(): String = methodName

  /**
   * handle does not catch anything, so a JSONException thrown by execute propagates out of handle
   * to its caller.
   */
  @Throws(JSONException::class)
  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // A null payload from parse fails the call with -3 before execute.
    val paramModel = KeyDataPayload.parse(params) ?: return onFailure(callback, -3)
    execute(paramModel, object : SetStorageItemCallback {
      override fun onSuccess(result: StorageOperationResult, msg: String) {
        // toMap's result is passed on unchecked, so unlike the getter methods there is no -5
        // fallback here.
        val map = StorageOperationResult.toMap(result)
        onSuccess(callback, map, msg)
      }

      override fun onFailure(code: Int, msg: String) {
        onFailure(callback, code, msg)
      }
    }, type)
  }

  @Throws(JSONException::class)
  abstract fun execute(
    params: KeyDataPayload,
    callback: SetStorageItemCallback,
    type: XBridgePlatformType
  )

  override fun provideParamModel(): Class<KeyDataPayload>? = KeyDataPayload::class.java
  override fun provideResultModel(): Class<StorageOperationResult>? = StorageOperationResult::class.java

  interface SetStorageItemCallback {
    fun onSuccess(
      result: StorageOperationResult,
      msg: String = ""
    )

    fun onFailure(
      code: Int,
      msg: String = ""
    )
  }
}
