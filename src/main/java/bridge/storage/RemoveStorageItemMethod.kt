/*
 * Exposes "x.removeStorageItem" as a PRIVATE bridge method. handle parses the params into a
 * KeyQuery and calls the subclass's execute with a callback. The callback converts the
 * StorageOperationResult into a map for the success reply and forwards failures unchanged.
 * Subclasses implement only execute and report through RemoveStorageItemCallback.
 */
package bridge.storage

import app.bridge.params.KeyQuery
import app.dalnelio.base.BaseDalneLioMethod
import app.dalnelio.params.BridgeParams
import app.dalnelio.result.StorageOperationResult
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

abstract class RemoveStorageItemMethod : BaseDalneLioMethod() {
  /**
   * PRIVATE is the access level of every storage method in these files, while the app info and
   * settings methods use PROTECT.
   */
  override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

  private val methodName: String = "x.removeStorageItem"
  override fun getName(): String = methodName

  override fun handle(
    params: BridgeParams,
    callback: XBridgeMethod.a_2,
    type: XBridgePlatformType
  ) {
    // A null query from parse fails the call with -3 before execute.
    val paramModel = KeyQuery.parse(params) ?: return onFailure(callback, -3)
    execute(paramModel, object : RemoveStorageItemCallback {
      override fun onSuccess(result: StorageOperationResult, msg: String) {
        // The map goes straight to onSuccess with no null check, so this method has no -5 path.
        val map = StorageOperationResult.toMap(result)
        onSuccess(callback, map, msg)
      }

      override fun onFailure(code: Int, msg: String) {
        onFailure(callback, code, msg)
      }
    }, type)
  }

  abstract fun execute(
    params: KeyQuery,
    callback: RemoveStorageItemCallback,
    type: XBridgePlatformType
  )

  override fun provideParamModel(): Class<KeyQuery>? = KeyQuery::class.java
  override fun provideResultModel(): Class<StorageOperationResult>? = StorageOperationResult::class.java

  interface RemoveStorageItemCallback {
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
